package app.student.presenter;

import android.content.Context;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.ReadView;

/**
 * Book check result, with the view cast to ReadView, so the attached view must implement it.
 * Failures are only logged.
 */
public class BookCheckSubscriber extends BaseObserver {
    public final ReadPresenter presenter;

    public BookCheckSubscriber(ReadPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        BaseResponse response = (BaseResponse) data;
        ((ReadView) presenter.mView).returnBookCheck(response);
    }

    @Override
    public void _onError(String msg) {
        AppLogger.error(msg);
    }
}
