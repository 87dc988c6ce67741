/*
 * Runs the add-address request from the model and keeps its subscription in mRxManage, where the
 * presenter tracks its work.
 */
package com.torletia.student.ui.feature.address.addaddress;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AddNewAddressBean;

public class AddAddressPresenter extends AddAddressContract.Presenter {

    /**
     * 添加新的收货地址
     */
    public void addNewAddress(AddNewAddressBean addNewAddressBean) {
        // A result reaches the view through returnAddNewAddress, an error as an error tip.
        mRxManage.add(mModel.addNewAddress(addNewAddressBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse basebean) {
                // Nothing here calls stopLoading, so any loading state the view started must be
                // ended inside returnAddNewAddress or showErrorTip.
                mView.returnAddNewAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }
}
