/*
 * Contract for a shared-reading feed: loading a list, commenting and giving support. Each
 * Presenter request takes the same bean as the matching Model call. Each Model Observable emits
 * the type its View callback accepts: ShareListBean for the list, and a raw BaseResponse for
 * comment and support. The two write calls report back only through returnCommentResult and
 * returnSupportResult.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadShareContract {

    abstract class Presenter extends BasePresenter<View, Model> {
       public abstract void shareListRequest(GetShareListBean getShareListBean);

       public abstract void commentRequest(CommentBean commentBean);

       public abstract void supportRequest(SupportBean supportBean);
    }

    interface View extends BaseView {
       void returnShareList(ShareListBean shareListBean);

       void returnCommentResult(BaseResponse baseResponse);

       void returnSupportResult(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
       Observable<ShareListBean> getShareList(GetShareListBean getShareListBean);

       Observable<BaseResponse> comment(CommentBean commentBean);

       Observable<BaseResponse> support(SupportBean supportBean);
    }
}
