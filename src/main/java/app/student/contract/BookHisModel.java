/*
 * Model contract for book history: getBookHis takes a GetBookDetailBean and emits a BookHisBean,
 * and publisShare sends a SubmitReadShareBean and emits a BaseResponse wrapping a String.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface BookHisModel extends BaseModel {

  Observable<BaseResponse<String>> publisShare(SubmitReadShareBean submitReadShareBean);

  Observable<BookHisBean> getBookHis(GetBookDetailBean getBookDetailBean);
}
