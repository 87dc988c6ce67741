/*
 * Requests the reading zone for a user filtered by two status strings through mModel, keeps the
 * subscription in mRxManage, and delivers the ReadZoneBean to mView.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.mvp.contract.ReadZoneContract;

public class ReadZonePresenter extends ReadZoneContract.Presenter {
    @Override
    public void readZoneRequest(String userId, String packageStatus, String check_status) {
        mRxManage.add(mModel.getReadZone(userId, packageStatus, check_status).subscribeWith(new BaseObserver<ReadZoneBean>(mContext,false) {
            @Override
            public void _onNext(ReadZoneBean readZoneBean) {
                // On success, stopLoading runs before the bean is delivered; the failure path
                // below shows the error tip without calling stopLoading.
                mView.stopLoading();
                mView.returnZoneBean(readZoneBean);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
