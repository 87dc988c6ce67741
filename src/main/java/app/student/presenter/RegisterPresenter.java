/*
 * Presenter with no members of its own; everything comes from RegisterPresenterBase.
 */
package app.student.presenter;

import app.student.contract.RegisterPresenterBase;

public class RegisterPresenter extends RegisterPresenterBase {

}
