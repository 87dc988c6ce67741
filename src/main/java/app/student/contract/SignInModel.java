package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.TokenBean;

import f.a.a.b.o;

public interface SignInModel extends BaseModel {

  /**
   * Takes the request url as an argument along with an int month.
   */
  o<BaseResponse> getSignList(String url, int month);

  o<DataBean> signIn(TokenBean tokenBean);

}
