/*
 * Handles a registration request for RegisterPresenter: both callbacks stop the view's loading
 * first, then success passes the Register bean to returnRegister and failure passes the error text
 * to returnRegisterFailure.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;

import com.torletia.student.bean.Register;

public class RegisterSubscriber2 extends BaseObserver {

    public final RegisterPresenter presenter;

    public RegisterSubscriber2(RegisterPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        Register response = (Register) o;
        presenter.mView.stopLoading();
        presenter.mView.returnRegister(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
        presenter.mView.returnRegisterFailure(errorMsg);
    }
}
