/*
 * Receives the ability test score response for AbilityPresenter and forwards it to the view. Both
 * paths stop the view's loading state first; failure then shows the error message.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import com.torletia.student.bean.AbilityTestScoreBean;

public class AbilityTestSubscriber extends BaseObserver {
    /**
     * The view is read through presenter.mView when each callback runs, so it goes to whatever
     * view the presenter holds at that moment.
     */
    public final AbilityPresenter presenter;

    public AbilityTestSubscriber(AbilityPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // A ClassCastException is thrown if the stream emits anything other than an
        // AbilityTestScoreBean.
        AbilityTestScoreBean response = (AbilityTestScoreBean) data;
        presenter.mView.stopLoading();
        presenter.mView.returnAbilityTestList(response);
    }

    @Override
    public void _onError(String msg) {
        presenter.mView.stopLoading();
        presenter.mView.showErrorTip(msg);
    }
}
