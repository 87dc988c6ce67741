// Stand-in for the Tencent QQ open SDK's QQShare (not the real library): QQ cannot be reached from this build, so a share is never sent; it reports an error to the listener instead.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.AsynLoadImgBack;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare {

    public final QQToken mToken;
    /** "1" web page, "3" audio, "2" image, "4" app, "9" mini program. */
    public String mViaShareQQType;

    public QQShare(QQToken token) {
        this.mToken = token;
    }

    /** Hands QQ the share in params; here QQ is never reached, so the listener gets an error. */
    public void doShareToQQ(Activity activity, Bundle params, IUiListener listener) {
        SLog.i("openSDK_LOG.QQShare", "doShareToQQ() type " + mViaShareQQType + ": QQ is not available");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(-6, "分享失败", "QQ sharing is not available in this build")));
        }
    }

    /** The address of QQ's download page; the stand-in knows none and hands the suffix back. */
    public String getCommonDownloadQQUrl(String suffix) {
        return suffix;
    }

    /** Shares once the image is ready: with the local image (code 0), without one (code 1), or reports the failure. */
    public static class ShareImageCallback implements AsynLoadImgBack {
        private final QQShare share;
        private final Bundle params;
        private final IUiListener listener;
        private final Activity activity;

        public ShareImageCallback(QQShare share, Bundle params, String title, String summary, IUiListener listener, Activity activity) {
            this.share = share;
            this.params = params;
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void saved(int code, String path) {
            if (code == 0 && path != null) {
                params.putString("imageLocalUrl", path);
                share.doShareToQQ(activity, params, listener);
            } else if (code == 1) {
                share.doShareToQQ(activity, params, listener);
            } else if (listener != null) {
                listener.onError(new UiError(-6, "获取分享图片失败!", null));
            }
        }
    }
}
