package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;

import rx.Observable;

public interface SignUpContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Sends the phone number string to judgePhone; the raw BaseResponse goes to
         * returnJudgePhone.
         */
        public abstract  void judgePhoneRequest(String userPhone);
    }

    interface View extends BaseView {
        void returnJudgePhone(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse> judgePhone(String userPhone);
    }
}
