/*
 * Presenter with no members of its own; everything comes from CodePresenterBase.
 */
package app.student.presenter;

import app.student.contract.CodePresenterBase;

public class CodePresenter extends CodePresenterBase {

}
