/*
 * Declares the home aidou screen's contract. The model returns Observables for the group list, the
 * gift list and a verification code, and the view receives the group and gift lists. getCode has
 * no matching view callback in this contract.
 */
package com.torletia.student.ui.home.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public interface AiDouContarct {
    interface View extends BaseView {
        void returnGroupList(GroupListBean bean);

        //获取奖品列表
        void returnGiftList(GiftBean bean);
    }

    interface Model extends BaseModel {
        Observable<GroupListBean> groupList(GetBookDetailBean bean);

        //获取奖品列表
        Observable<GiftBean> getGiftList(GetReadTaskBean bean);

        //获取验证码。
        Observable<MessageCode> getCode(GetCodeBean bean);

    }

    class Presenter extends BasePresenter<AiDouContarct.View, AiDouContarct.Model> {

    }
}
