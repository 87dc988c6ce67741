/*
 * Sends three requests through the model and passes their results to the view. Each subscription
 * is registered with mRxManage. Every success and error callback calls stopLoading, so the view's
 * loading state ends whether a request succeeds or fails.
 */
package com.torletia.student.ui.home.presenter;

import app.net.BaseObserver;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.ui.home.contract.AiDouContarct;

public class AiDouPresenter extends AiDouContarct.Presenter {

    /**
     * Requests the group list for the given book; on success the GroupListBean goes to the view
     * through returnGroupList.
     */
    public void groupListRequest(GetBookDetailBean getBookDetailBean) {
        mRxManage.add(mModel.groupList(getBookDetailBean).subscribeWith(new BaseObserver<GroupListBean>(mContext, false) {
            @Override
            public void _onNext(GroupListBean groupListBean) {
                mView.stopLoading();
                mView.returnGroupList(groupListBean);
            }

            @Override
            public void _onError(String message) {
                // The error message is dropped here, and the view only stops loading.
                mView.stopLoading();
            }
        }));
    }

    /**
     * Requests the gift list using the read-task bean and hands the resulting GiftBean to
     * returnGiftList.
     */
    public void giftListRequest(GetReadTaskBean getReadTaskBean) {
        mRxManage.add(mModel.getGiftList(getReadTaskBean).subscribeWith(new BaseObserver<GiftBean>(mContext, false) {
            @Override
            public void _onNext(GiftBean giftBean) {
                mView.stopLoading();
                mView.returnGiftList(giftBean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * Requests a code; the returned MessageCode is not passed to the view, so success and failure
     * look the same to it.
     */
    public void getLockCode(GetCodeBean getCodeBean) {
        mRxManage.add(mModel.getCode(getCodeBean).subscribeWith(new BaseObserver<MessageCode>(mContext, false) {
            @Override
            public void _onNext(MessageCode messageCode) {
                mView.stopLoading();
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

}
