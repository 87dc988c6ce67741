/*
 * For a CodePresenter request, stops the view's loading on both outcomes and on success hands the
 * BaseResponse to returnRetrieveResult.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class RetrieveResultSubscriber extends BaseObserver {

    /**
     * CodeSubscriber2 uses the same presenter type, so this view receives both returnCode and
     * returnRetrieveResult.
     */
    public final CodePresenter presenter;

    public RetrieveResultSubscriber(CodePresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.stopLoading();
        presenter.mView.returnRetrieveResult(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();

    }
}
