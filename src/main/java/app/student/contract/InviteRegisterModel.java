package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import f.a.a.b.o;

public interface InviteRegisterModel extends BaseModel {


  o<BaseResponse> inviteSearch(InviteBean inviteBean);

  /**
   * Unlike RegisterModelApi, this registerRequest takes UserRegisterBean and yields a raw
   * BaseResponse.
   */
  o<BaseResponse> registerRequest(UserRegisterBean bean);
}
