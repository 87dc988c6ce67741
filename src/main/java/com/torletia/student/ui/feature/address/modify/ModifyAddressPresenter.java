package com.torletia.student.ui.feature.address.modify;

import a.h0.a.i.h_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.AddNewAddressBean;

/**
 * Unlike AddressListPresenter, neither method here calls stopLoading. The view receives only the
 * success callbacks.
 */
public class ModifyAddressPresenter extends ModifyAddressContract.Presenter {

    /**
     * 添加新的收货地址
     */
    public void addNewAddress(AddNewAddressBean addNewAddressBean) {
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

    /**
     * 修改收货地址信息
     */
    public void ModifyAddress(AddNewAddressBean addNewAddressBean) {
        // Callers use ModifyAddress with a capital M. It forwards to the model's modifyAddress and
        // reports back through returnModifyAddress.
        mRxManage.c.c(mModel.modifyAddress(addNewAddressBean).subscribeWith(new h_2<a_2>(mContext, false) {
            @Override
            public void _onNext(a_2 basebean) {
                mView.returnModifyAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
            }
        }));
    }
}
