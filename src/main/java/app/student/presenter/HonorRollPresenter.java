/*
 * Loads the honor roll from the model with a parameter map the caller builds, and passes the
 * BaseResponse to the view.
 */
package app.student.presenter;

import java.util.Map;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.HonorRollModel;
import app.student.contract.HonorRollView;

public class HonorRollPresenter extends app.student.contract.HonorRollPresenter {
    @Override
    public void loadHonorRoll(Map<String, Object> map) {
        // The map goes to the model as is, with no progress dialog. Success forwards the result
        // without calling stopLoading, while failure stops loading and shows the message.
        mRxManage.add(mModel.getHonorRoll(map).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object m) {
                mView.returnHonorRoll((BaseResponse) m);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
            }
        }));
    }

}
