/*
 * Model contract whose registerRequest sends a RegisterBean and emits a Register result.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observable;

public interface RegisterModelApi extends BaseModel {


  Observable<Register> registerRequest(RegisterBean bean);




}
