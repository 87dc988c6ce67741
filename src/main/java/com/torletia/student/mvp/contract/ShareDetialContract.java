package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;

import rx.Observable;

public interface ShareDetialContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Order is shareId then userId, as in getShareDetial; both are Strings, so swapping them
         * compiles.
         */
        public abstract void shareDetialRequest(String shareId, String userId);

        public abstract void removeRequest(RemoveDetialBean removeDetialBean);

        public abstract void commentRequest(CommentBean commentBean);
    }

    interface View extends BaseView {
        void returnShareDetial(ShareDetialBean shareDetialBean);

        /**
         * Removal results are BaseResponse<String> to match removeShareDetial; comment results
         * stay raw and reuse the CommentBean from the share list.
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
