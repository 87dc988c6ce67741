/*
 * Passes the birth-date update response from UserPresenter's stream to its view as a BaseResponse.
 * Neither path calls stopLoading.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class BirthSubscriber extends BaseObserver {
    public final UserPresenter presenter;

    public BirthSubscriber(UserPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.returnUpdateBirthResult(response);
    }

    /**
     * A failure makes no view call at all.
     */
    @Override
    public void _onError(String msg) {
    }
}
