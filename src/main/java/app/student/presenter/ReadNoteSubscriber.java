/*
 * Passes a read-note response as BaseResponse to the ShareListPresenter view via returnReadNote;
 * on error the view's loading state is stopped and the message dropped.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.HomeView;

public class ReadNoteSubscriber extends BaseObserver {

    public final ShareListPresenter presenter;

    public ReadNoteSubscriber(ShareListPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // The cast throws if the stream emits a different type.
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnReadNote(response);
    }

    @Override
    public void _onError(String errorMsg) {
        presenter.mView.stopLoading();
    }
}
