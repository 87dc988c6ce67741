/*
 * Forwards a banner response, cast to BaseResponse, to the ShareListPresenter's view through
 * returnHomeBanner; on failure it only stops the view's loading state.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.HomeView;

public class HomeBannerSubscriber extends BaseObserver {

    public final ShareListPresenter presenter;

    public HomeBannerSubscriber(ShareListPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // Success does not call stopLoading, unlike the error path below.
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnHomeBanner(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
