/*
 * Submits a comment through the ShareListPresenter model and passes the server's BaseResponse to
 * the view.
 */
package app.student.presenter;

import com.torletia.student.bean.CommentBean;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.ShareListPresenter;
import app.student.contract.ReadShareApi;

public class CommentPresenter extends ShareListPresenter {

    public void submitComment(CommentBean bean) {
        // The subscription is put on mRxManage's compositeDisposable field directly rather than
        // through mRxManage.add. No progress dialog is shown, and a failed submission makes no
        // view call.
        mRxManage.compositeDisposable.add(mModel.comment(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object m) {
                mView.returnCommentResult((BaseResponse) m);
            }

            @Override
            public void _onError(String msg) {

            }
        }));
    }
}
