/*
 * Contract for checking a phone number during sign-up. The same userPhone String passes from
 * judgePhoneRequest to judgePhone, and returnJudgePhone receives the BaseResponse it emits.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface SignUpContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract  void judgePhoneRequest(String userPhone);
    }

    interface View extends BaseView {
        void returnJudgePhone(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse> judgePhone(String userPhone);
    }
}
