/*
 * Implements loadReadZone by subscribing to the model's read-zone stream and routing the
 * ReadZoneBean or the error text to the view.
 */
package app.student.presenter;

import app.net.BaseObserver;
import app.student.contract.ReadZoneModel2;
import app.student.contract.ReadZonePresenterBase;
import com.torletia.student.bean.ReadZoneBean;

public class ReadZonePresenter extends ReadZonePresenterBase {

    @Override
    public void loadReadZone(String sid, String vip, String accountId) {
        // subscribeWith returns the observer itself, a Disposable, so it can join mRxManage's
        // composite and be disposed with the presenter's other subscriptions.
        mRxManage.compositeDisposable.add(mModel.getReadZone(sid, vip, accountId)
                .subscribeWith(new BaseObserver(mContext, false) {
                    @Override
                    public void _onNext(Object o) {
                        ReadZoneBean readZoneBean = (ReadZoneBean) o;
                        // Loading stops before the bean is delivered; on error showErrorTip gets
                        // the message instead.
                        mView.stopLoading();
                        mView.returnZoneBean(readZoneBean);
                    }

                    @Override
                    public void _onError(String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }
                }));
    }

}
