package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;

import f.a.a.b.o;

public interface RetrieveModel extends BaseModel {

  /**
   * Both requests return a raw BaseResponse.
   */
  o<BaseResponse> getCode(VCodeBean vCodeBean);

  o<BaseResponse> retrieve(RetrieveBean retrieveBean);
}
