/*
 * Runs the three account requests and reports their outcome to the view. Each call subscribes a
 * BaseObserver to the Model's Observable and adds the returned disposable to the shared
 * compositeDisposable of mRxManage, so the subscription is tracked with the presenter's others.
 * Query and modify follow one pattern, while logout passes every delivered response straight to
 * the view.
 */
package com.torletia.student.ui.feature.mine.account;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import java.util.Map;

public class AccountManagementPresenter extends AccountManagementContract.Presenter {
    @Override
    public void queryLoginAccountRequest() {
        mRxManage.compositeDisposable.add(mModel.queryLoginAccount()
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onError(String message) {
                        // Loading stops before the error tip is shown; _onNext stops it too, so
                        // either outcome ends the loading state.
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }

                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.stopLoading();
                        // A delivered response still counts as failed unless success() is true;
                        // then the server's rspMsg is shown as the error tip instead of calling
                        // returnQueryLoginAccount.
                        if(response.success()) {
                            mView.returnQueryLoginAccount(response);
                        }else {
                            mView.showErrorTip(response.rspMsg);
                        }
                    }
                })
        );

    }

    @Override
    public void modifyLoginAccountRequest(Map<String, Object> params) {
        mRxManage.compositeDisposable.add(mModel.modifyLoginAccount(params)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }

                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.stopLoading();
                        if(response.success()) {
                            mView.returnModifyLoginAccount(response);
                        }else {
                            mView.showErrorTip(response.rspMsg);
                        }
                    }
                })
        );

    }

    @Override
    public void loginOutRequest(String strData) {
        mRxManage.compositeDisposable.add(mModel.loginOut(strData)
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mContext, false) {
                    @Override
                    public void _onError(String message) {
                    }

                    @Override
                    public void _onNext(BaseResponse<String> response) {
                            // The response goes to the view whether or not success() holds, so
                            // returnLoginOutResult must check it itself.
                            mView.returnLoginOutResult(response);
                    }
                })
        );

    }

}
