package app.student.presenter;

import app.student.contract.AbstractAccountPresenter;

/**
 * Adds nothing; all behavior comes from AbstractAccountPresenter.
 */
public class AccountPresenter extends AbstractAccountPresenter {
}
