package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.LogoutAccountBean;

import f.a.a.b.o;

/**
 * loginOut takes only the token, while cancellAccount takes a full bean.
 */
public interface SettingModelApi extends BaseModel {
  o<BaseResponse<String>> loginOut(String token);

  o<BaseResponse> cancellAccount(LogoutAccountBean logoutAccountBean);
}
