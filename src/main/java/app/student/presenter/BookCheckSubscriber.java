package app.student.presenter;

import android.content.Context;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.ReadingProgressView;

/**
 * Book check result, with the view cast to ReadingProgressView, so the attached view must implement it.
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
        presenter.mView.returnBookCheck(response);
    }

    @Override
    public void _onError(String msg) {
        AppLogger.error(msg);
    }
}
