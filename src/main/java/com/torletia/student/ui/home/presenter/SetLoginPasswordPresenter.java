/*
 * Runs the set-login-password screen's requests: registration binding, verification-code requests
 * and registration-basis submission. Each subscribes to the matching model call and registers the
 * observer with mRxManage. Every callback calls stopLoading first. Successes then hand the
 * BaseResponse to the view, while failures stop there with no message shown or logged.
 */
package com.torletia.student.ui.home.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.RegistrationBasisBean;
import com.torletia.student.bean.VCodeBean;
import com.torletia.student.ui.home.contract.SetLoginPasswordContract;

import java.util.Map;

public class SetLoginPasswordPresenter extends SetLoginPasswordContract.Presenter{

    @Override
    public void registerBindRequest(Map<String, Object> map) {
        // The bind response returns through the view's registerBindRequest method, which shares
        // this method's name.
        mRxManage.add(mModel.registerBind(map).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.registerBindRequest(bean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    @Override
    public void getCode(VCodeBean bean) {
        mRxManage.add(mModel.getCode(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {


            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                // The code response goes to returnCode; the phone and type it was requested for
                // are read by the model, not here.
                mView.returnCode(bean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    @Override
    public void registrationBasisRequest(RegistrationBasisBean bean) {
        // Unlike the two requests above, this passes false as BaseObserver's second argument.
        mRxManage.add(mModel.registrationBasis(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }

            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.registrationBasis(bean);
            }
        }));
    }
}
