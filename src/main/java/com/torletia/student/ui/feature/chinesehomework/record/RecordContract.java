/*
 * Declares the view, model and presenter roles for uploading a voice recording. The model returns
 * an Observable of the server reply, and the view receives that reply or an error message, along
 * with loading-state calls.
 */
package com.torletia.student.ui.feature.chinesehomework.record;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.UploadVoice1;

import io.reactivex.rxjava3.core.Observable;

public interface RecordContract {

    interface View extends BaseView{
        void returnVoiceUpload(BaseResponse baseResponse);

        void showLoading(String msg);

        @Override
        void showErrorTip(String msg);

        @Override
        void stopLoading();
    }

    interface Model extends BaseModel{
        Observable<BaseResponse> uploadVoice(UploadVoice1 uploadVoice1);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
    }
}
