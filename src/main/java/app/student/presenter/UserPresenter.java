/*
 * Handles three profile requests: gender update, avatar image update and user info load. Each goes
 * through the model with a BaseObserver that shows no progress dialog and is registered in
 * mRxManage, and each result reaches the view through its own return method. They differ on
 * failure: the gender update makes no view call, while the image update and the info load both
 * stop loading, show the message and log it.
 */
package app.student.presenter;

import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.UserInfoPresenter;
import app.student.contract.UserInfoModel;

public class UserPresenter extends UserInfoPresenter {


    @Override
    public void updateGender2(UpdateGenderBean bean) {
        mRxManage.add(mModel.updateGender(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object m) {
                // Success passes the BaseResponse on without calling stopLoading.
                mView.returnUpdateGenderResult((BaseResponse) m);
            }

            // A failed gender update makes no view call.
            @Override
            public void _onError(String msg) {

            }
        }));
    }

    @Override
    public void updateImage2(UpdateImgBean bean) {
        mRxManage.add(mModel.updateImage(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object m) {
                // The result is delivered before stopLoading, the reverse of the order most
                // subscribers in this package use.
                mView.returnUpdateImgResult((BaseResponse) m);
                mView.stopLoading();
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
                // The log line joins the fixed failure prefix to msg by plain string
                // concatenation, after the view has been told.
                AppLogger.error("请求失败" + msg);
            }
        }));
    }

    @Override
    public void loadUserInfo(String studentId) {
         mRxManage.add(mModel.getUserInfo(studentId).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object m) {
                UserInfoBean bean = (UserInfoBean) m;
                // Success hands the UserInfoBean over without calling stopLoading; only the
                // failure path stops loading.
                mView.returnUserInfo(bean);
            }

             // This override only calls BaseObserver's onStart and adds no behavior of its own.
             @Override
             public void onStart() {
                 super.onStart();
             }

             @Override
            public void _onError(String msg) {
                 mView.stopLoading();
                 mView.showErrorTip(msg);
                 AppLogger.error("请求失败" + msg);
            }
        }));
    }

}
