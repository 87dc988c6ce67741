/*
 * View callbacks that take the two BaseResponse types BookDetailModel emits: the book detail bean
 * and the String publish result.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BookDetialBean;

public interface BookDetailView extends BaseView {

  void returnBookDetial(BaseResponse<BookDetialBean> baseResponse);

  void returnPublishResult(BaseResponse<String> baseResponse);
}
