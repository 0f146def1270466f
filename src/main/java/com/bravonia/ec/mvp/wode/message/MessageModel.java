/*
 * Sends the message-list and read-all requests as signed POSTs with an empty body object and
 * passes the results to the supplied listeners. After a successful list load, an unread entry
 * posts one new-message event on the default EventBus before the listener is told. Null listeners
 * are allowed; the event is still posted.
 */
package com.bravonia.ec.mvp.wode.message;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;

import org.greenrobot.eventbus.EventBus;

public class MessageModel implements MessageContract.IMessageModel {
    @Override
    public void loadMessageList(final BaseListDataListenner listenner) {
        // The list request sends no paging parameters, so only onNewData, onDataEmpty and
        // onNewDataFail are ever called on the listener.
        HttpUtil.postSign(API.MSGSP_LIST, new Object())
                .execute(new MyCallBack<NewsInfo>() {
                    @Override
                    public void success(NewsInfo body) {
                        // Posting first means subscribers hear of unread messages even when
                        // listenner is null.
                        sendMsg(body);
                        if (listenner != null) {
                            if (body.list != null && body.list.size() > 0) {
                                listenner.onNewData(body.list);
                            } else {
                                listenner.onDataEmpty();
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if (listenner != null) {
                            listenner.onNewDataFail(msg);
                        }
                    }
                });
    }

    /**
     * 有未读消息时发送新消息事件
     */
    private void sendMsg(NewsInfo body) {
        if (body.list != null && body.list.size() > 0) {
            for (NewsInfo.ListBean listBean : body.list) {
                // A false ready flag marks an unread entry; the loop stops at the first one, so at
                // most one event is posted, and none when every entry is read or the list is null
                // or empty.
                if (!listBean.ready) {
                    EventBus.getDefault().post(new BaseEvent(true, BaseEvent.SEND_NEW_MSG));
                    break;
                }
            }
        }
    }

    @Override
    public void readAllMsg(final BaseDataListener listener) {
        HttpUtil.postSign(API.MSGSP_READ_ALL, new Object())
                .execute(new MyCallBack<ServiceResponse>() {
                    @Override
                    public void success(ServiceResponse body) {
                        if (listener != null) {
                            // The raw ServiceResponse is passed on as the success payload.
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if (listener != null) {
                            listener.onFail(msg);
                        }
                    }
                });

    }
}
