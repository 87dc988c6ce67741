/*
 * Empty abstract presenter that types BasePresenter with LoginOutView and SettingModelApi.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class LoginOutPresenterBase extends BasePresenter<LoginOutView, SettingModelApi> {


}
