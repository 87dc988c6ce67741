package com.torletia.student.ui.feature.abilitytest;

import com.torletia.student.bean.AbilityTestScoreBean;

import app.net.BaseObserver;

/**
 * Both callbacks call stopLoading. Only a successful reply reaches returnAbilityTestList, so after
 * an error the view's list keeps its items and showErrorTip gets the message.
 */
public class AbilityTestPresenter extends AbilityTestContract.Presenter {

    /**
     * 能力测评
     */
    public void abilityTestListRequest(String customerId,int current, String limit) {
        mRxManage.compositeDisposable.add(mModel.getAbilityTestList(customerId,current, limit)
                .subscribeWith(new BaseObserver<AbilityTestScoreBean>(mContext, false) {
                    @Override
                    public void _onNext(AbilityTestScoreBean scoreBean) {
                        mView.stopLoading();
                        mView.returnAbilityTestList(scoreBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                }));
    }
}
