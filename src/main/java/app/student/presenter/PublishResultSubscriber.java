/*
 * Delivers a publish response as BaseResponse to a BookHisPresenter view through
 * returnPublisResult; the error callback does nothing.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.PublishResultView;

public class PublishResultSubscriber extends BaseObserver {

    /**
     * BookHisPresenter also backs BookHisSubscriber, so its view handles both history and publish
     * results.
     */
    public final BookHisPresenter presenter;

    public PublishResultSubscriber(BookHisPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        presenter.mView.returnPublisResult(response);
    }

    @Override
    public void _onError(String errorMsg) {

    }
}
