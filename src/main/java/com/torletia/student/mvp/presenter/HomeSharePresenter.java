package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.mvp.contract.HomeShareContract;

/**
 * Neither request stops loading, and both error handlers are empty. A failure leaves the view with
 * no callback and no message.
 */
public class HomeSharePresenter extends HomeShareContract.Presenter {
        @Override
        public void bookHisRequest(GetBookDetailBean getBookDetailBean) {
                mRxManage.add(mModel.getBookHis(getBookDetailBean)
                        .subscribe(new RxSubscriber<BookHisBean>(mContext,false) {
                                @Override
                                protected void _onNext(BookHisBean bookHisBean) {
                                        mView.returnBookHis(bookHisBean);
                                }

                                // The error is swallowed here: not logged, not shown.
                                @Override
                                protected void _onError(String s) {

                                }
                        }));
        }

        /**
         * The result goes to returnPublisResult as the whole BaseResponse; no status check happens
         * here.
         */
        @Override
        public void publisShareRequest(SubmitReadShareBean submitReadShareBean) {
                mRxManage.add(mModel.publisShare(submitReadShareBean)
                        .subscribe(new RxSubscriber<BaseResponse<String>>(mContext,false) {
                                @Override
                                protected void _onNext(BaseResponse<String> response) {
                                        mView.returnPublisResult(response);
                                }

                                @Override
                                protected void _onError(String s) {

                                }
                        }));
        }
}
