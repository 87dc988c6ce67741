/*
 * Model contract for one share: getShareDetial takes an id and a token and emits a
 * ShareDetialBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;

import io.reactivex.rxjava3.core.Observable;

public interface ShareDetialModel extends BaseModel {

  Observable<ShareDetialBean> getShareDetial(String id, String token);

  /**
   * comment sends a CommentBean and emits a raw BaseResponse, and removeShareDetial emits one
   * wrapping a String.
   */
  Observable<BaseResponse> comment(CommentBean commentBean);
  Observable<BaseResponse<String>> removeShareDetial(RemoveDetialBean removeDetialBeanBean);
}
