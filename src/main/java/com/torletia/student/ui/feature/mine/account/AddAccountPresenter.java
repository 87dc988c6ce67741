/*
 * Subscribes to the Model's observables and forwards each outcome to the View. A response goes to
 * the matching return method and an error message goes to showErrorTip. Each subscription is added
 * to mRxManage's composite disposable so it can be disposed with the others held there.
 */
package com.torletia.student.ui.feature.mine.account;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.VCodeBean;

import java.util.Map;

public class AddAccountPresenter extends AddAccountContract.Presenter {

    public void getCode(VCodeBean vCodeBean) {
        mRxManage.compositeDisposable.add(mModel.getCode(vCodeBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse response) {
                // stopLoading is called first on both the success and error paths, so the View's
                // result handlers always follow it.
                mView.stopLoading();
                mView.returnCode(response);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
            }
        }));
    }

    @Override
    public void insertBindAccountRequest(Map<String, Object> vCodeBean) {
        // Follows the same pattern as getCode, and the map reaches the Model without any checks.
        mRxManage.compositeDisposable.add(mModel.insertBindAccount(vCodeBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse response) {
                mView.stopLoading();
                mView.returnInsertBindAccount(response);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
            }
        }));
    }
}
