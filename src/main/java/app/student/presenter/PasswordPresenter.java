package app.student.presenter;

import app.student.contract.AbstractPasswordPresenter;

/**
 * Adds nothing; all behavior comes from AbstractPasswordPresenter.
 */
public class PasswordPresenter extends AbstractPasswordPresenter {
}
