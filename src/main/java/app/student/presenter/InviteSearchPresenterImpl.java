/*
 * Class with no members of its own; everything is inherited from InviteSearchBase.
 */
package app.student.presenter;

import app.student.contract.InviteSearchBase;

public class InviteSearchPresenterImpl extends InviteSearchBase {
}
