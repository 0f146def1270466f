/*
 * RecyclerView adapter for a picture-picking grid with one tile per LocalMedia and an optional add
 * tile at the end. Tapping the add tile asks the owner to pick more. Tapping a picture reports its
 * current position to the optional item listener. Its delete button removes the picture from the
 * list in place and redraws the whole grid. The add tile's appearance depends only on the list
 * size compared with mSelectMax, which is checked again on every count.
 */
package com.bravonia.ec.mvp.consult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, each with a delete button, followed by an "add" tile while fewer than
 * selectMax are picked. The list is shared with the caller, so a delete shows in the caller's
 * list too.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;

    private LayoutInflater mInflater;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Nine unless setSelectMax changes it. The add tile disappears once the list reaches this
     * size.
     */
    private int mSelectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with a maximum of 9, three pictures give 4 items, the last being the add
        // tile, while nine pictures give 9 items and no add tile.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at the position just after the last picture. When the list is full,
        // that position is beyond getItemCount and is never requested.
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Drops a picture still loading into this recycled view before showing the add icon.
            Glide.with(MyApplication.context).clear(holder.mIvImg);
            holder.mIvImg.setImageResource(android.R.drawable.ic_input_add);
            holder.mIvDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = mList.get(position);
        // Uses the compressed file when the picker compressed the picture, and the original path
        // otherwise.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        ImageLoader.glideLoader(path, R.drawable.img_empty, R.drawable.img_empty, holder.mIvImg);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position instead of the bound one, because earlier
                // deletes shift the later pictures. The check skips a tile that is being removed
                // or whose index is already past the end of the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < mList.size()) {
                    mList.remove(index);
                    // A full redraw, so the add tile comes back when a delete drops the count
                    // below the maximum, and the later tiles rebind with their new positions.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is optional and may never be set, hence the check before
                // calling it.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImg;
        ImageView mIvDel;

        ViewHolder(View view) {
            super(view);
            mIvImg = (ImageView) view.findViewById(R.id.iv_img);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
        }
    }
}
