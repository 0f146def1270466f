/*
 * Declares the message screen's view, presenter and model roles: the model fetches the message
 * list and marks all messages read, and the presenter relays the model's listener callbacks to the
 * view.
 */
package com.bravonia.ec.mvp.wode.message;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;

import java.util.List;

public interface MessageContract {


    interface IMessageView extends BaseListDataListenner<List<NewsInfo.ListBean>> {


        /**
         * 读取所有消息回调
         */
        void onReadAll(Object data);

        /**
         * 读取所有消息失败回调
         * @param error
         */
        void onReadAllFail(String error);


    }

    interface IMessagePresenter {

        void loadMsgList();

        void readAllMsg();
    }

    interface IMessageModel {
        void loadMessageList(BaseListDataListenner listenner);

        void readAllMsg(BaseDataListener listener);
    }
}
