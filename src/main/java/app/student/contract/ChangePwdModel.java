package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ChangePwdBean;

import f.a.a.b.o;

public interface ChangePwdModel extends BaseModel {

  /**
   * Result payload is a String, matched by ChangePwdView.
   */
  o<BaseResponse<String>> changePwd(ChangePwdBean changePwdBean);
}
