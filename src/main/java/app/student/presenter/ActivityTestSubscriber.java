/*
 * Receives a network result for a TestPresenter request, casts it to BaseResponse and hands it to
 * the presenter's view through returnActivityTest, while failures are only logged.
 */
package app.student.presenter;

import android.content.Context;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.util.StringUtils;

public class ActivityTestSubscriber extends BaseObserver {

    public final TestPresenter presenter;

    public ActivityTestSubscriber(TestPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // BaseResponse.
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnActivityTest(response);
    }

    @Override
    public void _onError(String errorMsg) {
        AppLogger.error(StringUtils.concat("异常：",errorMsg));
    }
}
