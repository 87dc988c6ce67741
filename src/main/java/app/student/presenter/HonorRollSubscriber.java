/*
 * Passes an honor-roll response, as BaseResponse, to the ShareListPresenter view via
 * returnHonorRoll; on error only stopLoading is called and the message is dropped.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.HomeView;

public class HonorRollSubscriber extends BaseObserver {

    /**
     * Its mView is read each time a callback fires, not captured at construction.
     */
    public final ShareListPresenter presenter;

    public HonorRollSubscriber(ShareListPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnHonorRoll(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
