/*
 * Runs the three address requests for the view. Each method subscribes the matching model
 * Observable with a BaseObserver and adds the resulting disposable to
 * mRxManage.compositeDisposable. On success it calls stopLoading before the matching return
 * method. The _onError overrides here only call stopLoading, so the error message reaches no view
 * method from this class.
 */
package com.torletia.student.ui.feature.address.list;

import com.torletia.student.bean.AddressBean;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import java.util.List;

public class AddressListPresenter extends AddressListContract.Presenter {

    /**
     * 获取全部地址
     */
    public void getAllAddress() {
        // subscribeWith returns the observer itself, which is kept in the composite so it can be
        // disposed together with the presenter's other requests.
        mRxManage.compositeDisposable.add(mModel.getAllAddress()
                .subscribeWith(new BaseObserver<BaseResponse<List<AddressBean>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<List<AddressBean>> response) {
                        mView.stopLoading();
                        mView.returnAllAddress(response);
                    }

                    @Override
                    public void _onError(String message) {
                        // The view gets no returnAllAddress call on failure, so any list it
                        // already shows is left unchanged.
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * 默认地址
     */
    public void setDefaultAddress(AddressBean addressBean) {
        // The whole BaseResponse goes to the view through returnDefaultAddress, and the view
        // decides what to do with it.
        mRxManage.compositeDisposable.add(mModel.setDefaultAddress(addressBean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.stopLoading();
                        mView.returnDefaultAddress(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * 删除地址
     */
    public void deleteAddress(AddressBean addressBean) {
        // Same pattern as setDefaultAddress, with the reply handed to returnDeleteAddress.
        mRxManage.compositeDisposable.add(mModel.deleteAddress(addressBean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.stopLoading();
                        mView.returnDeleteAddress(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }
}
