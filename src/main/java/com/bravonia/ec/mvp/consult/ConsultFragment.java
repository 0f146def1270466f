/*
 * Shows the paged consultation list for one goods item and lets the user post a new question or
 * reply to an existing one. getInstance stores the goods id in the arguments and initData reads it
 * back. refresh and loadMoreData pass that id to the presenter, which answers through the
 * IConsultView callbacks that switch the state view and feed the list. Posting shows a loading
 * dialog first. The create success or error callback hides it, and success also reloads page one.
 */
package com.bravonia.ec.mvp.consult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.LoadingDialog;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.List;

public class ConsultFragment extends BaseListFragment<ConsultListInfo.ListBean, ConsultPresenter> implements ConsultContract.IConsultView, CommentDialog.onCommentListenner {

    @Bind(R.id.ed_comment)
    EditText mEdComment;
    @Bind(R.id.btn_send)
    Button mBtnSend;
    @Bind(R.id.fl_content)
    AutoFrameLayout mFlContent;
    private int mGoodsId;
    private LoadingDialog mDialog;
    private CommentDialog mCommentDialog;

    /**
     * Keeping the id in the arguments Bundle lets it survive when the system recreates the
     * fragment.
     */
    public static ConsultFragment getInstance(int goodsId) {
        ConsultFragment consultFragment = new ConsultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        consultFragment.setArguments(bundle);
        return consultFragment;
    }

    @Override
    protected View getContentView() {
        View view = View.inflate(MyApplication.context, R.layout.fragment_consult_view, null);
        AutoUtils.auto(view);
        ButterKnife.bind(this, view);

        // mRecyclerView and mStateView are filled here but declared outside this class.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    protected ConsultPresenter createPresenter() {
        return new ConsultPresenter(this);
    }

    @Override
    protected void initData() {
        mGoodsId = getArguments().getInt("goodsId");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The state view is attached to the content frame, so the empty, retry and content states
        // appear over the list area.
        mStateView = StateView.inject(mFlContent);

    }

    @Override
    protected BaseQuickAdapter<ConsultListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        // The adapter starts with no data. Rows arrive through setNewData and addData.
        return new ConsultAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.loadList(mGoodsId, false);
    }

    @Override
    protected void loadMoreData(List<ConsultListInfo.ListBean> data) {
        mPresenter.loadList(mGoodsId, true);
    }

    @Override
    public void onNewData(List<ConsultListInfo.ListBean> list) {
        mStateView.showContent();
        setNewData(list);
    }

    @Override
    public void onMoreData(List<ConsultListInfo.ListBean> list) {
        addData(list);
    }

    @Override
    public void onDataEmpty() {
        // An empty first page shows the empty state and marks loading as ended.
        mStateView.showEmpty();
        loadDataEnd();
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
    public void asksCreateSucc() {
        // The dialog is hidden first, then refresh reloads page one so the new question appears.
        hideDialog();
        refresh();
        ToastUtils.showToast("成功");
    }

    @Override
    public void asksCreateErr() {
        // The error toast is shown by the presenter, so only the dialog needs hiding here.
        hideDialog();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // Only text of 4 to 40 characters after trimming is sent, as the message says.
        if (getTiwenContent() != null && getTiwenContent().length() >= 4 && getTiwenContent().length() <= 40) {
            showLoading();
            // A null asksId marks a new question, and null images skip the upload step.
            mPresenter.asksCreate(null, mGoodsId, getTiwenContent(), null);
        } else {
            ToastUtils.showToast("提问限制字数4-40字");
        }
    }

    private String getTiwenContent() {
        return mEdComment.getText().toString().trim();
    }

    @Override
    protected void onItemChildClick(View view, int position, ConsultListInfo.ListBean entity) {
        // Only the row's tv_pinl button reacts. Other child clicks do nothing.
        switch (view.getId()) {
            case R.id.tv_pinl:
                showCommentDialog(entity);
                break;
        }
    }

    private void showCommentDialog(ConsultListInfo.ListBean entity) {
        FragmentManager fm = getChildFragmentManager();
        // Any earlier dialog under the same tag is removed before a new one is built for this
        // entity.
        Fragment oldFragment = fm.findFragmentByTag("CommentDialog");
        if (oldFragment != null) {
            fm.beginTransaction().remove(oldFragment).commit();
        }

        mCommentDialog = CommentDialog.getInstance(entity.id);
        fm.beginTransaction().add(mCommentDialog, "CommentDialog");
        // The listener is set so that onCommentData below receives the reply.
        mCommentDialog.setCommentListenner(this);
        mCommentDialog.show(getChildFragmentManager(), "CommentDialog");
    }

    @Override
    public void onCommentData(int asksId, String content, List<File> imgs) {
        showLoading();
        mPresenter.asksCreate(asksId, mGoodsId, content, imgs);
    }

    private void showLoading() {
        // Each call creates a new dialog and overwrites mDialog, so hideDialog dismisses only the
        // latest one.
        mDialog = new LoadingDialog(getActivity(),
                R.style.LoadingDialog);
        mDialog.show();
    }

    private void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
