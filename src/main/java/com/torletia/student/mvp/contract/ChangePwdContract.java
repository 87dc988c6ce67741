package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.ChangePwdBean;

import rx.Observable;

/**
 * The password change result arrives as a BaseResponse carrying a string payload.
 */
public interface ChangePwdContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<String>> changePwd(ChangePwdBean changePwdBean);
    }

    interface View extends BaseView {
        void returnchangePwdResult(BaseResponse<String> stringBaseResponse);
    }

    /**
     * Subclasses implement the request and pass the result to returnchangePwdResult.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void changePwdRequest(ChangePwdBean changePwdBean);

    }
}
