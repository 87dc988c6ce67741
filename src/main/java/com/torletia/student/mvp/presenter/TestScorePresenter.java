/*
 * Loads a list of ability test scores and hands it to the view. On both success and failure the
 * observer stops loading first, then delivers either the result bean or the error text.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.mvp.contract.TestScoreContract;

public class TestScorePresenter extends TestScoreContract.Presenter{

    /**
     * The device serial, test type and student code go to the model unchanged. The response is
     * parsed straight into AbilityTestScoreBean, with no BaseResponse wrapper as in the other
     * presenters.
     */
    public void abilityTestListRequest(String equipmentSn, int testType, String studentCode) {
        mRxManage.add(mModel
                .getAbilityTestList(equipmentSn,testType,studentCode)
                .subscribeWith(new BaseObserver<AbilityTestScoreBean>(mContext, false) {
                    @Override
                    public void _onNext(AbilityTestScoreBean data) {
                        mView.stopLoading();
                        mView.returnAbilityTestList(data);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                })
        );
    }
}
