/*
 * Model contract whose getAbilityTestList takes a tag, a page and a limit, and emits an
 * AbilityTestScoreBean.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.core.Observable;

public interface AbilityTestModel extends BaseModel {

  Observable<AbilityTestScoreBean> getAbilityTestList(String theTag, int page, String limit);
}
