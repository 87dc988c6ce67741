/*
 * Callbacks for ReadingProgressModel results: the ReadProgressBean and the String-wrapping book
 * check response.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ReadProgressBean;

public interface ReadingProgressView extends BaseView {

  void returnReadingProgress(ReadProgressBean readProgressBean);

  void returnBookCheck(BaseResponse<String> baseResponse);

}
