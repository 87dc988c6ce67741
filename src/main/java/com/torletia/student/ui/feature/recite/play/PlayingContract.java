/*
 * Declares the MVP contract for the recite playback screen. The model exposes share and view-count
 * requests as Observables. The view receives their results along with loading and error callbacks.
 * The presenter base ties a View to a Model.
 */
package com.torletia.student.ui.feature.recite.play;

import app.base2.BasePresenter;
import app.base2.BaseModel;
import app.base2.BaseView;

import com.torletia.student.bean.Share;
import com.torletia.student.bean.ViewCount;
import com.torletia.student.bean.ViewCountBean;

import io.reactivex.rxjava3.core.Observable;

public interface PlayingContract {

    interface Model extends BaseModel {
        Observable<Share> share(String paperId);

        Observable<ViewCount> viewCount(ViewCountBean viewCountBean);
    }

    interface View extends BaseView {
        @Override
        void showErrorTip(String msg);

        @Override
        void stopLoading();

        void showLoading(String msg);

        void returnShareContent(Share data);

        void returnViewCount(ViewCount data);
    }

    /**
     * Empty here. PlayingPresenter adds the request methods and uses mView, mModel, mContext and
     * mRxManage, which come from BasePresenter.
     */
    class Presenter extends BasePresenter<View, Model> {
    }
}
