package app.student.presenter;

import app.student.contract.ChangePwdPresenter;

/**
 * Adds nothing; all behavior comes from ChangePwdPresenter.
 */
public class PasswordPresenter extends ChangePwdPresenter {
}
