/*
 * Delivers an invite search result to the InviteSearchPresenter view: both callbacks stop loading,
 * and success also passes the BaseResponse to returnInviteSearch.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

public class InviteSearchSubscriber extends BaseObserver {

    public final InviteSearchPresenter presenter;

    public InviteSearchSubscriber(InviteSearchPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.stopLoading();
        presenter.mView.returnInviteSearch(response);
    }

    /**
     * The error text is dropped; the view only leaves its loading state.
     */
    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
