/*
 * Delivers the publish result from BookDetailPresenter's stream to its view as a BaseResponse.
 * Both paths stop loading first; failure then shows the message.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.BookDetailView;

public class PublishSubscriber extends BaseObserver {
    public final BookDetailPresenter presenter;

    public PublishSubscriber(BookDetailPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.stopLoading();
        presenter.mView.returnPublishResult(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
        presenter.mView.showErrorTip(msg);
    }
}
