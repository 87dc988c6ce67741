/*
 * Passes the reading progress result from ReadPresenter's stream to its view as a
 * ReadProgressBean. Failure is only logged, and neither path calls stopLoading.
 */
package app.student.presenter;

import android.content.Context;

import app.common.AppLogger;
import app.net.BaseObserver;
import com.torletia.student.bean.ReadProgressBean;

public class ReadingProgressSubscriber extends BaseObserver {
    public final ReadPresenter presenter;

    public ReadingProgressSubscriber(ReadPresenter presenter, Context mContext, boolean showProgressDialog) {
        super(mContext, showProgressDialog);
        this.presenter = presenter;
    }


    @Override
    public void _onNext(Object data) {
        // A ClassCastException is thrown unless the emitted value is a ReadProgressBean.
        ReadProgressBean response = (ReadProgressBean) data;
        presenter.mView.returnReadingProgress(response);
    }

    @Override
    public void _onError(String msg) {
        // Only msg itself is logged, with no prefix, and the view is not told.
        AppLogger.error(msg);
    }
}
