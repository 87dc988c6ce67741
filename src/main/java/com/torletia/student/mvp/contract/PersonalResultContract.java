package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.PersonalResultBean;

import rx.Observable;

/**
 * One request and response pair: personalResultRequest, getPersonalResult and returnPersonalResult
 * all use the same GetPersonalResult input and PersonalResultBean output.
 */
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
