/*
 * Callbacks for SignInModel results: the raw sign list response and the DataBean from signIn.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.DataBean;

public interface SignInView extends BaseView {

  void returnSignList(BaseResponse baseResponse);

  void returnSignIn(DataBean dataBean);


}
