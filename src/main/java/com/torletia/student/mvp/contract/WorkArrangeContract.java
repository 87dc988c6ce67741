package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.UploadVoice;

import rx.Observable;

public interface WorkArrangeContract {


    /**
     * readAloudRequest pairs with getReadAloud and returnReadAloud; uploadVoiceRequest pairs with
     * uploadVoice and returnVoiceUpload.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void readAloudRequest(GetReadAloudBean getReadAloudBean);

        public abstract void uploadVoiceRequest(UploadVoice uploadVoice);
    }

    interface View extends BaseView {
        void returnReadAloud(ReadAloudBean readAloudBean);

        /**
         * The upload result is a raw BaseResponse with no typed payload.
         */
        void returnVoiceUpload(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        Observable<ReadAloudBean> getReadAloud(GetReadAloudBean getReadAloudBean);

        Observable<BaseResponse> uploadVoice(UploadVoice uploadVoice);
    }

}
