/*
 * Declares the roles of the gift redemption screen. The View receives the gift list and the
 * exchange result. The Model returns Observables for fetching gifts and posting an exchange. The
 * Presenter pairs a View with a Model through BasePresenter.
 */
package com.torletia.student.ui.feature.mine.gifts;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GiftListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface RedeemGiftsContract {
    interface View extends BaseView {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnGiftList(BaseResponse<GiftListBean> totalRankBeanBaseResponse);

        void returnGiftExchange(BaseResponse response);
    }

    interface Model extends BaseModel {

        Observable<BaseResponse<GiftListBean>> getGiftList(String productId);

        Observable<BaseResponse> postGiftExchange(Map<String, Object> params);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
