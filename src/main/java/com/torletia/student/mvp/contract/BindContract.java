/*
 * An MVP contract for sending a code, binding, and checking the bind state. Each of the three
 * Model Observables has a matching View callback that takes the same result type.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public interface BindContract {
    interface Model extends BaseModel {
        Observable<MessageCode> getCode(GetCodeBean getCodeBean);

        Observable<BindResult> getBind(GetBindMsgBean getBindMsgBean);

        /**
         * The only query here keyed by a plain String id and not by a request bean.
         */
        Observable<IsBind> getIsBind(String id);

    }

    interface View extends BaseView {
        void returnCode(MessageCode messageCode);

        void returnBind(BindResult bindResult);

        void returnIsBind(IsBind isBind);

    }

    /**
     * A concrete class with an empty body, so it adds nothing to `BasePresenter<View, Model>`.
     */
    class Presenter extends BasePresenter<View, Model> {

    }
}
