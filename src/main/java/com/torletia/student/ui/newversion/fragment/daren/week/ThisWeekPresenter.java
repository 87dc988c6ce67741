/*
 * Requests the weekly talent-show data for a token and reports it to the view. Success stops
 * loading and passes the TalentShowWeek to returnTalentThisWeek, while failure only stops loading
 * and passes no error text on.
 */
package com.torletia.student.ui.newversion.fragment.daren.week;

import app.net.BaseObserver;
import app.net.RxManager;

import com.torletia.student.bean.TalentShowWeek;

import io.reactivex.rxjava3.disposables.Disposable;

public class ThisWeekPresenter extends ThisWeekContract.Presenter {

    public void getTalentThisWeek(String token){
        RxManager rxManager = mRxManage;
        Disposable disposable = mModel.getTalentThisWeek(token)
                .subscribeWith(new BaseObserver<TalentShowWeek>(mContext, false) {
                    @Override
                    public void _onNext(TalentShowWeek talentShowWeek) {
                        mView.stopLoading();
                        mView.returnTalentThisWeek(talentShowWeek);
                    }

                    @Override
                    public void _onError(String content) {
                        mView.stopLoading();
                    }
                });
        // Adding the subscription to the RxManager's composite lets it be disposed together with
        // the presenter's other requests.
        rxManager.compositeDisposable.add(disposable);
    }
}
