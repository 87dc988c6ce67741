/*
 * Declares the three roles for this screen. The Model returns request Observables, the View
 * receives the raw BaseResponse of each request, and the abstract Presenter links the two. Each
 * Presenter method pairs with one Model request and one View return callback: deduct point, detail
 * and submit recite.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * 吟诵作业
 */
public interface YinSongMakeContract {

    interface Model extends BaseModel {

        /**
         * 扣分
         */
        Observable<BaseResponse> requestDeductPoint(Map<String, Object> params);

        /**
         * 获取详情页面
         */
        Observable<BaseResponse> requestDetail(int taskId);

        /**
         * 提交背诵
         */
        Observable<BaseResponse> requestSubmitRecite(Map<String, Object> params);

    }


    interface View extends BaseView {

        /**
         * 扣分
         */
        void returnDeductPoint(BaseResponse baseResponse);

        /**
         * 详情页
         */
        void returnDetail(BaseResponse baseResponse);

        /**
         * 提交背诵
         */
        void returnSubmitRecite(BaseResponse baseResponse);


        /**
         * Loading and error hooks that the presenter calls around each request; showErrorTip
         * receives the failure message.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

    }

    /**
     * Bound to this contract's View and Model through BasePresenter's type parameters.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * 扣分
         */
        public abstract void deductPointRequest(Map<String, Object> params);

        /**
         * 详情页
         */
        public abstract void detailRequest(int taskId);

        /**
         * 提交背诵
         */
        public abstract void submitReciteRequest(Map<String, Object> params);
    }

}
