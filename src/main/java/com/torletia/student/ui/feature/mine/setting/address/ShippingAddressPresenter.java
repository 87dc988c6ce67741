/*
 * Loads the shipping address list through the model and passes the outcome to the view. The
 * subscription is tracked so it can be disposed with the presenter's other work.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;

import java.util.Map;

public class ShippingAddressPresenter extends ShippingAddressContract.Presenter {

    @Override
    public void getShippingAddressListRequest(Map<String, Object> params) {
        // Adding the observer to compositeDisposable lets the subscription be cancelled along with
        // the rest of the presenter's requests.
        mRxManage.compositeDisposable.add(mModel.requestShippingAddressList(params).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {

            @Override
            public void _onNext(BaseResponse t) {
                // Loading is stopped before the list response is handed to the view.
                mView.stopLoading();
                mView.returnShippingAddressList(t);
            }

            @Override
            public void _onError(String message) {
                // On failure the view gets the message and it is logged; stopLoading is not called
                // on this path.
                mView.showErrorTip(message);
                LogUtils.d("请求失败" + message);
            }
        }));
    }
}
