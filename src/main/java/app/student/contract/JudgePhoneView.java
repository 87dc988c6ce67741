/*
 * Takes the raw BaseResponse type that JudgePhoneModel.judgePhone emits.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface JudgePhoneView extends BaseView {

  void returnJudgePhone(BaseResponse baseResponse);

}
