/*
 * Delivers the MessageCode returned for a change-bind code request from ProfilePresenter's stream
 * to its view, stopping loading first.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import com.torletia.student.bean.MessageCode;

public class ChangeCodeSubscriber extends BaseObserver {
    public final ProfilePresenter presenter;

    public ChangeCodeSubscriber(ProfilePresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // A ClassCastException is thrown unless the emitted value is a MessageCode.
        MessageCode response = (MessageCode) data;
        presenter.mView.stopLoading();
        presenter.mView.returnChangeCode(response);
    }

    /**
     * Failure stops loading and makes no other view call, so msg is not shown here.
     */
    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
    }
}
