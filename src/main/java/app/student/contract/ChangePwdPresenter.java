/*
 * Empty abstract presenter that types BasePresenter with ChangePwdView and ChangePwdModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class ChangePwdPresenter extends BasePresenter<ChangePwdView, ChangePwdModel> {
  
}
