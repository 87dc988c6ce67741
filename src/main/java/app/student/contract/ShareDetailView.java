/*
 * Callbacks for ShareDetialModel results: the ShareDetialBean, the raw comment response and the
 * String-wrapping removal response.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ShareDetialBean;

public interface ShareDetailView extends BaseView {

  void returnShareDetial(ShareDetialBean shareDetialBean);

  void returnCommentResult(BaseResponse baseResponse);

  void returnRemoveResult(BaseResponse<String> baseResponse);



  }
