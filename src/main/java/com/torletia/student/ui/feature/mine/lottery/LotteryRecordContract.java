/*
 * Defines the view, model and presenter roles for the lottery record screen. The model returns one
 * page as an Observable, and the presenter hands it to the view through returnLotteryRecord or
 * reports a failure through showErrorTip.
 */
package com.torletia.student.ui.feature.mine.lottery;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.PageResponse;

import com.torletia.student.bean.LotteryRecordListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface LotteryRecordContract {


    interface View extends BaseView {

        /**
         * 返回抽奖
         */
        void returnLotteryRecord(PageResponse<List<LotteryRecordListBean>> listPageResponse);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();

    }

    interface Model extends BaseModel {

        /**
         * Arguments are page size, then page number. The activity calls with 10 and a page
         * starting at 1.
         */
        Observable<PageResponse<List<LotteryRecordListBean>>> getLotteryRecord(int pageSize, int currentPage);
    }

    abstract class Presenter extends BasePresenter<LotteryRecordContract.View, LotteryRecordContract.Model> {

    }
}
