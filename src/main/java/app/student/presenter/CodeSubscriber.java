/*
 * Delivers the MessageCode for a code request from AccountPresenter's stream to its view, stopping
 * loading before the result is handed over.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import com.torletia.student.bean.MessageCode;

public class CodeSubscriber extends BaseObserver {
    public final AccountPresenter presenter;

    public CodeSubscriber(AccountPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // A ClassCastException is thrown unless the emitted value is a MessageCode.
        MessageCode response = (MessageCode) data;
        presenter.mView.stopLoading();
        presenter.mView.returnCode(response);
    }

    /**
     * Failure stops loading and makes no other view call, so msg is not shown here.
     */
    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
    }
}
