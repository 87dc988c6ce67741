/*
 * Model contract for reading tasks: getReadTask and getReadScore take the same GetReadTaskBean and
 * emit a ReadTaskBean and a ReadScoreBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadTaskModel extends BaseModel {

  Observable<ReadTaskBean> getReadTask(GetReadTaskBean getReadTaskBean);

  Observable<ReadScoreBean> getReadScore(GetReadTaskBean getReadTaskBean);

  /**
   * goToJust and deleteTask emit only a raw BaseResponse; deleteTask takes a GetBookDetailBean,
   * not a GetReadTaskBean.
   */
  Observable<BaseResponse> goToJust(ToJustBean toJustBean);

  Observable<BaseResponse> deleteTask(GetBookDetailBean getReadTaskBean);
}
