package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.AbilityTestScoreBean;

import f.a.a.b.o;

public interface AbilityTestModel extends BaseModel {

  /**
   * Page is an int here, while limit stays a String.
   */
  o<AbilityTestScoreBean> getAbilityTestList(String theTag, int page, String limit);
}
