/*
 * Delivers the phone check result from JudgePhonePresenter's stream to its view as a BaseResponse,
 * stopping loading first. Failure stops loading, shows the message and logs it.
 */
package app.student.presenter;

import android.content.Context;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class JudgePhoneSubscriber extends BaseObserver {
    public final JudgePhonePresenter presenter;

    public JudgePhoneSubscriber(JudgePhonePresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // Any value that is not a BaseResponse fails this cast with ClassCastException.
        BaseResponse response = (BaseResponse) data;
        presenter.mView.stopLoading();
        presenter.mView.returnJudgePhone(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
        presenter.mView.showErrorTip(msg);
        // Logging comes after the view calls; it joins the fixed failure prefix to msg by plain
        // string concatenation.
        AppLogger.error("请求失败" + msg);
    }
}
