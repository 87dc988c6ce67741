/*
 * Casts the emitted value to IsBind and gives it to the ShareListPresenter view through
 * returnIsBind; the error callback is empty.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;

import com.torletia.student.bean.IsBind;

public class IsBindSubscriber extends BaseObserver {

    public final ShareListPresenter presenter;

    public IsBindSubscriber(ShareListPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // Any other emitted type makes this cast throw ClassCastException.
        IsBind response = (IsBind) o;
        presenter.mView.returnIsBind(response);
    }

    @Override
    public void _onError(String errorMsg) {

    }
}
