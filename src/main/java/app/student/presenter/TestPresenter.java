/*
 * Presenter with no members of its own; everything comes from TestPresenterBase.
 */
package app.student.presenter;

import app.student.contract.TestPresenterBase;

public class TestPresenter extends TestPresenterBase {
}
