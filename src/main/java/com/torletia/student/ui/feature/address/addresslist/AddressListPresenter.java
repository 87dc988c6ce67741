/*
 * Starts the delete, list and set-default requests and reports each outcome to the view, adding
 * every subscription to mRxManage. Both success and error call stopLoading first, so a loading
 * indicator shown before these calls is dismissed either way. Only success forwards the response.
 */
package com.torletia.student.ui.feature.address.addresslist;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;

public class AddressListPresenter extends AddressListContract.Presenter {

    /**
     * 删除收货地址
     */
    public void deleteAddress(GetDeleteAddressBean getDeleteAddressBean) {
        mRxManage.add(mModel.deleteAddress(getDeleteAddressBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse basebean) {
                // Loading is stopped before the result is delivered, so returnDeleteAddress runs
                // with the indicator already gone.
                mView.stopLoading();
                mView.returnDeleteAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
                // After stopping loading, the error message is dropped; showErrorTip is not
                // called.
                mView.stopLoading();
            }
        }));
    }



    /**
     * 获取所有收货地址
     */
    public void getAllAddress(GetAddressListBean getAddressListBean) {
        mRxManage.add(mModel.getAllAddress(getAddressListBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse basebean) {
                mView.stopLoading();
                // The whole BaseResponse is handed over, and reading the address list out of it is
                // left to returnAllAddress.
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
        mRxManage.add(mModel.setDefaultAddress(defaultAddressBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse basebean) {
                mView.stopLoading();
                mView.returnDefaultAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
                // As with the other two requests, a failed default change only ends the loading
                // state.
                mView.stopLoading();
            }
        }));
    }
}
