package app.student.presenter;

import app.student.contract.AbstractSignPresenter;

/**
 * Adds nothing; all behavior comes from AbstractSignPresenter.
 */
public class SignPresenter extends AbstractSignPresenter {
}
