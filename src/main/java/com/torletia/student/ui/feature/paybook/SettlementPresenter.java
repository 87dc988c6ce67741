/*
 * Drives the settlement screen. It forwards each request to the Model, subscribes with a
 * BaseObserver and passes the result to the matching View callback. Each subscription is added to
 * the shared composite disposable, so pending requests can be disposed together. The methods
 * differ only in what they do on error: the pay calls stop loading, addOrder stops loading and
 * shows the message, and check and remove show the message and log it.
 */
package com.torletia.student.ui.feature.paybook;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.AddOrder;
import com.torletia.student.bean.AddOrderBean;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.WxpayOrder;

public class SettlementPresenter extends SettlementContract.Presenter {
    //获取购物车
    public void getBookList(String token){}
    public void getBookList(GetToken getToken) {
        // The subscription is added to the composite so it can be disposed with the presenter's
        // other requests. On success the cart goes straight to returnBookOrder.
        mRxManage.compositeDisposable.add(mModel.getBookOrder(getToken).subscribeWith(new BaseObserver<BookOrder>(mContext,false) {
            @Override
            public void _onNext(BookOrder bookOrder) {
                mView.returnBookOrder(bookOrder);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }

    //获取地址
    public void getAddress(String parmas) {
        mRxManage.compositeDisposable.add(mModel.getDefaultAddress(parmas).subscribeWith(new BaseObserver<DefaultAddress>(mContext,false) {
            @Override
            public void _onNext(DefaultAddress defaultAddress) {
                mView.returnDefaultAddress(defaultAddress);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }

    public void wxpayRequest(GetAlipayBean getAlipayBean) {
        // stopLoading runs on both success and error, so the view is expected to show loading
        // before calling this. A failure shows no error tip.
        mRxManage.compositeDisposable.add(mModel.WxpayOrder(getAlipayBean).subscribeWith(new BaseObserver<WxpayOrder>(mContext,false) {
            @Override
            public void _onNext(WxpayOrder wxpayOrder) {
                mView.stopLoading();
                mView.returnWxpayOrder(wxpayOrder);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }


    /**
     * This has the same shape as wxpayRequest: loading stops on either outcome, and only success
     * reaches the view callback.
     */
    public void alipayRequest(GetAlipayBean getAlipayBean) {
        mRxManage.compositeDisposable.add(mModel.AlipayOrder(getAlipayBean).subscribeWith(new BaseObserver<AlipayOrder>(mContext,false) {
            @Override
            public void _onNext(AlipayOrder alipayOrder) {
                mView.stopLoading();
                mView.returnAlipayOrder(alipayOrder);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    public void addOrder(AddOrderBean addOrderBean) {
        mRxManage.compositeDisposable.add(mModel.addOrder(addOrderBean).subscribeWith(new BaseObserver<AddOrder>(mContext,false) {
            @Override
            public void _onNext(AddOrder addOrder) {
                // Unlike the pay requests, this path calls stopLoading only on error.
                mView.returnAddOrder(addOrder);
            }

            @Override
            public void _onError(String message) {
                // Loading is stopped before the tip is shown, so the error message is not hidden
                // behind the loading state.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }


    //校验结果是否正确
    public void checkOrderRequest(CheckAliPayBean checkAliPayBean) {
        // Neither path here calls stopLoading. A failure shows the message to the user and also
        // writes it to the log.
        mRxManage.compositeDisposable.add(mModel.checkOrder(checkAliPayBean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse me) {
                mView.returnCheckOrder(me);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
                AppLogger.error("请求失败"+message);
            }
        }));
    }

    //移除书籍
    public void removeBook(GetRemoveBookBean getRemoveBookBean) {
        // This handles results the same way as checkOrderRequest. The result is passed to
        // returnRemoveBook, and errors are both shown and logged.
        mRxManage.compositeDisposable.add(mModel.removeBook(getRemoveBookBean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse me) {
                mView.returnRemoveBook(me);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
                AppLogger.error("请求失败"+message);
            }
        }));
    }


}
