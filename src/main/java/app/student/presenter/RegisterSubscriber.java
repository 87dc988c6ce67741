/*
 * Delivers the registration result from InviteSearchPresenter's stream to its view as a
 * BaseResponse, stopping loading before the result is handed over.
 */
package app.student.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class RegisterSubscriber extends BaseObserver {
    public final InviteSearchPresenter presenter;

    public RegisterSubscriber(InviteSearchPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.stopLoading();
        presenter.mView.returnRegister(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
        // The message appears as a short toast through ToastUtils, not through the view's
        // showErrorTip.
        ToastUtils.showShort(msg);
    }
}
