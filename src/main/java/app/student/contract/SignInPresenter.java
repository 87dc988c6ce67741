/*
 * Concrete, empty presenter that types BasePresenter with SignInView and SignInModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public class SignInPresenter extends BasePresenter<SignInView, SignInModel> {

}
