package app.student.presenter;

import app.student.contract.ChangeBindPresenter;

/**
 * Adds nothing; all behavior comes from ChangeBindPresenter.
 */
public class ProfilePresenter extends ChangeBindPresenter {
}
