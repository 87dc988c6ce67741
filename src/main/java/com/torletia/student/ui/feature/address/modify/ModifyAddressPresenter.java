/*
 * Runs the create and update requests for the editing screen and forwards each successful
 * BaseResponse to its matching view callback. Both subscriptions are tracked in mRxManage. The
 * error handlers are empty, so nothing reaches the view on failure and stopLoading is not called
 * here.
 */
package com.torletia.student.ui.feature.address.modify;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AddNewAddressBean;

public class ModifyAddressPresenter extends ModifyAddressContract.Presenter {

    /**
     * 添加新的收货地址
     */
    public void addNewAddress(AddNewAddressBean addNewAddressBean) {
        mRxManage.add(mModel.addNewAddress(addNewAddressBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse basebean) {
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
        mRxManage.add(mModel.modifyAddress(addNewAddressBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse basebean) {
                mView.returnModifyAddress(basebean);
            }

            @Override
            public void _onError(String msg) {
            }
        }));
    }
}
