/*
 * Observer that casts each emitted value to BookHisBean and passes it to the BookHisPresenter view
 * via returnBookHis; the error callback does nothing.
 */
package app.student.presenter;

import android.content.Context;

import app.net.BaseObserver;

import com.torletia.student.bean.BookHisBean;

public class BookHisSubscriber extends BaseObserver {

    /**
     * Its mView is read when the result arrives, so the view must be set by then.
     */
    public final BookHisPresenter presenter;

    public BookHisSubscriber(BookHisPresenter presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        BookHisBean response = (BookHisBean) o;
        presenter.mView.returnBookHis(response);
    }

    @Override
    public void _onError(String errorMsg) {

    }
}
