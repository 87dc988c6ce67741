/*
 * Model contract: readingProgress takes a String-to-Object parameter map and emits a
 * ReadProgressBean, and submitBookCheck sends a SubmitReadShareBean and emits a BaseResponse
 * wrapping a String.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface ReadingProgressModel extends BaseModel {

  Observable<ReadProgressBean> readingProgress(Map<String, Object> map);

  Observable<BaseResponse<String>> submitBookCheck(SubmitReadShareBean submitReadShareBean);

}
