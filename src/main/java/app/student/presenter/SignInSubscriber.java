/*
 * Delivers the sign-in result from SignPresenter's stream to its view as a DataBean, stopping
 * loading before the result is handed over.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import com.torletia.student.bean.DataBean;

public class SignInSubscriber extends BaseObserver {
    public final SignPresenter presenter;

    public SignInSubscriber(SignPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // A ClassCastException is thrown unless the emitted value is a DataBean.
        DataBean response = (DataBean) data;
        presenter.mView.stopLoading();
        presenter.mView.returnSignIn(response);
    }

    /**
     * Failure stops loading and makes no other view call, so msg is not shown here.
     */
    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
    }
}
