/*
 * Lists the goods of one category in a two-column grid. getInstance stores the category bean and
 * an isOnly flag as arguments. initData reads them back and shows or hides the header image,
 * createBaseQuickAdapter picks one of two item adapters by that flag, and refresh asks
 * FenleiContentPresenter to load the category's goods. Results come back through the view
 * callbacks, which switch mStateView between content, empty and retry states and feed the list to
 * the adapter. Refresh and load-more are both turned off.
 */
package com.bravonia.ec.mvp.fenlei.content;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.fenlei.FenleiInfo;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.utils.ImageLoader;

import java.util.List;

public class FenLeiContentFragment extends BaseListFragment<GoodsListInfo.ListBean, FenleiContentPresenter> implements FenleiContentContract.IFenleiContentView {

    public static FenLeiContentFragment getInstance(FenleiInfo.ListBean bean, boolean isOnly) {
        FenLeiContentFragment fragment = new FenLeiContentFragment();
        Bundle bundle = new Bundle();
        // putParcelable requires FenleiInfo.ListBean to be Parcelable. The keys must match those
        // read in initData.
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("isOnly", isOnly);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Bind(R.id.iv_headImg) ImageView mIvHeadImg;
    private FenleiInfo.ListBean mBean;
    /**
     * True when the fragment is the screen's only content. It decides both header visibility and
     * which adapter is used.
     */
    private boolean mIsOnly;

    @Override
    public boolean isLoadMoreEnable() {
        return false;
    }

    @Override
    public void onNewData(List<GoodsListInfo.ListBean> data) {
        // The state view switches to content before the list is replaced, so a new result also
        // clears an earlier empty or retry state.
        mStateView.showContent();
        setNewData(data);

    }

    @Override
    public void onMoreData(List<GoodsListInfo.ListBean> data) {
        addData(data);
    }

    @Override
    public void onDataEmpty() {
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void noMore() {
        loadDataEnd();
    }

    @Override
    public void loadMoreError(String msg) {
        loadMoreFail();
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected View getContentView() {
        // Binding here fills mIvHeadImg, which initData and refresh use. mRecyclerView is assigned
        // so that initViews can read its layout manager.
        View view = View.inflate(MyApplication.context, R.layout.fragment_fenlei_content_view, null);
        ButterKnife.bind(this, view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected FenleiContentPresenter createPresenter() {
        return new FenleiContentPresenter(this);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // mIvHeadImg must already be bound by getContentView at this point, or setting its
        // visibility throws.
        mBean = arguments.getParcelable("bean");
        mIsOnly = arguments.getBoolean("isOnly", false);
        if (mIsOnly) {
            mIvHeadImg.setVisibility(View.GONE);
        } else {
            mIvHeadImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The cast requires the RecyclerView to hold the GridLayoutManager from getLayoutManager
        // at this point.
        GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goods items fill one of the two columns; any other view type spans the full row
                int itemViewType = mRecyclerView.getAdapter().getItemViewType(position);
                return itemViewType == 0 ? 1 : 2;
            }
        });
    }

    @Override
    protected BaseQuickAdapter<GoodsListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        // The choice reads mIsOnly, so it follows the argument only if initData has already run.
        // While the flag is still false, FenleiContentAdapter is used.
        return mIsOnly ? new FenleiContentAdapter2(null) : new FenleiContentAdapter(null);
    }

    @Override
    protected void loadMoreData(List<GoodsListInfo.ListBean> data) {

    }

    @Override
    protected void refresh() {
        // Reloads the category stored from the arguments or from the last refresh(bean) call.
        refresh(mBean);
    }

    public void refresh(FenleiInfo.ListBean bean) {
        mBean = bean;
        // For a bean with id 12 this calls loadData(12), and the results arrive later in
        // onNewData, onDataEmpty or onNewDataFail. The header image is loaded from img1URL even
        // when it is hidden.
        mPresenter.loadData(bean.id);
        ImageLoader.glideLoader(bean.img1URL, R.drawable.img_empty, R.drawable.img_empty, mIvHeadImg);
    }
}
