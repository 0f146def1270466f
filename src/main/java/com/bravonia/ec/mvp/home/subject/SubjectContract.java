package com.bravonia.ec.mvp.home.subject;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;

import java.util.List;

public interface SubjectContract {

    /**
     * 契约Mode层
     */
    interface ISubjectModel {
        /**
         * id is an Integer so that it can be null, as in HomePresenter's call. The listener is a
         * raw BaseDataListener, so the compiler does not check its data type.
         */
        void queryPageInfo(Integer id, String prifix, boolean isDebug, @NonNull BaseDataListener listener);
    }

    /**
     * 契约 presetner层
     */
    interface ISubjectPresenter {

        /**
         * 加载页面
         *
         * @param id
         * @param prifix
         * @param isdebug
         */
        void loadPageData(Integer id, String prifix, boolean isdebug);
    }

    /**
     * 契约层 view
     */
    interface ISubjectView extends BaseDataListener<List<SubjectInfo.ListBean>> {
    }
}
