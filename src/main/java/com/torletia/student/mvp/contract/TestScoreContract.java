/*
 * Contract for an ability-test score list.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.core.Observable;

public interface TestScoreContract {
    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface View extends BaseView {
        void returnAbilityTestList(AbilityTestScoreBean abilityTestScoreBean);
    }

    interface Model extends BaseModel {
        /**
         * gradeId is an int placed between two String ids, so arguments must follow the order
         * userId, gradeId, subjectId. The AbilityTestScoreBean emitted is what
         * returnAbilityTestList takes.
         */
        Observable<AbilityTestScoreBean> getAbilityTestList(String userId, int gradeId,String subjectId);
    }
}
