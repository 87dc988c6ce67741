package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;

import f.a.a.b.o;

public interface ShareDetialModel extends BaseModel {

  /**
   * Argument order is id then token. Both are Strings, so swapping them still compiles.
   */
  o<ShareDetialBean> getShareDetial(String id, String token);

  o<BaseResponse> comment(CommentBean commentBean);
  o<BaseResponse<String>> removeShareDetial(RemoveDetialBean removeDetialBeanBean);
}
