package com.torletia.student.ui.feature.readtask.test.readtasknew;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadTestBean;

import rx.Observable;

/**
 * Contract for the read-test screen: the view receives the fetched test and the model fetches it.
 */
public interface ReadTestContractNew {

    interface View extends BaseView{
        void returnReadTest(ReadTestBean readTestBean);
    }

    interface Model extends BaseModel{
        Observable<ReadTestBean> getReadTest(GetBookDetailBean body);
    }

    /**
     * ReadTestPresenterNew holds the request logic.
     */
    class Presenter extends BasePresenter<View,Model> {

    }
}
