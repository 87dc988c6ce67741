package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;

import f.a.a.b.o;

public interface TestModel extends BaseModel {

  o<BaseResponse> getTestResultNew(GetTestResultBean getTestResultBean);

  /**
   * Token and activityId are both Strings, so their order must match the declaration.
   */
  o<BaseResponse> readActivityTestRequest(String token, String activityId);

  o<BaseResponse> queryQuestionHard(GetEvaluationBean getEvaluationBean);

  }
