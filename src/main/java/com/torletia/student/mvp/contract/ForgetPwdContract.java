/*
 * An MVP contract for recovering a password in three calls: get a code, check it, then retrieve.
 * Each Model call returns a raw `BaseResponse` with no type argument, so none of them carries a
 * typed payload.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;

import io.reactivex.rxjava3.core.Observable;

public interface ForgetPwdContract {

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
     * Only `retrieveRequest` is declared; the code and check calls have no abstract request here.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void retrieveRequest(RetrieveBean bean);

    }
}
