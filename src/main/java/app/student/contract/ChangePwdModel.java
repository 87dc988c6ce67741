/*
 * Model contract whose changePwd sends a ChangePwdBean and emits a BaseResponse wrapping a String.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ChangePwdBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChangePwdModel extends BaseModel {

  Observable<BaseResponse<String>> changePwd(ChangePwdBean changePwdBean);
}
