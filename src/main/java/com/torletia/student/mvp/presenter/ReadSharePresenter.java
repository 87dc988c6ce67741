/*
 * Fetches a list of shared reading posts and sends comment and support actions for them, each
 * through mModel, with the observer from subscribeWith handed to mRxManage. Results go straight to
 * the matching mView callback. Only the list request shows an error tip on failure; the comment
 * and support error handlers have empty bodies, and no method here touches loading state.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;
import com.torletia.student.mvp.contract.ReadShareContract;

public class ReadSharePresenter extends ReadShareContract.Presenter {
    @Override
    public void shareListRequest(GetShareListBean bean) {
        mRxManage.add(mModel.getShareList(bean).subscribeWith(new BaseObserver<ShareListBean>(mContext,false) {
            @Override
            public void _onNext(ShareListBean shareListBean) {
                // The list bean is passed unchanged; paging or merging of results, if any, happens
                // in the view.
                mView.returnShareList(shareListBean);
            }

            @Override
            public void _onError(String message) {
                // A failed list load surfaces its message through showErrorTip.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void commentRequest(CommentBean bean) {
        // The comment and support calls both use the raw BaseResponse type, so the view receives
        // the response without a specific payload bean.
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

    @Override
    public void supportRequest(SupportBean bean) {
        mRxManage.add(mModel.support(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.returnSupportResult(baseResponse);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }
}
