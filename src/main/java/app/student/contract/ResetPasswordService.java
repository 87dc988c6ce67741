/*
 * Model contract with one call that takes a ResetPasswordBean and returns an RxJava Observable of
 * a raw BaseResponse.
 */
package app.student.contract;

import com.torletia.student.bean.ResetPasswordBean;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

public interface ResetPasswordService extends BaseModel{
    io.reactivex.rxjava3.core.Observable<BaseResponse> resetPassword(ResetPasswordBean bean);
}
