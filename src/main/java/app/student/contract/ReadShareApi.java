package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import f.a.a.b.o;

/**
 * comment has the same signature as ShareDetialModel.comment. support and comment both return a
 * raw BaseResponse.
 */
public interface ReadShareApi extends BaseModel {

  o<BaseResponse> support(SupportBean supportBean);

  o<ShareListBean> getShareList(GetShareListBean getShareListBean);

  o<BaseResponse> comment(CommentBean commentBean);
}
