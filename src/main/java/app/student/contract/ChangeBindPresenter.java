/*
 * Concrete, empty presenter that types BasePresenter with ChangeBindView and ChangeBindModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public class ChangeBindPresenter extends BasePresenter<ChangeBindView, ChangeBindModel> {

}
