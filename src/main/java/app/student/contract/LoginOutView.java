/*
 * Callbacks for SettingModelApi results: the String-wrapping logout response and the raw account
 * cancellation response.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface LoginOutView extends BaseView {

  void returnLoginOutResult(BaseResponse<String> stringBaseResponse);

  void returnCancellAccountResult(BaseResponse baseResponse);

}
