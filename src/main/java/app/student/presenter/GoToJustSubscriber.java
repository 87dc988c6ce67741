/*
 * Passes ReadTaskPresenter's go-to-just response to its view as a BaseResponse. On failure the
 * view shows the message instead; neither path calls stopLoading.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class GoToJustSubscriber extends BaseObserver {
    public final ReadTaskPresenter presenter;

    public GoToJustSubscriber(ReadTaskPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.returnGoToJust(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
