/*
 * Callbacks that each take the raw BaseResponse from one of the three TestModel calls.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface TestView extends BaseView {

  void returnTestResultNew(BaseResponse baseResponse);

  void returnActivityTest(BaseResponse baseResponse);

  void returnQueryQuestionHard(BaseResponse baseResponse);

}
