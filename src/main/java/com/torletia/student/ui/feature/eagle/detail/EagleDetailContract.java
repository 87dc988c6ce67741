/*
 * Defines the three roles of the course-detail screen. The Model returns Observables for the
 * detail, the play-count update and the purchase info. The Presenter subscribes to them, and the
 * View receives each result through its matching return method.
 */
package com.torletia.student.ui.feature.eagle.detail;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.bean.PlayCountBean;

import io.reactivex.rxjava3.core.Observable;

public interface EagleDetailContract {

    interface View extends BaseView {
        void returnEagleDetail(EagleDetail eagleDetail);

        void returnBuyInfo(BookBuyInfo forumDetail);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();

        void returnPlayCount(BaseResponse baseResponse);
    }


    /**
     * Each method returns an Observable, and the request and result delivery happen when it is
     * subscribed.
     */
    interface Model extends BaseModel {
        Observable<EagleDetail> getEagleDetail(EagleDetailBean forumDetailBean);

        Observable<BaseResponse> getPlayCount(PlayCountBean playCountBean);

        Observable<BookBuyInfo> getBuyInfo(EagleDetailBean forumDetailBean);
    }


    abstract class Presenter extends BasePresenter<View, Model> {
    }

}
