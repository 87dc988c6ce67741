/*
 * Hands a logout response, cast to BaseResponse, to the LoginOutPresenter view via
 * returnLoginOutResult; nothing reaches the view on error.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.LoginOutView;

public class LoginOutSubscriber extends BaseObserver {

    /**
     * CancelAccountSubscriber uses the same presenter type, so this view receives both logout and
     * cancellation results.
     */
    public final LoginOutPresenter presenter;

    public LoginOutSubscriber(LoginOutPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnLoginOutResult(response);
    }

    @Override
    public void _onError(String errorMsg) {

    }
}
