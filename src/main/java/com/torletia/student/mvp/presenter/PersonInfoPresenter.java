/*
 * Sends the profile screen's network requests (user info, avatar, gender and birth-date updates,
 * bind submission and bind-status lookup) through mModel and hands each decoded result to mView.
 * Every method follows the same path: the model call yields a stream, subscribeWith attaches a
 * BaseObserver built from mContext, and the observer it returns goes to mRxManage.add so the
 * subscription is tracked with the presenter's other requests. mModel, mView, mContext and
 * mRxManage are not declared in this class, so they come from PersonInfoContract.Presenter and
 * must be set before any request method runs. The methods keep no state of their own and can be
 * called in any order.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;
import com.torletia.student.mvp.contract.PersonInfoContract;

public class PersonInfoPresenter extends PersonInfoContract.Presenter {
    @Override
    public void UserInfoRequest(String userId) {
        mRxManage.add(mModel.getUserInfo(userId).subscribeWith(new BaseObserver<UserInfoBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                // Success passes the bean straight to the view without calling stopLoading, so in
                // this method only the failure path below ends the loading state.
                mView.returnUserInfo(userInfoBean);
            }

            @Override
            public void _onError(String message) {
                // stopLoading runs before the error tip, so the view has left its loading state
                // when the message appears; the message is then also written to the error log with
                // a fixed prefix.
                mView.stopLoading();
                mView.showErrorTip(message);
                LogUtils.e("请求失败" + message);
            }
        }));
    }

    @Override
    public void updateImgRequest(UpdateImgBean beabn) {
        mRxManage.add(mModel.updateImage(beabn).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // The result reaches the view before stopLoading, so returnUpdateImgResult runs
                // while the view is still in its loading state.
                mView.returnUpdateImgResult(baseResponse);
                mView.stopLoading();
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
                LogUtils.e("请求失败" + message);
            }
        }));
    }

    @Override
    public void updateGenderRequest(UpdateGenderBean bean) {
        mRxManage.add(mModel.updateGender(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse t) {
                // Only a successful response reaches the view here; the error handler below has an
                // empty body, and the birth-date update follows the same pattern.
                mView.returnUpdateGenderResult(t);
            }

            @Override
            public void _onError(String message) {
            }
        }));
    }

    @Override
    public void updateBirthRequest(UpdateBirthBean bean) {
        mRxManage.add(mModel.updateBirth(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse t) {
                mView.returnUpdateBirthResult(t);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }

    public void bind(GetBindMsgBean bean) {
        mRxManage.add(mModel.getBind(bean).subscribeWith(new BaseObserver<BindResult>(mContext, false) {
            @Override
            public void _onNext(BindResult bindResult) {
                // Both outcomes call stopLoading, and on success it runs before returnBind, so the
                // view is out of its loading state by the time it receives the BindResult.
                mView.stopLoading();
                mView.returnBind(bindResult);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    public void isBind(String userId) {
        mRxManage.add(mModel.getIsBind(userId).subscribeWith(new BaseObserver<IsBind>(mContext, false) {
            @Override
            public void _onNext(IsBind userInfoBean) {
                // The parameter named userInfoBean holds an IsBind, which is passed on as received
                // after loading stops.
                mView.stopLoading();
                mView.returnIsBind(userInfoBean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }
}
