package app.student.presenter;

import app.student.contract.AbstractReadPresenter;

/**
 * Adds nothing; all behavior comes from AbstractReadPresenter.
 */
public class ReadPresenter extends AbstractReadPresenter {
}
