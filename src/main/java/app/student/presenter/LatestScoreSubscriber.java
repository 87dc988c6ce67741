/*
 * Passes a LatestScoreBean result to the ShareListPresenter view via returnLatestScore and, on
 * failure, only calls stopLoading on that view.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;

import com.torletia.student.bean.LatestScoreBean;

public class LatestScoreSubscriber extends BaseObserver {

    public final ShareListPresenter presenter;

    public LatestScoreSubscriber(ShareListPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // Unlike the BaseResponse subscribers, the payload here must be a LatestScoreBean, or the
        // cast throws.
        LatestScoreBean response = (LatestScoreBean) o;
        presenter.mView.returnLatestScore(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
