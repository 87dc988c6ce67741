/*
 * Declares the MVP pieces for the contest list. The model returns an Observable of the list
 * request for a read type and paging values. The view shows loading, receives the response or
 * shows an error message. Presenter only fixes the view and model types for BasePresenter.
 */
package com.torletia.student.ui.feature.calvano;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface CalvaNoContract {
    class Presenter extends BasePresenter<View, Model> { }

    interface Model extends BaseModel {
        //请求阅读比赛列表
        Observable<BaseResponse> requestCalvaNoList(int readType, int pageSize, int pageCount) ;
    }

    interface View extends BaseView {

        void showLoading(String msg);

        void stopLoading();

        //访问数据列表
        void returnCalvaNoList(BaseResponse baseResponse);

        //错误提示信息
        void showErrorTip(String msg);
    }
}
