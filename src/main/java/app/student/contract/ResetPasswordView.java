/*
 * Takes the reset password result as a raw BaseResponse.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface ResetPasswordView extends BaseView {

  void returnResetPasswordResult(BaseResponse baseResponse);
}
