/*
 * Passes the comment reply result from ShareDetialPresenter's stream to its view as a
 * BaseResponse. Neither path calls stopLoading.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class CommentReplySubscriber extends BaseObserver {
    public final ShareDetialPresenter presenter;

    public CommentReplySubscriber(ShareDetialPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.returnCommentResult(response);
    }

    /**
     * A failure makes no view call.
     */
    @Override
    public void _onError(String msg) {
    }
}
