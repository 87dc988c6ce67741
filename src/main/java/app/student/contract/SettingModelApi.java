/*
 * Model contract: loginOut takes a token string and emits a BaseResponse wrapping a String, and
 * cancellAccount sends a LogoutAccountBean and emits a raw BaseResponse.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.LogoutAccountBean;

import io.reactivex.rxjava3.core.Observable;

public interface SettingModelApi extends BaseModel {
  Observable<BaseResponse<String>> loginOut(String token);

  Observable<BaseResponse> cancellAccount(LogoutAccountBean logoutAccountBean);
}
