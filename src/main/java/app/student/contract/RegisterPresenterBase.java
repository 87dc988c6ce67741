package app.student.contract;

import app.base2.BasePresenter;

/**
 * -注册presenter
 */
public class RegisterPresenterBase extends BasePresenter<RegisterView, RegisterModelApi> {



}
