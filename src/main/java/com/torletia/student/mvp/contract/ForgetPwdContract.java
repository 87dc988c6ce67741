package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;

import rx.Observable;

/**
 * The password recovery steps return a raw BaseResponse with no payload type.
 */
public interface ForgetPwdContract {

    /**
     * Each of the three Model calls has a matching View return method.
     */
    interface Model extends BaseModel {
        Observable<BaseResponse> getCode(VCodeBean bean);

        Observable<BaseResponse> checkCode(CodeBean bean);

        Observable<BaseResponse> retrieve(RetrieveBean bean);
    }

    interface View extends BaseView {
        void returnCode(BaseResponse baseResponse);

        void returnCheckCodeResult(BaseResponse baseResponse);

        void returnRetrieveResult(BaseResponse baseResponse);


    }

    /**
     * Of the three steps, only the retrieve request is declared on the presenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void retrieveRequest(RetrieveBean bean);

    }
}
