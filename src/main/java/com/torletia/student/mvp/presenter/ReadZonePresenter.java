package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.mvp.contract.ReadZoneContract;

/**
 * Presenter for the read zone list.
 */
public class ReadZonePresenter extends ReadZoneContract.Presenter {
    /**
     * On success, loading is stopped before the zone bean is forwarded. On failure, the message is
     * shown as an error tip.
     */
    @Override
    public void readZoneRequest(String userId, String packageStatus, String check_status) {
        mRxManage.add(mModel.getReadZone(userId, packageStatus, check_status).subscribe(new RxSubscriber<ReadZoneBean>(mContext,false) {
            @Override
            protected void _onNext(ReadZoneBean readZoneBean) {
                mView.stopLoading();
                mView.returnZoneBean(readZoneBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
