/*
 * Loads sale records page by page and submits shipping details for one record, reporting each
 * outcome to the attached view. `loadData` keeps the current page in `pageNum` across calls, and
 * its callbacks read `loadMore` to pick between the refresh and load-more view methods. `submit`
 * posts a record id with courier name and tracking number. Every callback skips the view when
 * `mView` is null.
 */
package com.bravonia.ec.mvp.sale.record;

import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.util.HashMap;

public class SaleRecordPresenter extends BasePresenter<SaleRecordContract.ISaleRecordView> implements SaleRecordContract.ISaleRecordPresenter {

    public SaleRecordPresenter(SaleRecordContract.ISaleRecordView view) {
        super(view);
    }

    /**
     * Shared between `loadData` and its callbacks. For example, refresh sets 1, then load-more
     * sets 2, and a failed load-more to 3 steps back to 2.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize =10;

    @Override
    public void loadData(boolean loadMore) {
        // Pages start at 1; a refresh resets to the first page, while load-more advances before
        // the request and steps back when it fails.
        if (loadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        HttpUtil.postSign(API.CUSS_LIST, map).execute(new MyCallBack<SaleListInfo>() {
            @Override
            public void success(SaleListInfo body) {
                if (mView != null) {
                    if (loadMore) {
                        // During load-more, an empty page means there are no further rows, not
                        // that the list is empty.
                        if (body.list.size() > 0) {
                            mView.onMoreData(body.list);
                        } else {
                            mView.noMore();
                        }
                    } else {
                        // On refresh, an empty first page shows the empty state instead of a list.
                        if (body.list.size() > 0) {
                            mView.onNewData(body.list);
                        } else {
                            mView.onDataEmpty();
                        }
                    }
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    if (loadMore) {
                        // Undoing the increment makes the next load-more request the same page
                        // again.
                        pageNum--;
                        mView.loadMoreError(msg);
                    } else {
                        mView.onNewDataFail(msg);
                    }
                }
            }
        });
    }

    /**
     * On success the view gets `expSuc`; on failure only a toast is shown, so the screen stays
     * open for another try.
     */
    @Override
    public void submit(int id, String expName, String expNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("expName", expName);
        map.put("expNum", expNum);
        HttpUtil.postSign(API.CUSS_DELIV, map).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                if (mView != null) {
                    mView.expSuc();
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }
}
