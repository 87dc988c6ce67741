package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.utils.LogUtils;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.MessageBean;
import com.torletia.student.mvp.contract.MessageContract;

public class MessagePresenter extends MessageContract.Presenter {
        @Override
        public void messageListRequest(String userId, String messageCurrent, String messageSize) {
                mRxManage.add(mModel.getMessageList(userId, messageCurrent, messageSize)
                        .subscribe(new RxSubscriber<MessageBean>(mContext,false) {
                                @Override
                                protected void _onNext(MessageBean messageBean) {
                                        mView.returnMessageList(messageBean);
                                }

                                @Override
                                protected void _onError(String s) {
                                        LogUtils.loge("异常1为"+s);
                                }

                                // Calls super.onError first so the base subscriber's handling
                                // still runs, then logs the raw Throwable message.
                                @Override
                                public void onError(Throwable e) {
                                        super.onError(e);
                                        // getMessage() can return null; string concatenation then
                                        // logs "异常2为null".
                                        LogUtils.loge("异常2为"+e.getMessage());
                                }
                        }));
        }

        @Override
        public void hasReadRequest(String messageId) {
                mRxManage.add(mModel.hasRead(messageId)
                        .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                                @Override
                                protected void _onNext(BaseResponse response) {
                                        mView.returnHasReadResult(response);
                                }

                                @Override
                                protected void _onError(String s) {
                                        // Logs fixed text without s, and returnHasReadResult is
                                        // not called on failure.
                                        LogUtils.loge("请求失败了");
                                }
                        }));
        }
}
