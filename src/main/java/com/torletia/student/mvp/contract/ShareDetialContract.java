/*
 * Contract for one share's detail view, with removal and commenting. getShareDetial needs a
 * shareId and a userId, both Strings passed in that order, and emits the ShareDetialBean that
 * returnShareDetial takes.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;

import io.reactivex.rxjava3.core.Observable;

public interface ShareDetialContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void shareDetialRequest(String shareId, String userId);

        public abstract void removeRequest(RemoveDetialBean removeDetialBean);

        /**
         * Uses the same CommentBean argument and raw BaseResponse result as the comment call in
         * ReadShareContract.
         */
        public abstract void commentRequest(CommentBean commentBean);
    }

    interface View extends BaseView {
        void returnShareDetial(ShareDetialBean shareDetialBean);

        /**
         * The BaseResponse<String> type here mirrors the item type removeShareDetial declares.
         */
        void returnRemoveResult(BaseResponse<String> baseResponse);

        void returnCommentResult(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<ShareDetialBean> getShareDetial(String shareId, String userId);

        Observable<BaseResponse<String>> removeShareDetial(RemoveDetialBean removeDetialBean);

        Observable<BaseResponse> comment(CommentBean commentBean);
    }
}
