/*
 * View callback that takes the same AbilityTestScoreBean type AbilityTestModel emits.
 */
package app.student.contract;

import app.base2.BaseView;

import com.torletia.student.bean.AbilityTestScoreBean;

public interface AbilityTestView extends BaseView {

  void returnAbilityTestList(AbilityTestScoreBean abilityTestScoreBean);
}
