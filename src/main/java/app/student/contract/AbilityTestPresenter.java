/*
 * Empty abstract presenter that types BasePresenter with AbilityTestView and AbilityTestModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class AbilityTestPresenter extends BasePresenter<AbilityTestView, AbilityTestModel> {


}
