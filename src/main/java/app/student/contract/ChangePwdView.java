/*
 * Takes the String-wrapping BaseResponse type that ChangePwdModel.changePwd emits.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface ChangePwdView extends BaseView {

  void returnchangePwdResult(BaseResponse<String> baseResponse);
}
