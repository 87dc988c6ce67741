/*
 * Model contract with two calls that both emit a raw BaseResponse: inviteSearch from an InviteBean
 * and registerRequest from a UserRegisterBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;

public interface InviteRegisterModel extends BaseModel {


  Observable<BaseResponse> inviteSearch(InviteBean inviteBean);

  Observable<BaseResponse> registerRequest(UserRegisterBean bean);
}
