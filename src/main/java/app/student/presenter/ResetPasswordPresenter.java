/*
 * Presenter with no members of its own; everything comes from ResetPasswordPresenterBase.
 */
package app.student.presenter;

import app.student.contract.ResetPasswordPresenterBase;

public class ResetPasswordPresenter extends ResetPasswordPresenterBase {

}
