/*
 * Delivers the remove result from ShareDetialPresenter's stream to its view as a BaseResponse,
 * stopping loading before the result is handed over.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.ShareDetailView;

public class RemoveSubscriber extends BaseObserver {
    public final ShareDetialPresenter presenter;

    public RemoveSubscriber(ShareDetialPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.stopLoading();
        presenter.mView.returnRemoveResult(response);
    }

    /**
     * Failure stops loading and makes no other view call, so msg is not shown here.
     */
    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
    }
}
