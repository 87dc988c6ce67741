/*
 * Subscribes to the model's three address requests and adds each subscription to mRxManage's
 * composite disposable. A successful response is forwarded to the View callback with the matching
 * name.
 */
package com.torletia.student.ui.feature.address.modify;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.AddressBean;

public class AddressEditPresenter extends AddressEditContract.Presenter{


    public void addNewAddress(AddressBean bean){
        // BaseObserver gets mContext and false here, as in the other two methods; the exchange
        // presenter passes true for its gift request.
        mRxManage.compositeDisposable.add(mModel.addNewAddress(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.returnAddNewAddress(bean);
            }

            @Override
            public void _onError(String message) {
                // 错误不做处理
            }
        }));
    }


    /**
     * Delete is the only path in this presenter that calls stopLoading. It does so on both success
     * and error, so the view leaves its loading state either way.
     */
    public void deleteAddress(AddressBean bean){
        mRxManage.compositeDisposable.add(mModel.deleteAddress(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.returnDeleteAddress(bean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    public void modifyAddress(AddressBean bean){
        mRxManage.compositeDisposable.add(mModel.modifyAddress(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.returnModifyAddress(bean);
            }

            @Override
            public void _onError(String message) {
                // 错误不做处理
            }
        }));
    }
}
