/*
 * Declares the contract for the read-test screen. The view receives a ReadTestBean, the model
 * returns one as an RxJava Observable built from a GetBookDetailBean, and the presenter base binds
 * the two.
 */
package com.torletia.student.ui.feature.readtask.test.readtasknew;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadTestBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadTestContractNew {

    interface View extends BaseView{
        void returnReadTest(ReadTestBean readTestBean);
    }

    interface Model extends BaseModel{
        Observable<ReadTestBean> getReadTest(GetBookDetailBean body);
    }

    class Presenter extends BasePresenter<View,Model> {

    }
}
