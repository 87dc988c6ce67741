/*
 * Passes the like result from CommentPresenter's stream to the view's returnSupportResult as a
 * BaseResponse. Neither path calls stopLoading.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class LikeSubscriber extends BaseObserver {
    public final CommentPresenter presenter;

    public LikeSubscriber(CommentPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.returnSupportResult(response);
    }

    /**
     * A failure makes no view call.
     */
    @Override
    public void _onError(String msg) {
    }
}
