/*
 * Ties the phone-binding screen's model, view and presenter together. Each model call returns an
 * Observable whose result goes to one view callback: getCode to returnCode, getBind to returnBind,
 * getIsBind to returnIsBind.
 */
package com.torletia.student.ui.feature.mine.bind;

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

    interface Model extends BaseModel{

        //获取验证码
        Observable<MessageCode> getCode(GetCodeBean bean);

        //绑定手机号
        Observable<BindResult> getBind(GetBindMsgBean bean);

        //获取是否绑定
        Observable<IsBind> getIsBind(String token);


    }

    interface View extends BaseView{

        //返回验证码
        void returnCode(MessageCode bean);

        //返回绑定信息
        void returnBind(BindResult bean);

        //返回是否绑定
        void returnIsBind(IsBind bean);


    }

    /**
     * Empty on purpose: it fixes BasePresenter's type parameters so subclasses get a typed mView
     * and mModel.
     */
    class Presenter extends BasePresenter<View,Model>{
    }
}
