package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;
import com.torletia.student.mvp.contract.ShareDetialContract;

/**
 * Presenter for a share's detail page: loading it, removing it and commenting on it.
 */
public class ShareDetialPresenter extends ShareDetialContract.Presenter {
    /**
     * Requests the detail for the given tag and user. Only a success reaches the view.
     */
    @Override
    public void shareDetialRequest(String tagId, String userId) {
        mRxManage.add(mModel.getShareDetial(tagId, userId).subscribe(new RxSubscriber<ShareDetialBean>(mContext,false) {
            @Override
            protected void _onNext(ShareDetialBean shareDetialBean) {
                mView.returnShareDetial(shareDetialBean);

            }
            @Override
            protected void _onError(String message) {

            }
        }));
    }

    /**
     * Loading is stopped on both paths, but only a success forwards the removal result.
     */
    @Override
    public void removeRequest(RemoveDetialBean bean) {
        mRxManage.add(mModel.removeShareDetial(bean).subscribe(new RxSubscriber<BaseResponse<String>>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse<String> baseResponse) {
                mView.stopLoading();
                mView.returnRemoveResult(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * Only a successful response reaches returnCommentResult. A failed comment produces no
     * callback.
     */
    @Override
    public void commentRequest(CommentBean bean) {
        mRxManage.add(mModel.comment(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnCommentResult(baseResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }
}
