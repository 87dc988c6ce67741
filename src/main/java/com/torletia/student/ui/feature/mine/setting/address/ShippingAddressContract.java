/*
 * Declares the MVP pieces for a shipping address list request. The View gets the list response and
 * the loading and error callbacks, the Presenter takes a map of request parameters, and the Model
 * turns that map into an Observable of BaseResponse.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ShippingAddressContract {
    //view层接口
    interface View extends BaseView {


        void returnShippingAddressList(BaseResponse response);
        void showLoading(String tips);
        void showErrorTip(String msg);
        void stopLoading();
    }

    //presenter层
    abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * The parameters are passed as an untyped map, so the keys must match what the Model's
         * request expects.
         */
        public abstract void getShippingAddressListRequest(Map<String, Object> map);
    }

    //Model层, 扩展请求方法
    interface Model extends BaseModel {

        /**
         * Returns an Observable, so the request is issued when the presenter subscribes to it.
         */
        Observable<BaseResponse> requestShippingAddressList(Map<String, Object> map);
    }
}
