/*
 * Contract for a reading-zone query. The request's three Strings go in the order type, userId,
 * bookId, and the Model takes them in the same order. Because all three share one type, swapping
 * two of them still compiles.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.ReadZoneBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadZoneContract {
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void readZoneRequest(String type,String userId,String bookId);
    }

    interface View extends BaseView{
        void returnZoneBean(ReadZoneBean readZoneBean);
    }


    interface Model extends BaseModel{
        Observable<ReadZoneBean> getReadZone(String type,String userId,String bookId);
    }
}
