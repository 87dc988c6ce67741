/*
 * Takes the String-wrapping BaseResponse type that FeedbackModel.submitFB emits.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface FeedbackView extends BaseView {

  void returnFBresult(BaseResponse<String> stringBaseResponse);
}
