/*
 * Model contract for read shares: getShareList turns a GetShareListBean into a ShareListBean, and
 * support and comment send a SupportBean or a CommentBean and each emit a raw BaseResponse.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadShareApi extends BaseModel {

  Observable<BaseResponse> support(SupportBean supportBean);

  Observable<ShareListBean> getShareList(GetShareListBean getShareListBean);

  Observable<BaseResponse> comment(CommentBean commentBean);
}
