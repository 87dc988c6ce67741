/*
 * Loads one page of the reading-club list through the model and reports the outcome to the view.
 * On both success and error, stopLoading runs before the result or error tip.
 */
package com.torletia.student.ui.feature.readingcontest;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.ui.feature.calvano.CalvaNoContract;

/**
 * @description 读书会页面Presenter
 */

public class CalvaNoPresenter extends CalvaNoContract.Presenter {

    public void requestCalvaNo(final int pageNum, final int pageSize, int index, boolean isShow) {
        // Adding the subscription to the composite lets it be disposed together with the
        // presenter's other requests.
        mRxManage.compositeDisposable.add(mModel.requestCalvaNoList(pageNum,pageSize,index)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, isShow) {
                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.stopLoading();
                        mView.returnCalvaNoList(response);

                    }

                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
