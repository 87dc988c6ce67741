/*
 * Declares the roles for the exchange address screen. The model returns Observables of
 * BaseResponse for exchanging a gift and for listing addresses. The view receives each result
 * along with loading and error calls, and the empty Presenter base binds the two for
 * ExchangeAddressPresenter.
 */
package com.torletia.student.ui.feature.aidou.activity;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetGiftDetialBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExchangeAddressContract {

    interface View extends BaseView {

        void showLoading(String text);

        void returnExchangeGift(BaseResponse bean);

        void stopLoading();

        void returnAllAddress(BaseResponse bean);

        /**
         * 错误提示
         *
         * @param msg msg
         */
        void showErrorTip(String msg);
    }

    interface Model extends BaseModel {

        Observable<BaseResponse> exchangeGift(GetGiftDetialBean bean);

        Observable<BaseResponse> getAllAddress();
    }

    class Presenter extends BasePresenter<View, Model> {

    }
}
