package app.student.contract;

import app.base2.BasePresenter;

/**
 * Abstract. Binds BookDetailView to BookDetailModel.
 */
public abstract class BookDetailPresenter extends BasePresenter<BookDetailView, BookDetailModel> {

}
