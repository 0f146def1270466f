package com.bravonia.ec.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bravonia.ec.mvp.wode.message.MessageModel;

/**
 * Polls the message list while it runs, from start until stopService: an unread message makes
 * MessageModel post SEND_NEW_MSG, which lights the unread dots.
 */
public class UpdateMsgService extends Service {

    /**
     * Time between two polls, in ms.
     */
    private static final long POLL_INTERVAL = 60 * 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MessageModel mMessageModel = new MessageModel();

    private final Runnable mPoll = new Runnable() {
        @Override
        public void run() {
            mMessageModel.loadMessageList(null);
            mHandler.postDelayed(this, POLL_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mHandler.post(mPoll);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mPoll);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
