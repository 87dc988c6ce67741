/*
 * Forwards the response of this query, cast to BaseResponse, to the TestPresenter view via
 * returnQueryQuestionHard; failures are written to AppLogger with a fixed prefix.
 */
package app.student.presenter;

import android.content.Context;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.util.StringUtils;

public class QueryQuestionHardSubscriber extends BaseObserver {

    public final TestPresenter presenter;

    public QueryQuestionHardSubscriber(TestPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnQueryQuestionHard(response);
    }

    @Override
    public void _onError(String errorMsg) {
        // The view is not told about the error; only the log records the message.
        AppLogger.error(StringUtils.concat("异常：",errorMsg));
    }
}
