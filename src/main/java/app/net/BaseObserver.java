/*
 * Turns an RxJava request stream into two callbacks: each item passes straight to _onNext, and any
 * failure is logged, mapped to a user-facing message and passed to _onError. A loading dialog
 * opened in onStart is closed by whichever terminal event arrives first, onError or onComplete.
 * dismissLoadingDialog clears the field after closing, so a second call does nothing.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.common.AppLogger;
import app.util2.AppUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 网络请求的订阅者：subscribeWith 之后交给 CompositeDisposable 管理。
 * <p>
 * 每个收到的结果（通常是 BaseResponse）都原样交给 _onNext，是否成功（rspCode "200"）
 * 由调用方自行判断，因为不少页面还要处理其他业务码。请求失败（网络异常、超时、
 * HTTP 错误、响应无法解析）时，把一条可显示的错误信息交给 _onError。
 * showDialog 为 true 且 context 是 Activity 时，订阅开始时显示加载框，结束或出错时关闭。
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private final Context mContext;
    private final boolean showDialog;
    private Dialog loadingDialog;

    public BaseObserver(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    protected void onStart() {
        // When any condition fails, loadingDialog stays null and both dismiss paths skip it; the
        // isFinishing check keeps a dialog from opening on an activity that is already closing.
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            loadingDialog = AppUtils.showLoadingDialog((Activity) mContext);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is closed before the message reaches the subclass, so it is gone by the time
        // _onError runs.
        dismissLoadingDialog();
        AppLogger.error("请求失败", e);
        _onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private String errorMessage(Throwable e) {
        if (e instanceof ApiException) {
            // 服务器返回了错误信息（rspMsg）
            return TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage();
        }
        // Checked before the exception type, so with no network a timeout or connect failure still
        // reads as "network unavailable"; a null context skips this check.
        if (mContext != null && !AppUtils.isNetworkAvailable(mContext)) {
            return "网络不可用，请检查网络连接";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "无法连接服务器，请稍后重试";
        }
        // A 500 response, for example, yields 服务器异常（500）.
        if (e instanceof HttpException) {
            return "服务器异常（" + ((HttpException) e).code() + "）";
        }
        if (e instanceof JsonParseException) {
            return "数据解析失败";
        }
        return "请求失败，请稍后重试";
    }

    /**
     * Called for every emitted item, success and business-error codes alike.
     */
    public abstract void _onNext(T t);

    public abstract void _onError(String message);
}
