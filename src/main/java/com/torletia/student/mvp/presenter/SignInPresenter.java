/*
 * Loads a user's sign-in records page by page and submits a sign-in, both through mModel with
 * their observers registered in mRxManage. Each method calls stopLoading on success and on
 * failure, and only success passes a result on to mView.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.TokenBean;
import com.torletia.student.mvp.contract.SignInContract;

public class SignInPresenter extends SignInContract.Presenter {

    public void getSignInList(String userId, int page) {
        // The page number is forwarded unchanged and no paging state is kept here, so the caller
        // must track which page comes next.
        mRxManage.add(mModel.getSignList(userId, page).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnSignList(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    public void signIn(TokenBean tokenBean) {
        // Sign-in takes a TokenBean and returns a DataBean to the view after loading stops; a
        // failure only ends the loading state.
        mRxManage.add(mModel.signIn(tokenBean).subscribeWith(new BaseObserver<DataBean>(mContext,false) {
            @Override
            public void _onNext(DataBean dataBean) {
                mView.stopLoading();
                mView.returnSignIn(dataBean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }
}
