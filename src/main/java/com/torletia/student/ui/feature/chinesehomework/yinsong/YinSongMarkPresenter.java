/*
 * Subscribes to the class-result Observable and keeps the Disposable in mRxManage's composite. It
 * forwards the raw response to returnClassResult, or the error message to showErrorTip, and it
 * also logs the error. Neither loading hook is called here.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import app.net.model.BaseResponse;
import app.net.BaseObserver;
import app.common.AppLogger;

public class YinSongMarkPresenter extends YinSongMarkContract.Presenter {

    /**
     * 班级成绩
     */
    @Override
    public void classResultRequest(int taskId) {
        mRxManage.compositeDisposable.add( mModel.classResult(taskId)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
                // Logged after the View has been told about the failure.
                AppLogger.error("请求失败"+msg);
            }

            @Override
            public void _onNext(BaseResponse baseResponse) {
                // The response is passed on without a success check; returnClassResult checks
                // success itself.
                mView.returnClassResult(baseResponse);
            }
        }));
    }

}
