/*
 * Delivers a password-reset response to the ResetPasswordPresenter view: loading stops in both
 * callbacks, and only success passes the BaseResponse on through returnResetPasswordResult.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class ResetPasswordSubscriber extends BaseObserver {

    public final ResetPasswordPresenter presenter;

    public ResetPasswordSubscriber(ResetPasswordPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.stopLoading();
        presenter.mView.returnResetPasswordResult(response);
    }

    /**
     * The error message is not shown; the view just leaves its loading state.
     */
    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
