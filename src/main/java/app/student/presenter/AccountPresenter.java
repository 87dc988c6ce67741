package app.student.presenter;

import app.student.contract.BindPresenter;

/**
 * Adds nothing; all behavior comes from BindPresenter.
 */
public class AccountPresenter extends BindPresenter {
}
