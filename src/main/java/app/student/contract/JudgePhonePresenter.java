/*
 * Empty abstract presenter that types BasePresenter with JudgePhoneView and JudgePhoneModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class JudgePhonePresenter extends BasePresenter<JudgePhoneView, JudgePhoneModel> {

}
