/*
 * Callbacks matching ReadShareApi: the ShareListBean, plus raw BaseResponse results for support
 * and comment.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ShareListBean;

public interface ReadShareView extends BaseView {

  void returnSupportResult(BaseResponse baseResponse);

  void returnShareList(ShareListBean shareListBean);

  void returnCommentResult(BaseResponse baseResponse);
}
