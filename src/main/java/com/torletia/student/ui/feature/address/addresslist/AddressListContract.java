/*
 * Declares the MVP contract for the address list screen, which has three server calls: fetch all
 * addresses, set the default one and delete one. Each model method returns an Observable of
 * BaseResponse. Each has a matching view callback that receives that response.
 */
package com.torletia.student.ui.feature.address.addresslist;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;

import io.reactivex.rxjava3.core.Observable;

public interface AddressListContract {

  interface View extends BaseView {

    /**
     * 页面加载中
     */
    void showLoading(String msg);

    /**
     * 停止加载
     */
    @Override
    void stopLoading();

    /**
     * 请求错误，接口访问失败，提醒
     */
    @Override
    void showErrorTip(String msg);

    /**
     * 返回所有收货地址
     */
    void returnAllAddress(BaseResponse bean);

    /**
     * 返回设置默认收货地址结果
     */
    void returnDefaultAddress(BaseResponse bean);

    /**
     * 返回删除收货地址结果
     */
    void returnDeleteAddress(BaseResponse bean);
  }

  /**
   * Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节。
   */
  interface Model extends BaseModel {

    /**
     * 获取所有收货地址
     */
    Observable<BaseResponse> getAllAddress(GetAddressListBean getAddressListBean);
    /**
     * 设置默认收货地址
     */
    Observable<BaseResponse> setDefaultAddress(DefaultAddressBean defaultAddressBean);

    /**
     * 删除收货地址
     */
    Observable<BaseResponse> deleteAddress(GetDeleteAddressBean getDeleteAddressBean);
  }

  /**
   * Binds the View and Model types; the three request methods live in AddressListPresenter.
   */
  class Presenter extends BasePresenter<View, Model> {

  }

}
