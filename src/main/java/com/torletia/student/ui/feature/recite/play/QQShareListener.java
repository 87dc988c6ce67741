package com.torletia.student.ui.feature.recite.play;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Result of a QQ share. It is logged, and when a callback is given it receives a message whose arg1
 * is 1 for success, 2 for failure and 3 for cancel (the codes PlayingDetailActivity.handleMessage
 * reads). With a null callback the result is only logged.
 */
public class QQShareListener implements IUiListener {
    private final Handler.Callback callback;

    public QQShareListener(Handler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        LogUtils.e("QQ分享成功 " + response);
        send(1);
    }

    @Override
    public void onError(UiError error) {
        LogUtils.e("QQ分享失败 " + error.errorCode + " " + error.errorMessage + " " + error.errorDetail);
        send(2);
    }

    @Override
    public void onCancel() {
        LogUtils.e("QQ分享取消");
        send(3);
    }

    private void send(int result) {
        if (callback != null) {
            Message message = Message.obtain();
            message.arg1 = result;
            callback.handleMessage(message);
        }
    }
}
