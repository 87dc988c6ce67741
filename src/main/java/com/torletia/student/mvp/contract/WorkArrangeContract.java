/*
 * Contract for a read-aloud task: fetching its content and uploading voice.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.UploadVoice;

import io.reactivex.rxjava3.core.Observable;

public interface WorkArrangeContract {


    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Pairs with getReadAloud, which takes the same GetReadAloudBean and emits the
         * ReadAloudBean that returnReadAloud takes.
         */
        public abstract void readAloudRequest(GetReadAloudBean getReadAloudBean);

        /**
         * Takes the same UploadVoice value that Model.uploadVoice accepts, and returnVoiceUpload
         * receives the BaseResponse that call emits.
         */
        public abstract void uploadVoiceRequest(UploadVoice uploadVoice);
    }

    interface View extends BaseView {
        void returnReadAloud(ReadAloudBean readAloudBean);

        void returnVoiceUpload(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        Observable<ReadAloudBean> getReadAloud(GetReadAloudBean getReadAloudBean);

        Observable<BaseResponse> uploadVoice(UploadVoice uploadVoice);
    }

}
