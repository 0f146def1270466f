/*
 * Screen for filing an after-sale request on one order, which arrives through the intent extra
 * "orderInfo". initData reads the order, copies its state onto each detail line and lists those
 * lines. loadData shows a loading view and asks the presenter for the return address, and
 * onAddressSuc or onAddressFail answers it, with a retry wired back to loadData. The user writes a
 * description and picks up to three images. Save checks the description and submits, and the
 * presenter answers through onSuccess, onFail or onnEmpty, each of which closes the loading
 * dialog.
 */
package com.bravonia.ec.mvp.sale.submit;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.consult.FullyGridLayoutManager;
import com.bravonia.ec.mvp.consult.GridImageAdapter;
import com.bravonia.ec.mvp.order.OrderListAdapter;
import com.bravonia.ec.mvp.order.OrderListInfo;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.LoadingDialog;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleSubmitActivity extends BaseMvpActivity<SaleSubPresente> implements SaleSubmitContract.ISaleSubView, StateView.OnRetryClickListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.tv_shouhuoren)
    TextView mTvShouhuoren;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_dizhi)
    TextView mTvDizhi;
    @Bind(R.id.recyclerView)
    NoSlideRecyclerView mRecyclerView;
    @Bind(R.id.ed_content)
    EditText mEdContent;
    @Bind(R.id.img_group)
    PowerfulRecyclerView mImgGroup;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;

    private StateView mStateView;

    private OrderListInfo.ListBean mOrderInfo;
    private LoadingDialog mDialog;

    /**
     * The extra key must match the one initData reads back.
     */
    public static void start(Context context, OrderListInfo.ListBean orderInfo) {
        Intent intent = new Intent(context, SaleSubmitActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_submit;
    }

    @Override
    protected SaleSubPresente createPresenter() {
        return new SaleSubPresente(this);
    }

    @Override
    protected void initData() {
        mStateView = StateView.inject(mLlRootView);
        mStateView.setOnRetryClickListener(this);
        // The order is used without a null check here, in loadData and on save, so callers must
        // pass a non-null order through start.
        mOrderInfo = getIntent().getParcelableExtra("orderInfo");
        if (mOrderInfo.details != null) {
            // Copies the order-level state onto every detail before the list is handed to the item
            // adapter.
            for (OrderListInfo.ListBean.DetailsBean detail : mOrderInfo.details) {
                detail.state = mOrderInfo.state;
            }
            // Turns off nested scrolling so this inner list does not scroll on its own inside the
            // page.
            mRecyclerView.setNestedScrollingEnabled(false);
            OrderListAdapter.OrderGoodsItemAdapter itemAdapter = new OrderListAdapter.OrderGoodsItemAdapter(mOrderInfo.details);
            mRecyclerView.setAdapter(itemAdapter);
        }
    }

    @Override
    protected void initView() {
        mTvSave.setText("提交");
        mTvTitle.setText("售后服务");
        initAddImgs();
    }

    @Override
    protected void loadData() {
        // Depends on mStateView and mOrderInfo from initData, and the loading view stays until one
        // of the address callbacks replaces it.
        mStateView.showLoading();
        mPresenter.loadSaleAddress(mOrderInfo.id);
    }

    /**
     * A single limit caps both the picker's selection and the grid adapter's slots.
     */
    private int maxSelectNum = 3;
    /**
     * Holds the current picks for the grid, for preselection in the picker, for preview taps and
     * for getImgs; onActivityResult swaps in a new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mGridImageAdapter;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // Opens the picker for images only, allowing one to maxSelectNum picks, camera capture
            // and compression, with the current picks preselected; the result returns to
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(SaleSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .previewEggs(true)
                    .hideBottomControls(true)
                    .isGif(true)
                    .selectionMedia(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    private void initAddImgs() {
        // Lays out the picked images and the add slot in four columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mImgGroup.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mImgGroup.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                // Only images open a preview; a tap on any other type does nothing.
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_IMAGE:
                        PictureSelector.create(SaleSubmitActivity.this).externalPicturePreview(position, selectList);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection and grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    mGridImageAdapter.setList(selectList);
                    mGridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Submits only after the description check passes, with the request type always
                // "other".
                if (chekedParams()) {
                    showLoading();
                    mPresenter.submitSale(mOrderInfo.id, "other", getContent(), getImgs());
                }
                break;
        }
    }

    /**
     * Trimming makes a description of only spaces count as empty in chekedParams.
     */
    private String getContent() {
        return mEdContent.getText().toString().trim();
    }


    /**
     * Builds one File per picked image from its compressed path, since the picker is set to
     * compress; with no picks it returns an empty list.
     */
    private List<File> getImgs() {
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            files.add(new File(localMedia.getCompressPath()));
        }
        return files;
    }

    private boolean chekedParams() {
        boolean flag = true;
        // Only the description is required and images are optional, so for example three spaces
        // and no images fails here and shows a toast.
        if (TextUtils.isEmpty(getContent())) {
            flag = false;
            ToastUtils.showToast("请详细描述您的退货信息");
        }
        return flag;
    }

    @Override
    public void onAddressSuc(SaleAddressInfo.ObjBean obj) {
        mStateView.showContent();
        mTvShouhuoren.setText("退货联系人: " + obj.recipient);
        mTvPhone.setText("联系电话: " + obj.phone);
        mTvDizhi.setText("退货地址:　" + obj.address);
    }

    @Override
    public void onAddressFail(String msg) {
        // The message is ignored, and the retry view calls back into onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        loadData();
    }

    private void showLoading() {
        // Each call makes a new dialog, and mDialog keeps only the latest one.
        mDialog = new LoadingDialog(this, R.style.LoadingDialog);
        mDialog.show();
    }

    private void hideDialog() {
        // The null check covers a callback that arrives before any dialog was shown.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Object data) {
        hideDialog();
        ToastUtils.showToast("提交成功~");
        // Posts a refresh-order-list event so subscribers reload their order lists, then closes
        // this screen.
        EventBus.getDefault().post(new BaseEvent(new Object(), BaseEvent.REFRESH_ORDER_LIST));
        finish();
    }

    @Override
    public void onFail(String msg) {
        hideDialog();
    }

    @Override
    public void onnEmpty(String errmsg) {
        hideDialog();
    }
}
