/*
 * Forwards a recently-read response, cast to BaseResponse, to the ShareListPresenter view via
 * returnRecentlyRead; a failure only stops the view's loading state.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.HomeView;

public class RecentlyReadSubscriber extends BaseObserver {

    /**
     * Its mView is read each time a callback fires, so the view must be attached first.
     */
    public final ShareListPresenter presenter;

    public RecentlyReadSubscriber(ShareListPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnRecentlyRead(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
