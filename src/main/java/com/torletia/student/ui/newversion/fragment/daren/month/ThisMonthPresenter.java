/*
 * Fetches this month's TalentShowMonth for a token through mModel and reports it to mView. On
 * success the view's loading state is stopped and the data handed over, while an error only stops
 * loading. The subscription goes into the shared RxManager's composite disposable.
 */
package com.torletia.student.ui.newversion.fragment.daren.month;

import app.net.BaseObserver;
import app.net.RxManager;

import com.torletia.student.bean.TalentShowMonth;

import io.reactivex.rxjava3.disposables.Disposable;

public class ThisMonthPresenter extends ThisMonthContract.Presenter {

    public void getTalentThisMonth(String token){
        RxManager rxManager = mRxManage;
        Disposable disposable = mModel.getTalentThisMonth(token)
                .subscribeWith(new BaseObserver<TalentShowMonth>(mContext, false) {
                    @Override
                    public void _onNext(TalentShowMonth talentShowMonth) {
                        mView.stopLoading();
                        mView.returnTalentThisMonth(talentShowMonth);
                    }

                    @Override
                    public void _onError(String content) {
                        mView.stopLoading();
                    }
                });
        rxManager.compositeDisposable.add(disposable);
    }
}
