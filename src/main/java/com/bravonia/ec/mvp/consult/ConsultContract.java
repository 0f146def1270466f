/*
 * Pairs the consultation list screen with its presenter. The view receives list callbacks plus the
 * result of creating a question, and the presenter loads pages and posts questions or replies.
 */
package com.bravonia.ec.mvp.consult;

import com.bravonia.ec.base.BaseListDataListenner;

import java.io.File;
import java.util.List;

public interface ConsultContract {

    interface IConsultView extends BaseListDataListenner<List<ConsultListInfo.ListBean>> {

        //提问成功
        void asksCreateSucc();
        //提问失败
        void asksCreateErr();

    }

    /**
     * The fragment's send button calls asksCreate with a null asksId and null imgs.
     */
    interface IConsultPresenter {

        //加载咨询列表
        void loadList(int goodsId, boolean isLoadMore);
        //提问咨询
        void asksCreate(Integer asksId, int goodsId, String content, List<File> imgs);
    }
}
