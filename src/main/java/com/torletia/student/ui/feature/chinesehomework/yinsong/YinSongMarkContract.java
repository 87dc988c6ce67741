/*
 * Declares the class-result screen's single request. The Model returns an Observable of the
 * response for a taskId and the Presenter starts it. The View receives the raw BaseResponse
 * through returnClassResult, or the error message through showErrorTip.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface YinSongMarkContract {

    interface Model extends BaseModel {

        /**
         * 班级成绩
         */
        Observable<BaseResponse> classResult(int taskId);

    }


    interface View extends BaseView {

        /**
         * 班级成绩
         */
        void returnClassResult(BaseResponse baseResponse);

        /**
         * Loading hooks of the View; the presenter in this package calls neither of them.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

    }

    abstract class Presenter extends BasePresenter<YinSongMarkContract.View,YinSongMarkContract.Model>{

        /**
         * 班级成绩
         */
        public abstract void classResultRequest(int taskId);
    }

}
