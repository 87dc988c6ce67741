/*
 * Defines the MVP contract for the bind screen: a view with four result callbacks, a model with
 * four Observable-returning calls and a presenter base that ties them together. Each model call
 * pairs with one callback: getCode with returnCode, getBind with returnBind, getChangeCode with
 * returnChangeCode and getChangeBind with returnChangeBind. Requests for a code and requests to
 * bind use the same bean types in both the plain and change variants, so only the method chosen
 * selects the endpoint.
 */
package com.torletia.student.ui.feature.mine.changebind;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeBindContract {

    interface View extends BaseView {
        /**
         * 返回验证码
         * @param code
         */
        void returnCode(MessageCode code);

        /**
         * 绑定
         * @param result
         */
        void returnBind(BindResult result);

        /**
         * 解绑验证码
         * @param code
         */
        void returnChangeCode(MessageCode code);

        /**
         * 解绑
         * @param result
         */
        void returnChangeBind(BindResult result);
    }

    interface Model extends BaseModel {
        /**
         * 验证码
         * 
         * @param bean
         * @return
         */
        Observable<MessageCode> getCode(GetCodeBean bean);

        /**
         * 绑定
         * 
         * @param bean
         * @return
         */
        Observable<BindResult> getBind(GetBindMsgBean bean);


        /**
         *解绑验证码
         * 
         * @param bean
         * @return
         */
        Observable<MessageCode> getChangeCode(GetCodeBean bean);

        /**
         * 解绑
         * 
         * @param bean
         * @return
         */
        Observable<BindResult> getChangeBind(GetBindMsgBean bean);
    }

    /**
     * Empty concrete base, so it does not force the request methods to exist; ChangeBindPresenter
     * adds them as plain public methods.
     */
    class Presenter extends BasePresenter<View, Model> {
    }

}
