/*
 * Model contract whose submitFB sends a FeedBackBean and emits a BaseResponse wrapping a String.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.FeedBackBean;

import io.reactivex.rxjava3.core.Observable;

public interface FeedbackModel extends BaseModel {

  Observable<BaseResponse<String>> submitFB(FeedBackBean feedBackBean);
}
