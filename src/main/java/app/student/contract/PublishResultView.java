/*
 * View callbacks: one receives a BaseResponse carrying a String payload, the other receives a
 * BookHisBean record.
 */
package app.student.contract;

import com.torletia.student.bean.BookHisBean;

import app.base2.BaseView;
import app.net.model.BaseResponse;

public interface PublishResultView extends BaseView {

    void returnPublisResult(BaseResponse<String> response);

    void returnBookHis(BookHisBean bean);

}
