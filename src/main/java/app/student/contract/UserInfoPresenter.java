package app.student.contract;

import app.base2.BasePresenter;

/**
 * Despite its name, it pairs UserInfoModel with ChooseHeaderView.
 */
public abstract class UserInfoPresenter extends BasePresenter<ChooseHeaderView, UserInfoModel> {
}
