/*
 * Presenter with no members of its own; everything comes from InviteSearchPresenterBase.
 */
package app.student.presenter;

import app.student.contract.InviteSearchPresenterBase;

public class InviteSearchPresenter extends InviteSearchPresenterBase {
}
