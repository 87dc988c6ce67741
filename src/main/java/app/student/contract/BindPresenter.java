/*
 * Concrete, empty presenter that types BasePresenter with BindView2 and BindModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public class BindPresenter extends BasePresenter<BindView2, BindModel> {

}
