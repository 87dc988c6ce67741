package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;

import f.a.a.b.o;

/**
 * Both requests take the same GetBookDetailBean type. publish yields only a String payload.
 */
public interface BookDetailModel extends BaseModel {

  o<BaseResponse<String>> publish(GetBookDetailBean getBookDetailBean);

  o<BaseResponse<BookDetialBean>> getBookDetial(GetBookDetailBean getBookDetailBean);
}
