package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;

import f.a.a.b.o;

public interface BookHisModel extends BaseModel {

  /**
   * publisShare takes SubmitReadShareBean, the same type as ReadingProgressModel.submitBookCheck.
   * getBookHis reuses GetBookDetailBean.
   */
  o<BaseResponse<String>> publisShare(SubmitReadShareBean submitReadShareBean);

  o<BookHisBean> getBookHis(GetBookDetailBean getBookDetailBean);
}
