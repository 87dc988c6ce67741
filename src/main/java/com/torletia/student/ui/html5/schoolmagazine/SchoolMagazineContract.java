/*
 * Groups the model-view-presenter types for the school magazine screen. Model returns an
 * Observable of a SchoolMagazine for a magazine id. View receives that result along with loading
 * and error signals. Presenter is an abstract base typed to this View and Model, which the
 * concrete presenter extends.
 */
package com.torletia.student.ui.html5.schoolmagazine;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.SchoolMagazine;

import io.reactivex.rxjava3.core.Observable;

public interface SchoolMagazineContract {
    interface Model extends BaseModel {
        Observable<SchoolMagazine> schoolMagazine(String magazineId);
    }

    interface View extends BaseView {
        void returnSchoolMagazine(SchoolMagazine magazine);

        @Override
        void showErrorTip(String msg);

        void showLoading(String msg);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<SchoolMagazineContract.View, SchoolMagazineContract.Model> {
    }
}
