/*
 * Handles a shared post's detail view: loading the detail for a tag and user, removing it, and
 * posting a comment, each through mModel with the observer kept in mRxManage. Results go to
 * matching mView callbacks. Only removeRequest touches loading state, calling stopLoading on both
 * outcomes; the detail and comment error handlers have empty bodies.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;
import com.torletia.student.mvp.contract.ShareDetialContract;

public class ShareDetialPresenter extends ShareDetialContract.Presenter {
    @Override
    public void shareDetialRequest(String tagId, String userId) {
        // The two ids are passed to the model unchanged and in the same order, and the decoded
        // ShareDetialBean is handed to the view as received.
        mRxManage.add(mModel.getShareDetial(tagId, userId).subscribeWith(new BaseObserver<ShareDetialBean>(mContext,false) {
            @Override
            public void _onNext(ShareDetialBean shareDetialBean) {
                mView.returnShareDetial(shareDetialBean);

            }
            @Override
            public void _onError(String message) {

            }
        }));
    }

    @Override
    public void removeRequest(RemoveDetialBean bean) {
        mRxManage.add(mModel.removeShareDetial(bean).subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
            @Override
            public void _onNext(BaseResponse<String> baseResponse) {
                // stopLoading runs before the result is delivered and again on failure, so either
                // outcome of a removal ends the loading state.
                mView.stopLoading();
                mView.returnRemoveResult(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    @Override
    public void commentRequest(CommentBean bean) {
        // This comment call takes the same CommentBean type and model method name as
        // ReadSharePresenter's, but delivers the result to this screen's own view.
        mRxManage.add(mModel.comment(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.returnCommentResult(baseResponse);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }
}
