/*
 * Defines the rename screen's three roles. The model turns a parameter map into an observable
 * BaseResponse, and the presenter's resetNameRequest subscribes to it. The view receives the
 * loading, error and returnResetName callbacks that the presenter chooses between.
 */
package com.torletia.student.ui.feature.mine.modify;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ModifyNameContract {
    interface Model extends BaseModel {

        Observable<BaseResponse> resetName(Map<String,String> paramsMap);

    }

    interface View extends BaseView {

        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnResetName(BaseResponse response);

    }

    abstract class Presenter extends BasePresenter<ModifyNameContract.View, ModifyNameContract.Model> {

        /**
         * The activity fills the map with "token" and "name" entries.
         */
        public abstract void resetNameRequest(Map<String,String> paramsMap);

    }
}
