/*
 * Callbacks for ReadTaskModel results: the task and score beans arrive typed, and the goToJust and
 * delete results arrive as a raw BaseResponse.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;

public interface ReadTaskView extends BaseView {
  void returnReadTask(ReadTaskBean readTaskBean);

  void returnReadScore(ReadScoreBean readScoreBean);

  void returnGoToJust(BaseResponse baseResponse);

  void returnDeleteResul(BaseResponse baseResponse);

}
