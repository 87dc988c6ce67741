/*
 * Defines the MVP roles for the gift detail request. A GetGiftDetialBean goes from the presenter
 * to the model, and the model emits a GiftDetialBean that the view gets through returnGiftDetial.
 */
package com.torletia.student.ui.feature.aidou.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.bean.GiftDetialBean;

import io.reactivex.rxjava3.core.Observable;

public interface GiftDetialContract {

    interface Model extends BaseModel {
        /**
         * The stream carries the already mapped GiftDetialBean, not a BaseResponse wrapper,
         * because GiftDetialModel maps the raw reply before emitting it.
         */
        Observable<GiftDetialBean> getGiftDetial(GetGiftDetialBean getGiftDetialBean);
    }

    interface View extends BaseView {
        void returnGiftDetial(GiftDetialBean giftDetialBean);

        @Override
        void showErrorTip(String str);

        void showLoading(String str);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void giftDetialRequest(GetGiftDetialBean getGiftDetialBean);
    }
}
