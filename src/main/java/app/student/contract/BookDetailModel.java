/*
 * Model contract for book detail; both calls take a GetBookDetailBean. publish emits a
 * BaseResponse wrapping a String, and getBookDetial emits one wrapping a BookDetialBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface BookDetailModel extends BaseModel {

  Observable<BaseResponse<String>> publish(GetBookDetailBean getBookDetailBean);

  Observable<BaseResponse<BookDetialBean>> getBookDetial(GetBookDetailBean getBookDetailBean);
}
