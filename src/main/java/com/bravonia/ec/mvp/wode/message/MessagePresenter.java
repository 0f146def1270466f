/*
 * Relays the message model's results to the view: each call builds a fresh anonymous listener that
 * forwards each callback to mView only while it is non-null, so a response is dropped when mView
 * is null.
 */
package com.bravonia.ec.mvp.wode.message;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.IMessageView> implements MessageContract.IMessagePresenter {


    /**
     * The model holds no fields, so one instance serves every call without a reset.
     */
    private MessageModel mMessageModel = new MessageModel();

    public MessagePresenter(MessageContract.IMessageView view) {
        super(view);
    }

    @Override
    public void loadMsgList() {
        // The listener is typed to NewsInfo.ListBean lists, matching what the model passes to
        // onNewData.
        mMessageModel.loadMessageList(new BaseListDataListenner<List<NewsInfo.ListBean>>() {
            @Override
            public void onNewData(List<NewsInfo.ListBean> list) {
                if (mView != null) {
                    mView.onNewData(list);
                }
            }

            @Override
            public void onMoreData(List<NewsInfo.ListBean> list) {
                if (mView != null) {
                    mView.onMoreData(list);
                }
            }

            @Override
            public void onDataEmpty() {
                if (mView != null) {
                    mView.onDataEmpty();
                }
            }

            @Override
            public void onNewDataFail(String msg) {
                if (mView != null) {
                    mView.onNewDataFail(msg);
                }
            }

            @Override
            public void noMore() {
                if (mView != null) {
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String msg) {
                if (mView != null) {
                    mView.loadMoreError(msg);
                }
            }
        });
    }

    @Override
    public void readAllMsg() {
        // The read-all result object goes to onReadAll, and a failure message goes to
        // onReadAllFail.
        mMessageModel.readAllMsg(new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                if (mView != null) {
                    mView.onReadAll(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    mView.onReadAllFail(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }

}
