package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.ChangePwdView;

/**
 * Password change result, with the view cast to ChangePwdView, which the view must implement.
 * Failure shows the message, and stopLoading is never called.
 */
public class ChangePwdSubscriber extends BaseObserver {
    public final PasswordPresenter presenter;

    public ChangePwdSubscriber(PasswordPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        BaseResponse response = (BaseResponse) data;
        presenter.mView.returnchangePwdResult(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
