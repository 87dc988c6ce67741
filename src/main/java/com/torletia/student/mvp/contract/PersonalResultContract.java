/*
 * Contract for fetching a personal result. The View hands a GetPersonalResult query to
 * personalResultRequest, the Model turns the same bean into an Observable of PersonalResultBean,
 * and returnPersonalResult accepts that same item type.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.PersonalResultBean;

import io.reactivex.rxjava3.core.Observable;

public interface PersonalResultContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void personalResultRequest(GetPersonalResult getPersonalResult);
    }

    interface View extends BaseView {
        void returnPersonalResult(PersonalResultBean personalResultBean);
    }

    interface Model extends BaseModel {
        Observable<PersonalResultBean> getPersonalResult(GetPersonalResult getPersonalResult);
    }

}
