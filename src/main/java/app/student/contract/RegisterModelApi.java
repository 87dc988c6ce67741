package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;

import f.a.a.b.o;

public interface RegisterModelApi extends BaseModel {


  /**
   * Yields a Register, not a BaseResponse.
   */
  o<Register> registerRequest(RegisterBean bean);




}
