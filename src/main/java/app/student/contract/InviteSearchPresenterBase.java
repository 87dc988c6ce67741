/*
 * Concrete, empty presenter that types BasePresenter with InviteView and InviteRegisterModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public  class InviteSearchPresenterBase extends BasePresenter<InviteView,InviteRegisterModel> {

}
