/*
 * Implements loadShareList: the request bean goes to the model, the resulting ShareListBean goes
 * to returnShareList, and a failure stops loading and broadcasts on RxBus.
 */
package app.student.presenter;

import app.net.BaseObserver;
import app.net.RxBus;
import app.student.contract.HomeModel;
import app.student.contract.ShareListPresenterBase;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;

public class ShareListPresenter extends ShareListPresenterBase {

    @Override
    public void loadShareList(GetShareListBean getShareListBean) {
        mRxManage.compositeDisposable.add(mModel.getShareList(getShareListBean)
                .subscribeWith(new BaseObserver(mContext, false) {
                    @Override
                    public void _onNext(Object o) {
                        ShareListBean shareListBean = (ShareListBean) o;
                        mView.returnShareList(shareListBean);
                    }

                    @Override
                    public void _onError(String errorMsg) {
                        mView.stopLoading();
                        // Posts true under the "error" tag on the default RxBus, so code listening
                        // for that tag learns the load failed; the message text is not passed on.
                        RxBus.getDefault().post("error", true);

                    }
                }));
    }

}
