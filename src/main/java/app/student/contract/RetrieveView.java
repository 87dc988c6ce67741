/*
 * Callbacks that each take the raw BaseResponse from one RetrieveModel call.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface RetrieveView extends BaseView {

  void returnCode(BaseResponse baseResponse);

  void returnRetrieveResult(BaseResponse baseResponse);
}
