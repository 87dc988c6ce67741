/*
 * Empty abstract presenter that types BasePresenter with ResetPasswordView and
 * ResetPasswordService.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class ResetPasswordPresenterBase extends BasePresenter<ResetPasswordView, ResetPasswordService> {

}
