/*
 * Model contract: getSignList takes a url string and an int month and emits a raw BaseResponse,
 * and signIn sends a TokenBean and emits a DataBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface SignInModel extends BaseModel {

  Observable<BaseResponse> getSignList(String url, int month);

  Observable<DataBean> signIn(TokenBean tokenBean);

}
