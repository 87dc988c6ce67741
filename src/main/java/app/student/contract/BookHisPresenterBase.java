/*
 * Empty abstract presenter that pairs PublishResultView with BookHisModel through BasePresenter.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class BookHisPresenterBase extends BasePresenter<PublishResultView, BookHisModel> {


  }
