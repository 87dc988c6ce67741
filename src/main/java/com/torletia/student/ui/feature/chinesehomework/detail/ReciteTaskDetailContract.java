/*
 * Declares the three roles of the recite task detail screen: the model turns a request bean into
 * an observable detail, the presenter links a view to a model, and the view receives the detail
 * along with loading and error callbacks.
 */
package com.torletia.student.ui.feature.chinesehomework.detail;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.ReciteTaskDetail;

import io.reactivex.rxjava3.core.Observable;

public interface ReciteTaskDetailContract {

    interface Model extends BaseModel {
        Observable<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean getReciteTaskDetailBean);
    }

    interface View extends BaseView {
        void returnReciteTaskDetail(ReciteTaskDetail getReciteTaskDetailBean);

        void showLoading(String showType);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }

}
