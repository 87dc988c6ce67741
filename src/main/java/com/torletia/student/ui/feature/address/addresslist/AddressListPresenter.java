package com.torletia.student.ui.feature.address.addresslist;

import a.h0.a.i.h_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;

/**
 * Each method subscribes to one model request. It stops the loading state on both success and
 * error, then passes any result to the matching view callback.
 */
public class AddressListPresenter extends AddressListContract.Presenter {

    /**
     * 删除收货地址
     */
    public void deleteAddress(GetDeleteAddressBean getDeleteAddressBean) {
        mRxManage.c.c(mModel.deleteAddress(getDeleteAddressBean).subscribeWith(new h_2<a_2>(mContext, false) {
            @Override
            public void _onNext(a_2 basebean) {
                // stopLoading runs before the result callback, so the view can show loading again
                // inside returnDeleteAddress without it being cleared at once.
                mView.stopLoading();
                mView.returnDeleteAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
            }
        }));
    }



    /**
     * 获取所有收货地址
     */
    public void getAllAddress(GetAddressListBean getAddressListBean) {
        mRxManage.c.c(mModel.getAllAddress(getAddressListBean).subscribeWith(new h_2<a_2>(mContext, false) {
            @Override
            public void _onNext(a_2 basebean) {
                mView.stopLoading();
                mView.returnAllAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
            }
        }));
    }



    /**
     * 设置默认收货地址
     */
    public void setDefaultAddress(DefaultAddressBean defaultAddressBean) {
        mRxManage.c.c(mModel.setDefaultAddress(defaultAddressBean).subscribeWith(new h_2<a_2>(mContext, false) {
            @Override
            public void _onNext(a_2 basebean) {
                mView.stopLoading();
                mView.returnDefaultAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
            }
        }));
    }
}
