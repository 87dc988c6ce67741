/*
 * Declares the three roles of the exchange-record screen. The model returns an Observable of one
 * page of records, the presenter requests that page, and the view receives the parsed bean through
 * returnExchangeList.
 */
package com.torletia.student.ui.feature.aidou.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.GetReadTaskBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExchangeContract {
    interface View extends BaseView {
        void returnExchangeList(ExchangeBean bean);
    }

    interface Model extends BaseModel {
        //获取兑换记录
        Observable<ExchangeBean> getExchangeList(GetReadTaskBean bean);
    }

    abstract static class Presenter extends BasePresenter<ExchangeContract.View, ExchangeContract.Model> {
        public abstract void exchangeListRequest(GetReadTaskBean bean);
    }
}
