/*
 * Presenter with no members of its own; everything comes from BookHisPresenterBase.
 */
package app.student.presenter;

import app.student.contract.BookHisPresenterBase;

public class BookHisPresenter extends BookHisPresenterBase {

}
