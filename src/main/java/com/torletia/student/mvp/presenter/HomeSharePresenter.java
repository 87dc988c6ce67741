/*
 * Loads a book's share history and publishes a reading share for the HomeShareContract view. Each
 * request subscribes a BaseObserver with mContext to an mModel Observable and registers it with
 * mRxManage. Success hands the decoded body to its own view callback.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.mvp.contract.HomeShareContract;

/**
 * Neither request stops loading. A failure reaches the view as an error tip.
 */
public class HomeSharePresenter extends HomeShareContract.Presenter {
        /**
         * The history request takes the GetBookDetailBean that BookDetialPresenter also uses and
         * decodes a BookHisBean.
         */
        @Override
        public void bookHisRequest(GetBookDetailBean getBookDetailBean) {
                mRxManage.add(mModel.getBookHis(getBookDetailBean)
                        .subscribeWith(new BaseObserver<BookHisBean>(mContext,false) {
                                @Override
                                public void _onNext(BookHisBean bookHisBean) {
                                        mView.returnBookHis(bookHisBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.showErrorTip(s);
                                }
                        }));
        }

        /**
         * The share bean is passed to mModel.publisShare as is, and nothing is checked before
         * sending.
         */
        @Override
        public void publisShareRequest(SubmitReadShareBean submitReadShareBean) {
                mRxManage.add(mModel.publisShare(submitReadShareBean)
                        .subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse<String> response) {
                                        // The whole response wrapper goes to the view, which has
                                        // to read the success state from it.
                                        mView.returnPublisResult(response);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.showErrorTip(s);
                                }
                        }));
        }
}
