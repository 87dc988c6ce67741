/*
 * Model contract with three calls that each emit a raw BaseResponse: getTestResultNew from a
 * GetTestResultBean, readActivityTestRequest from a token and an activity id, and
 * queryQuestionHard from a GetEvaluationBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;

import io.reactivex.rxjava3.core.Observable;

public interface TestModel extends BaseModel {

  Observable<BaseResponse> getTestResultNew(GetTestResultBean getTestResultBean);

  Observable<BaseResponse> readActivityTestRequest(String token, String activityId);

  Observable<BaseResponse> queryQuestionHard(GetEvaluationBean getEvaluationBean);

  }
