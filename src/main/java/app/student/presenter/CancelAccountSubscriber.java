/*
 * Delivers the result of an account cancellation request, cast to BaseResponse, to a
 * LoginOutPresenter's view via returnCancellAccountResult; nothing reaches the view on error.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class CancelAccountSubscriber extends BaseObserver {

    public final LoginOutPresenter presenter;

    public CancelAccountSubscriber(LoginOutPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // A value of any other type makes this cast throw.
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnCancellAccountResult(response);
    }

    @Override
    public void _onError(String errorMsg) {

    }
}
