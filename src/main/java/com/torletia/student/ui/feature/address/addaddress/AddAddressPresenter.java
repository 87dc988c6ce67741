package com.torletia.student.ui.feature.address.addaddress;

import a.h0.a.i.h_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.AddNewAddressBean;

public class AddAddressPresenter extends AddAddressContract.Presenter {

    /**
     * 添加新的收货地址
     */
    public void addNewAddress(AddNewAddressBean addNewAddressBean) {
        // A result reaches the view only through returnAddNewAddress. The error callback does not
        // call the view.
        mRxManage.c.c(mModel.addNewAddress(addNewAddressBean).subscribeWith(new h_2<a_2>(mContext, false) {
            @Override
            public void _onNext(a_2 basebean) {
                mView.returnAddNewAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
            }
        }));
    }
}
