/*
 * Loads one page of amount log entries of a given type for the IAmountLogsView and keeps the page
 * number between calls. A fresh load resets to page 1 and reports onNewData or onDataEmpty. A
 * load-more advances the page and reports onMoreData or noMore. Callbacks check mView before
 * touching the view.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;

import java.util.HashMap;

public class AmountLogsPresenter extends BasePresenter<HongBAndJiFContract.IAmountLogsView> implements HongBAndJiFContract.IAmountLogsPresenter {

    /**
     * Page of the most recent request, starting at 1; it persists between calls so each load-more
     * asks for the next page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public AmountLogsPresenter(HongBAndJiFContract.IAmountLogsView view) {
        super(view);
    }

    @Override
    public void loadAmoutLogs(String type, final boolean loadMore) {
        // The page counter is bumped before the request and goes back when a load-more fails.
        if (loadMore) {
            // Example: after a refresh pageNum is 1, so the first load-more requests page 2 of
            // size 10.
            pageNum++;
        } else {
            pageNum = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);

        HttpUtil.postSign(API.AMOUNT_LOGS, map)
                .execute(new MyCallBack<AmountLogsInfo>() {
                    @Override
                    public void success(AmountLogsInfo body) {
                        if (mView != null) {
                            if (loadMore) {
                                // A null or empty list on a load-more means the earlier page was
                                // the last, so noMore is reported instead of appending nothing.
                                if (body.list != null && body.list.size() > 0) {
                                    mView.onMoreData(body.list);
                                } else {
                                    mView.noMore();
                                }
                            } else {
                                if (body.list != null && body.list.size() > 0) {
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
                                // Undoing the increment lets the next load-more retry the same
                                // page; a failed request for page 3 leaves pageNum at 2.
                                pageNum--;
                                mView.loadMoreError(msg);
                            } else {
                                mView.onNewDataFail(msg);
                            }
                        }
                    }
                });
    }
}
