/*
 * Runs the two wrong-question requests for the view. Each method subscribes to the model's
 * observable with a BaseObserver, adds the subscription to mRxManage's composite disposable so it
 * is disposed together with the others, and forwards a result to the matching View callback or an
 * error message to showErrorTip.
 */
package com.torletia.student.ui.feature.checkwrong;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.WrongTestListBean;

import java.util.Map;

public class WrongTestPresenter extends WrongTestContract.Presenter {

    @Override
    public void wrongTestListRequest(GetBookDetailBean userReq) {
        mRxManage.compositeDisposable.add(mModel.getWrongTestList(userReq)
                .subscribeWith(new BaseObserver<WrongTestListBean>(mContext, false) {
                    @Override
                    public void _onNext(WrongTestListBean wrongTestListBean) {
                        // The whole bean is passed on; the activity reads its data field.
                        mView.returnWrongTestList(wrongTestListBean);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }

    @Override
    public void wrongQuestionRequest(Map<String, Object> objectHashMap) {
        mRxManage.compositeDisposable.add(mModel.wrongQuestion(objectHashMap).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse base) {
                mView.returnWrongQuestion(base);
            }

            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }
}
