/*
 * An MVP contract for first-time bind and for change-bind. Both kinds use a code request followed
 * by a bind request, with identical parameter and result types.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeBindContract {
    interface Model extends BaseModel {
        Observable<MessageCode> getCode(GetCodeBean getCodeBean);

        Observable<BindResult> getBind(GetBindMsgBean getBindMsgBean);

        /**
         * Same signature as `getCode`; only the method name and its View callback tell the two
         * flows apart.
         */
        Observable<MessageCode> getChangeCode(GetCodeBean getCodeBean);

        Observable<BindResult> getChangeBind(GetBindMsgBean getBindMsgBean);

    }

    interface View extends BaseView {
        void returnCode(MessageCode messageCode);

        void returnBind(BindResult bindResult);

        void returnChangeCode(MessageCode messageCode);

        void returnChangeBind(BindResult bindResult);
    }

    /**
     * A concrete class with an empty body; it declares no requests.
     */
    class Presenter extends BasePresenter<View, Model> {

    }
}
