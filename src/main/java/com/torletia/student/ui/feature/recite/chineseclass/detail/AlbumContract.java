/*
 * Declares the album screen's three roles. The View defines the callbacks the activity implements,
 * and the Presenter is a base typed to View and Model. The Model declares two network calls, each
 * returning an RxJava Observable of the mapped result.
 */
package com.torletia.student.ui.feature.recite.chineseclass.detail;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.bean.SinologyInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface AlbumContract {
    interface View extends BaseView {
        void showLoading(String title);

        void showErrorTip(String msg);

        void stopLoading();

        void returnChineseList(ElleVia hotBean);

        void returnSinologyInfo(SinologyInfo info);
    }


    /**
     * Adds nothing to BasePresenter; the request methods live in AlbumPresenter.
     */
    class Presenter extends BasePresenter<View, Model> {

    }

    interface Model extends BaseModel {
        Observable<SinologyInfo> getSinologyInfo(SinologyInfoBean sinologyInfoBean);
        Observable<ElleVia> hotSinology(ElleViaBean elleViaBean);

    }
}
