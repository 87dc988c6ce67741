/*
 * Implements loadShareDetial by subscribing to the model's stream for the given busNo and
 * account_id, casting the result to ShareDetialBean and passing it to returnShareDetial.
 */
package app.student.presenter;

import app.net.BaseObserver;
import app.student.contract.ShareDetialModel;
import app.student.contract.ShareDetialPresenterBase;
import com.torletia.student.bean.ShareDetialBean;

public class ShareDetialPresenter extends ShareDetialPresenterBase {

    @Override
    public void loadShareDetial(String busNo, String account_id) {
        // The subscription joins mRxManage's composite so it can be disposed with the presenter's
        // other requests.
        mRxManage.compositeDisposable.add(mModel.getShareDetial(busNo, account_id)
                .subscribeWith(new BaseObserver(mContext, false) {
                    @Override
                    public void _onNext(Object o) {
                        ShareDetialBean shareDetialBean = (ShareDetialBean) o;
                        mView.returnShareDetial(shareDetialBean);
                    }

                    @Override
                    public void _onError(String errorMsg) {

                    }
                }));
    }

}
