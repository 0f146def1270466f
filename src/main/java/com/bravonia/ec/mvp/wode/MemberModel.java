/*
 * Sends requests for the member's info and for profile edits, and passes the results to an
 * optional listener. A successful info reply also stores the member id and VIP flag app-wide. A
 * failed one either only reports the error or, when a reply did arrive, clears the stored session
 * and restarts the app at the login screen.
 */
package com.bravonia.ec.mvp.wode;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;
import com.lzy.okgo.model.Response;
import com.bravonia.ec.utils.ActivityUtils;

import java.util.HashMap;

public class MemberModel implements MemberContract.IMemberModel {


    @Override
    public void queryMemberInfo(@Nullable final BaseDataListener listener) {
        // The request carries no parameters of its own; an empty Object is passed as the body.
        HttpUtil.postSign(API.MEMB_INFO, new Object())
                .execute(new MyCallBack<MemberInfo>() {
                    /** No reply came (network or HTTP failure), so the session may still be good. */
                    private boolean mNoReply;

                    @Override
                    public void onError(Response<MemberInfo> response) {
                        // Set before delegating, so any later error() call for this request skips
                        // the logout.
                        mNoReply = true;
                        super.onError(response);
                    }

                    @Override
                    public void success(MemberInfo body) {
                        // Only a present obj updates the app-wide id and VIP flag and reaches the
                        // listener; with a null obj the listener is not called at all.
                        if (body.obj != null) {
                            MyApplication.putMemberId(body.obj.id);
                            MyApplication.setIsVip(body.obj.isvip);
                            if (listener != null) {
                                listener.onSuccess(body.obj);
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        // The listener hears onnEmpty, not onFail, and it hears it on every error,
                        // before the logout branch runs.
                        if (listener != null) {
                            listener.onnEmpty(msg);
                        }
                        if (mNoReply) {
                            return;
                        }

                        // The top activity is captured before removeAllActivity, so there is still
                        // a context to start LoginActivity from.
                        Activity activity = ActivityUtils.getTopActivity();
                        // The server refused the session: clearing the token and secret ends it,
                        // and the user is then sent to log in again.
                        MyApplication.putUserToken("");
                        MyApplication.putSecret("");
                        ActivityUtils.removeAllActivity();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                });
    }

    @Override
    public void membEdit(String userImg, String nickname, final BaseDataListener listener) {
        // Both keys go into the request body even when a value is null or empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgHead", userImg);
        map.put("nickname", nickname);

        HttpUtil.postSign(API.MEMB_EDIT, map)
                .execute(new MyCallBack<ServiceResponse>()      {
                    @Override
                    public void success(ServiceResponse body) {
                        if (listener != null) {
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if (listener != null) {
                            // Unlike queryMemberInfo, an edit failure goes to onFail and leaves
                            // the session untouched.
                            listener.onFail(msg);
                        }

                    }
                });
    }

}
