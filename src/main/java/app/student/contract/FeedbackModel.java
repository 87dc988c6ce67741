package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.FeedBackBean;

import f.a.a.b.o;

public interface FeedbackModel extends BaseModel {

  /**
   * The feedback result carries a String payload.
   */
  o<BaseResponse<String>> submitFB(FeedBackBean feedBackBean);
}
