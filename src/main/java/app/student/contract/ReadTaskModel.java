package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import f.a.a.b.o;

public interface ReadTaskModel extends BaseModel {

  o<ReadTaskBean> getReadTask(GetReadTaskBean getReadTaskBean);

  o<ReadScoreBean> getReadScore(GetReadTaskBean getReadTaskBean);

  o<BaseResponse> goToJust(ToJustBean toJustBean);

  /**
   * Takes a GetBookDetailBean, not a GetReadTaskBean. The parameter name belongs to the other
   * type. goToJust and deleteTask both return a raw BaseResponse.
   */
  o<BaseResponse> deleteTask(GetBookDetailBean getReadTaskBean);
}
