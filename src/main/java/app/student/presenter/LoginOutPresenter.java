/*
 * Presenter with no members of its own; everything comes from LoginOutPresenterBase.
 */
package app.student.presenter;

import app.student.contract.LoginOutPresenterBase;

public class LoginOutPresenter extends LoginOutPresenterBase {

}
