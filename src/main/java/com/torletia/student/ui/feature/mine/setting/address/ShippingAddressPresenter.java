package com.torletia.student.ui.feature.mine.setting.address;

import a.h0.a.i.h_2;
import a.h0.a.l.d_2;
import a.h0.c.h.a_2;

import java.util.Map;

public class ShippingAddressPresenter extends ShippingAddressContract.Presenter {

    @Override
    public void getShippingAddressListRequest(Map<String, Object> params) {
        // The subscription is handed to mRxManage. On success, loading is stopped before the list
        // is delivered; on error, only showErrorTip is called.
        mRxManage.c.c(mModel.requestShippingAddressList(params).subscribeWith(new h_2<a_2>(mContext,false) {

            @Override
            public void _onNext(a_2 t) {
                mView.stopLoading();
                mView.returnShippingAddressList(t);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
                d_2.d("请求失败" + message);
            }
        }));
    }
}
