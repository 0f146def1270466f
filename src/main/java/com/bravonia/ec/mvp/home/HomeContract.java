package com.bravonia.ec.mvp.home;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.mvp.home.subject.SubjectInfo;

import java.util.List;

/**
 * 主页Fragment契约
 */

public interface HomeContract {
    /**
     * presenter
     */

    interface IHomePresenter {

        /**
         * 加载主页 tab中的栏目
         *
         * @param prifix
         */
        void loadHomeTags(@NonNull String prifix, boolean isDebug);

    }

    /**
     * view
     */
    interface IHomeView extends BaseDataListener<List<SubjectInfo.ListBean>> {

    }
}
