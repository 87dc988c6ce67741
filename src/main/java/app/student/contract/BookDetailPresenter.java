/*
 * Abstract presenter over BookDetailView and BookDetailModel; subclasses implement loadBookDetail
 * from a GetBookDetailBean.
 */
package app.student.contract;

import app.base2.BasePresenter;
import com.torletia.student.bean.GetBookDetailBean;

public abstract class BookDetailPresenter extends BasePresenter<BookDetailView, BookDetailModel> {

  public abstract void loadBookDetail(GetBookDetailBean bean);
}
