package app.student.presenter;

import app.student.contract.ReadingProgressPresenter;

/**
 * Adds nothing; all behavior comes from ReadingProgressPresenter.
 */
public class ReadPresenter extends ReadingProgressPresenter {
}
