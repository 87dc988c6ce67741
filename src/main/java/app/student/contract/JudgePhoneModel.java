package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import f.a.a.b.o;

public interface JudgePhoneModel extends BaseModel {

  /**
   * The phone is passed as a String. The result is a raw BaseResponse.
   */
  o<BaseResponse> judgePhone(String phone);
}
