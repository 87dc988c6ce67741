/*
 * Defines the MVP roles for loading a MyAidouBean. The presenter sends a GetReadTaskBean to the
 * model, and the result reaches the view through returnMyAidouList or, on failure, through
 * showErrorTip.
 */
package com.torletia.student.ui.feature.aidou.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.MyAidouBean;

import io.reactivex.rxjava3.core.Observable;

public interface MyAidouContract {

    interface Model extends BaseModel {
        /**
         * MyAidouModel sends the bean to getIntegralList and maps each reply to a MyAidouBean with
         * AidouCast.
         */
        Observable<MyAidouBean> getMyaidou(GetReadTaskBean getReadTaskBean);
    }

    interface View extends BaseView {
        void returnMyAidouList(MyAidouBean myAidouBean);

        @Override
        void showErrorTip(String str);

        void showLoading(String str);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void myAidouListRequest(GetReadTaskBean getReadTaskBean);
    }
}
