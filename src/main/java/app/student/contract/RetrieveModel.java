/*
 * Model contract with two calls that both emit a raw BaseResponse: getCode from a VCodeBean and
 * retrieve from a RetrieveBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;

import io.reactivex.rxjava3.core.Observable;

public interface RetrieveModel extends BaseModel {

  Observable<BaseResponse> getCode(VCodeBean vCodeBean);

  Observable<BaseResponse> retrieve(RetrieveBean retrieveBean);
}
