/*
 * An MVP contract for class reading results, fetched for today or for an area. Both Model calls
 * share one parameter and result type.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;

import io.reactivex.rxjava3.core.Observable;

public interface ClassResultContract {

    interface Model extends BaseModel {
        Observable<ClassReadBean> getTodayRead(GetClassReadBean getClassReadBean);

        /**
         * Has the same signature as `getTodayRead`; which View callback gets the result is what
         * separates the two.
         */
        Observable<ClassReadBean> getAreaRead(GetClassReadBean getClassReadBean);

    }

    interface View extends BaseView {
        void returnTodayRead(ClassReadBean classReadBean);

        void returnAreaRead(ClassReadBean classReadBean);

    }

    /**
     * Declares one abstract request for each Model call.
     */
    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void todayReadRequest(GetClassReadBean getClassReadBean);

        public abstract void areaReadRequest(GetClassReadBean getClassReadBean);

    }
}
