/*
 * Defines the three MVP roles for the paged exchange record. The presenter's exchangeListRequest
 * takes a page number and an event type. The model turns them into an Observable of a paged
 * BaseResponse, and the view gets that response through returnExchangeList, along with loading and
 * error callbacks.
 */
package com.torletia.student.ui.feature.aidou.contract;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.ExchangeBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExchangeLogContract {

    interface Model extends BaseModel {
        /**
         * ExchangeLogModel passes both arguments unchanged into the request.
         */
        Observable<BaseResponse<PageResult<ExchangeBean>>> getExchangeList(int currentPage, String eventType);
    }

    interface View extends BaseView {
        void returnExchangeList(BaseResponse<PageResult<ExchangeBean>> baseResponse);

        @Override
        void showErrorTip(String str);

        void showLoading(String str);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void exchangeListRequest(int currentPage, String eventType);
    }
}
