package app.student.presenter;

import app.student.contract.SignInPresenter;

/**
 * Adds nothing; all behavior comes from SignInPresenter.
 */
public class SignPresenter extends SignInPresenter {
}
