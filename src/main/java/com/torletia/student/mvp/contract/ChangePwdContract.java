/*
 * An MVP contract for changing a password. The Model sends a `ChangePwdBean` and returns a
 * `BaseResponse<String>`, which reaches the View through `returnchangePwdResult`.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ChangePwdBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChangePwdContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<String>> changePwd(ChangePwdBean changePwdBean);
    }

    interface View extends BaseView {
        void returnchangePwdResult(BaseResponse<String> stringBaseResponse);
    }

    /**
     * Implementations supply `changePwdRequest`, which takes the same bean as the Model call.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void changePwdRequest(ChangePwdBean changePwdBean);

    }
}
