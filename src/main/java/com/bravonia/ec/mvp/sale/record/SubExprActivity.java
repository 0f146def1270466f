/*
 * Screen for entering a courier company and tracking number for one sale record, opened through
 * `start` with the record id. It reuses `SaleRecordPresenter` only for `submit`, so the list
 * callbacks of the shared view contract do nothing. Save trims and checks both fields, then
 * submits. A successful submit shows a toast and closes the screen.
 */
package com.bravonia.ec.mvp.sale.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.utils.ToastUtils;

import java.util.List;

public class SubExprActivity extends BaseMvpActivity<SaleRecordPresenter> implements SaleRecordContract.ISaleRecordView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.tv_expName)
    EditText mTvExpName;
    @Bind(R.id.tv_expNum)
    EditText mTvExpNum;

    private int mId;

    /**
     * The id travels under the key "id", which `initView` reads back.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, SubExprActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_expr;
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the intent carries no "id" extra.
        mId = getIntent().getIntExtra("id", -1);
        mTvTitle.setText("物流信息填写");
    }

    @Override
    protected SaleRecordPresenter createPresenter() {
        return new SaleRecordPresenter(this);
    }

    /**
     * This screen never calls `loadData`, so this and the following list callbacks are empty stubs
     * kept to satisfy the view interface.
     */
    @Override
    public void onNewData(List<SaleListInfo.SaleInfo> dataList) {
    }

    @Override
    public void onMoreData(List<SaleListInfo.SaleInfo> dataList) {
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onNewDataFail(String errmsg) {
    }

    @Override
    public void noMore() {
    }

    @Override
    public void loadMoreError(String errmsg) {
    }

    @Override
    public void expSuc() {
        ToastUtils.showToast("提交成功");
        // Closing returns to the screen that launched this one.
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Submits only when both fields are non-empty after trimming.
                if (chekedParams()) {
                    mPresenter.submit(mId, getExpName(), getExpNum());
                }
                break;
        }
    }

    private boolean chekedParams() {
        // The courier name is checked first. With both fields blank, only its prompt appears.
        if (TextUtils.isEmpty(getExpName())) {
            ToastUtils.showToast("请填写物流公司");
            return false;
        }
        if (TextUtils.isEmpty(getExpNum())) {
            ToastUtils.showToast("请填写物流单号");
            return false;
        }
        return true;
    }

    private String getExpName() {
        // Trimming makes whitespace-only input count as empty; for example, "  " becomes "" and
        // fails validation.
        return mTvExpName.getText().toString().trim();
    }

    private String getExpNum() {
        return mTvExpNum.getText().toString().trim();
    }
}
