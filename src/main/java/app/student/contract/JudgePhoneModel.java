/*
 * Model contract whose judgePhone takes a phone string and emits a raw BaseResponse.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface JudgePhoneModel extends BaseModel {

  Observable<BaseResponse> judgePhone(String phone);
}
