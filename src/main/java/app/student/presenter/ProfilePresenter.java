package app.student.presenter;

import app.student.contract.AbstractProfilePresenter;

/**
 * Adds nothing; all behavior comes from AbstractProfilePresenter.
 */
public class ProfilePresenter extends AbstractProfilePresenter {
}
