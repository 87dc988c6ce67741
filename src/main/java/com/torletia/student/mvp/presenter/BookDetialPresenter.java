/*
 * Loads a book's detail and publishes a book-related post for the BookDetialContract view. Both
 * requests go through the inherited mModel, are subscribed with a BaseObserver on mContext, and
 * are registered with mRxManage. Success hands the whole BaseResponse wrapper to the view. Both
 * failure paths stop loading and show the error text with showErrorTip.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.mvp.contract.BookDetialContract;

public class BookDetialPresenter extends BookDetialContract.Presenter {
        /**
         * Unlike publishRequest, this path never calls stopLoading on success.
         */
        @Override
        public void BookDetialRequest(GetBookDetailBean getBookDetailBean) {
                mRxManage.add(mModel.getBookDetial(getBookDetailBean)
                        .subscribeWith(new BaseObserver<BaseResponse<BookDetialBean>>(mContext,false)
                        {
                                @Override
                                public void _onNext(BaseResponse<BookDetialBean> bookDetialBeanBaseResponse) {
                                        // The full BaseResponse wrapper is passed on, not just the
                                        // BookDetialBean, so the view has to read the payload out
                                        // of it itself.
                                        mView.returnBookDetial(bookDetialBeanBaseResponse);
                                }

                                @Override
                                public void _onError(String s) {
                                        // Failure is logged, then loading stops and the view
                                        // shows the error message.
                                        LogUtils.e("请求失败"+s);
                                        mView.stopLoading();
                                        mView.showErrorTip(s);
                                }
                        }));

        }

        /**
         * This uses the same GetBookDetailBean as the detail request, so one bean can drive both
         * the fetch and the publish.
         */
        @Override
        public void publishRequest(GetBookDetailBean getBookDetailBean) {
                mRxManage.add(mModel.publish(getBookDetailBean)
                        .subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse<String> response) {
                                        mView.stopLoading();
                                        // Loading is cleared before the result is handed over, and
                                        // the error path does the same, so after a publish reply
                                        // or failure the view is never left loading.
                                        mView.returnPublishResult(response);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.stopLoading();
                                        mView.showErrorTip(s);
                                }
                        }));
        }
}
