package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.bean.AbilityTestScoreBean;

import rx.Observable;

public interface TestScoreContract {
    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface View extends BaseView {
        void returnAbilityTestList(AbilityTestScoreBean abilityTestScoreBean);
    }

    interface Model extends BaseModel {
        /**
         * gradeId is an int while userId and subjectId are Strings; the result goes to
         * returnAbilityTestList.
         */
        Observable<AbilityTestScoreBean> getAbilityTestList(String userId, int gradeId,String subjectId);
    }
}
