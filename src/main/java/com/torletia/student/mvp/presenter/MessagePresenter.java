/*
 * Loads a user's message list page by page and marks single messages as read for the
 * MessageContract view. Both requests subscribe a BaseObserver with mContext to an mModel
 * Observable and register it with mRxManage. Success hands the decoded body to the view. Failures
 * are only logged, and the list request also overrides onError to log the raw throwable.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.bean.MessageBean;
import com.torletia.student.mvp.contract.MessageContract;

public class MessagePresenter extends MessageContract.Presenter {
        /**
         * The page number and page size are passed as Strings, unchanged, so the view sets the
         * paging by building them.
         */
        @Override
        public void messageListRequest(String userId, String messageCurrent, String messageSize) {
                mRxManage.add(mModel.getMessageList(userId, messageCurrent, messageSize)
                        .subscribeWith(new BaseObserver<MessageBean>(mContext,false) {
                                @Override
                                public void _onNext(MessageBean messageBean) {
                                        mView.returnMessageList(messageBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        // If the base observer routes failures here, this logs the
                                        // text it produced from the error.
                                        LogUtils.e("异常1为"+s);
                                }

                                // super.onError is called first so the base observer's own error
                                // handling still runs; the raw message is logged afterwards.
                                @Override
                                public void onError(Throwable e) {
                                        super.onError(e);
                                        // getMessage can return null; concatenation then logs the
                                        // prefix followed by "null".
                                        LogUtils.e("异常2为"+e.getMessage());
                                }
                        }));
        }

        /**
         * Marks one message by its id; returnHasReadResult gets the untyped response, and
         * refreshing the list is left to the view.
         */
        @Override
        public void hasReadRequest(String messageId) {
                mRxManage.add(mModel.hasRead(messageId)
                        .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse response) {
                                        mView.returnHasReadResult(response);
                                }

                                @Override
                                public void _onError(String s) {
                                        LogUtils.e("请求失败了");
                                }
                        }));
        }
}
