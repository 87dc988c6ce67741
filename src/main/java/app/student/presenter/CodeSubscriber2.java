/*
 * Handles a CodePresenter request: both callbacks call stopLoading on the view, and only success
 * then passes the BaseResponse to returnCode.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class CodeSubscriber2 extends BaseObserver {

    public final CodePresenter presenter;

    public CodeSubscriber2(CodePresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Loading is cleared before returnCode runs, so the view handles the result with the
        // indicator already stopped.
        presenter.mView.stopLoading();
        presenter.mView.returnCode(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
