package com.torletia.student.ui.home.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.ui.home.contract.AiDouContarct;

/**
 * Presenter for the AiDou screen. Every subscription is added to mRxManage rather than kept by the
 * caller.
 */
public class AiDouPresenter extends AiDouContarct.Presenter {

    public void groupListRequest(GetBookDetailBean getBookDetailBean) {
        // Each request calls stopLoading in both _onNext and _onError, so the view leaves its
        // loading state whether the call succeeds or fails. stopLoading runs before the data is
        // handed over.
        mRxManage.add(mModel.groupList(getBookDetailBean).subscribe(new RxSubscriber<GroupListBean>(mContext, false) {
            @Override
            protected void _onNext(GroupListBean groupListBean) {
                mView.stopLoading();
                mView.returnGroupList(groupListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    public void giftListRequest(GetReadTaskBean getReadTaskBean) {
        mRxManage.add(mModel.getGiftList(getReadTaskBean).subscribe(new RxSubscriber<GiftBean>(mContext, false) {
            @Override
            protected void _onNext(GiftBean giftBean) {
                mView.stopLoading();
                mView.returnGiftList(giftBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * Only the loading indicator reacts to the reply. The returned MessageCode is never passed to
     * the view.
     */
    public void getLockCode(GetCodeBean getCodeBean) {
        mRxManage.add(mModel.getCode(getCodeBean).subscribe(new RxSubscriber<MessageCode>(mContext, false) {
            @Override
            protected void _onNext(MessageCode messageCode) {
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

}
