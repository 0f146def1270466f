/*
 * The member screen contract: a model that fetches and edits member data, a presenter that loads
 * it, and a view fed ObjBean results through listener callbacks.
 */
package com.bravonia.ec.mvp.wode;

import android.support.annotation.Nullable;

import com.bravonia.ec.base.BaseDataListener;

public interface MemberContract {
    interface IMemberModel {
        void queryMemberInfo(@Nullable BaseDataListener listener);

        void membEdit(String userImg, String nickname, BaseDataListener listener);
    }

    interface IMemberPresenter {
        void loadMembInfo();
    }

    interface IMemberView extends BaseDataListener<MemberInfo.ObjBean> {
    }
}
