/*
 * Issues the three purchase requests and routes each response to the view. Each method subscribes
 * a BaseObserver to the model's Observable, forwards success to the matching returnX callback and
 * failure to showErrorTip, and adds the Disposable to mRxManage.compositeDisposable. The two order
 * requests call stopLoading on both outcomes; checkOrderRequest does not, and it also logs its
 * failure message.
 */
package com.torletia.student.ui.feature.eagle.coursebuy;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.EagleCheckAliPayBean;
import com.torletia.student.bean.EagleCourseBuyBean;

import io.reactivex.rxjava3.disposables.Disposable;

public class EagleCourseBuyPresenter extends EagleCourseBuyContract.Presenter{


    public void alipayRequest(EagleCourseBuyBean body) {
        Disposable disposable = mModel.AlipayOrder(body).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse response) {
                mView.stopLoading();
                mView.returnAlipayOrder(response);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        });
        mRxManage.compositeDisposable.add(disposable);
    }

    public void wxpayRequest(EagleCourseBuyBean body) {
        Disposable disposable = mModel.WxpayOrder(body).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse response) {
                mView.stopLoading();
                mView.returnWxpayOrder(response);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        });
        mRxManage.compositeDisposable.add(disposable);
    }

    /**
     * Called both after a successful Alipay result and on the activity's "course_out_trade_no"
     * event; on error the activity stays open, since only returnCheckOrder finishes it.
     */
    public void checkOrderRequest(EagleCheckAliPayBean body){
        Disposable disposable = mModel.checkOrder(body).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse response) {
                mView.returnCheckOrder(response);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
                AppLogger.error("请求失败"+message);
            }
        });
        mRxManage.compositeDisposable.add(disposable);
    }
}
