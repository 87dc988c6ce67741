/*
 * Casts the emitted value to BaseResponse and gives it to the TestPresenter view via
 * returnTestResultNew; the error callback does nothing.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class TestResultSubscriber extends BaseObserver {

    /**
     * ActivityTestSubscriber and QueryQuestionHardSubscriber use the same presenter type; its
     * mView is read when the result arrives.
     */
    public final TestPresenter presenter;

    public TestResultSubscriber(TestPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnTestResultNew(response);
    }

    @Override
    public void _onError(String errorMsg) {

    }
}
