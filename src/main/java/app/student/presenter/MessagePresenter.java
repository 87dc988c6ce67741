/*
 * Loads one page of messages for a student and message type, and hands the MessageBean to the
 * view. No progress dialog is shown, and failures only reach the log.
 */
package app.student.presenter;

import com.torletia.student.bean.MessageBean;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.student.contract.MessageModel;
import app.util.StringUtils;

public class MessagePresenter extends app.student.contract.MessagePresenter {

    public void loadMessages(String studentId, String clazzStudentMessageType, String pageNum) {
        // All three arguments are Strings, the page number included, and go to getMessageList
        // unchanged.
        mRxManage.add(mModel.getMessageList(studentId, clazzStudentMessageType, pageNum).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object model) {
                MessageBean bean = (MessageBean) model;
                mView.returnMessageList(bean);
            }

            @Override
            public void _onError(String msg) {
                // Failures from _onError are logged under one fixed label, with no view call.
                AppLogger.error(StringUtils.concat("异常1为", msg));
            }

            // super.onError runs first so BaseObserver's own handling still happens; then the
            // Throwable's message is logged under a second label, and a null message is appended
            // as the text "null".
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AppLogger.error(StringUtils.newBuilder("异常2为").append(e.getMessage()).toString());
            }
        }));
    }
}
