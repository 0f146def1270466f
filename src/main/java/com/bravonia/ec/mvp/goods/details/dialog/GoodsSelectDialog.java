/*
 * Bottom dialog that shows the product image and price, lets the user pick one item per spec
 * group, then adds to the cart or opens order submission. The product arrives as a Parcelable
 * argument, and views are bound onto the dialog after its content is set. GuiGAdapter reports each
 * selection change through onSelect, which rebuilds the prompt text and broadcasts it on EventBus.
 * The host activity must be a GoodsDetailsActivity, because the cart action calls back into it.
 */
package com.bravonia.ec.mvp.goods.details.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.view.addAndMinusView;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 用途: 商品选择规格
 */
public class GoodsSelectDialog extends DialogFragment implements GuiGAdapter.SlectGuigListenner {

    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_select)
    TextView mTvSelect;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.addAndMinus)
    addAndMinusView mAddAndMinus;
    @Bind(R.id.tv_add_gouwuche)
    TextView mTvAddGouwuche;
    @Bind(R.id.tv_goumai)
    TextView mTvGoumai;
    @Bind(R.id.recyclerView)
    PowerfulRecyclerView mRecyclerView;
    /**
     * Read from the arguments in initViews; it is null when no goods were passed, which the click
     * handlers check before acting.
     */
    private GoodsDetailsInfo.ObjBean mGoods;
    private GoodsDetailsActivity mActivity;
    /**
     * Last prompt text, kept so onResume can put it back on mTvSelect.
     */
    private String selectText = "";

    /**
     * Stores the product in the arguments under "goods" rather than in a field, so the platform
     * can restore it when it recreates the fragment.
     */
    public static GoodsSelectDialog getInstance(GoodsDetailsInfo.ObjBean goodsDetailsInfo) {
        GoodsSelectDialog dialog = new GoodsSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods", goodsDetailsInfo);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    /**
     * Builds the dialog by hand and sets its content before ButterKnife.bind so the views exist.
     * The layout params pin it full width at the bottom of the window.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_good_select_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Binding happens here, so initViews, which uses the bound views, must run after it.
        ButterKnife.bind(this, dialog);
        initViews();
        return dialog;
    }

    private void initViews() {
        // This cast throws ClassCastException if the dialog is shown from any other activity.
        mActivity = (GoodsDetailsActivity) getActivity();
        mGoods = getArguments().getParcelable("goods");
        if (mGoods != null) {
            if (mGoods.imgHeadsURL != null && mGoods.imgHeadsURL.size() > 0) {
                // Only the first header image is loaded; an empty or missing list leaves the image
                // view as laid out.
                ImageLoader.glideLoader(mGoods.imgHeadsURL.get(0), R.drawable.img_empty, R.drawable.img_empty, mIvGoodImg);
            }
            // For example, a price of 59.9 shows as "¥ 59.9", and 60 shows as "¥ 60.0" because
            // price is a double.
            mTvPrice.setText("¥ " + mGoods.price);
            if (mGoods.specs != null && mGoods.specs.size() > 0) {
                // The adapter receives the same spec list as mGoods, so its clicked flags and
                // selection map refer to these objects.
                GuiGAdapter guiGAdapter = new GuiGAdapter(mGoods.specs);
                mRecyclerView.setAdapter(guiGAdapter);
                guiGAdapter.setListenner(this);
            }
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_goumai, R.id.tv_add_gouwuche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_gouwuche: // 加入购物车
                if (mGoods != null) {
                    mGoods.selectNum = mAddAndMinus.getNum();
                    mActivity.addCar();
                    dismiss();
                }
                break;
            case R.id.tv_goumai://购买商品
                if (mGoods != null) {
                    // Order submission takes a list, so the single product is wrapped, carrying
                    // its flags and selectNum with it.
                    ArrayList<GoodsDetailsInfo.ObjBean> list = new ArrayList<>();
                    mGoods.selectNum = mAddAndMinus.getNum();
                    list.add(mGoods);
                    OrderSubmitActivity.start(getActivity(), list);
                    dismiss();
                }
                break;
            case R.id.iv_close: // 关闭 dialog
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mTvSelect.setText(selectText);
    }

    /**
     * Walks every spec group in order. A group missing from the map adds its name to the "请选择"
     * prompt, and a chosen one appends its item's name to the "已选择" text. For example, with groups
     * 颜色 and 尺寸 and only 红 chosen, the result is "请选择: 尺寸 ". With 红 and XL both chosen it is "已选择:
     * 红XL", since item names are joined with no separator. Lookups match by object, as SpecsBean
     * defines no equals or hashCode.
     */
    @Override
    public void onSelect(HashMap<GoodsDetailsInfo.ObjBean.SpecsBean, GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean> selection) {
        String prompt = "请选择: ";
        String chosen = "已选择: ";
        for (GoodsDetailsInfo.ObjBean.SpecsBean spec : mGoods.specs) {
            if (!selection.containsKey(spec)) {
                prompt += spec.name + " ";
            } else {
                chosen += selection.get(spec).name;
            }
        }
        // The prompt stays at its bare prefix only when every group has a choice, and only then is
        // the "已选择" text shown.
        if (prompt.equals("请选择: ")) {
            mTvSelect.setText(chosen);
        } else {
            mTvSelect.setText(prompt);
        }

        selectText = mTvSelect.getText().toString();
        // Broadcasts the same text with the tag "SEND_GOODSTYPE" to any subscriber.
        EventBus.getDefault().post(new BaseEvent(selectText, BaseEvent.SEND_GOODSTYPE));

    }
}
