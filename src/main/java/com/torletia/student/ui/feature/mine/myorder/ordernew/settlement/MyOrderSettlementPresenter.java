/*
 * Each request subscribes to the matching Model Observable with a BaseObserver and adds the
 * subscription to mRxManage.compositeDisposable. The one result or error is then routed to a View
 * callback. The two payment requests stop the loading indicator on both outcomes, while the check,
 * address, list and remove requests leave it alone. Nothing here calls showLoading, so any
 * indicator the payment calls stop has to be shown by the caller.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.settlement;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.MyOrderSettlementBean;
import com.torletia.student.bean.WxpayOrder;

public class MyOrderSettlementPresenter extends MyOrderSettlementContract.Presenter {


  /**
   *  微信支付请求
   */
  public void wxpayRequest(GetAlipayBean getAlipayBean) {
    // Adding the subscription to the shared CompositeDisposable means that disposing the composite
    // cancels this request along with the others.
    mRxManage.compositeDisposable.add(mModel.WxpayOrder(getAlipayBean).subscribeWith(new BaseObserver<WxpayOrder>(mContext,false) {
      @Override
      public void _onError(String error) {
        // stopLoading runs on both the error and the success path, so the indicator comes down
        // whichever of the two arrives.
        mView.stopLoading();
        mView.returnErrorTip(error);
      }

      @Override
      public void _onNext(WxpayOrder wxpayOrder) {
        mView.stopLoading();
        mView.returnWxpayOrder(wxpayOrder);
      }
    }));
  }


  /**
   *  支付宝支付请求
   */
  public void alipayRequest(GetAlipayBean getAlipayBean) {
    mRxManage.compositeDisposable.add(mModel.AlipayOrder(getAlipayBean).subscribeWith(new BaseObserver<AlipayOrder>(mContext,false) {
      @Override
      public void _onError(String error) {
        mView.stopLoading();
        mView.returnErrorTip(error);
      }

      @Override
      public void _onNext(AlipayOrder alipayOrder) {
        mView.stopLoading();
        mView.returnAlipayOrder(alipayOrder);
      }
    }));
  }

  public void checkOrderRequest(CheckAliPayBean checkAliPayBean) {
    mRxManage.compositeDisposable.add(mModel.checkOrder(checkAliPayBean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
      @Override
      public void _onError(String error) {
        // Failures here go to showErrorTip and are also logged, unlike the payment, address and
        // list requests, which use returnErrorTip without logging.
        mView.showErrorTip(error);
        AppLogger.error("请求失败"+error);
      }

      @Override
      public void _onNext(BaseResponse baseResponse) {
        mView.returnCheckOrder(baseResponse);
      }
    }));
  }

  public void getAddress(String uid) {
    // The address reply is passed straight through, and no loading state is touched.
    mRxManage.compositeDisposable.add(mModel.getDefaultAddress(uid).subscribeWith(new BaseObserver<DefaultAddress>(mContext,false) {
      @Override
      public void _onError(String error) {
        mView.returnErrorTip(error);
      }

      @Override
      public void _onNext(DefaultAddress o) {
        mView.returnDefaultAddress(o);
      }
    }));
  }

  public void getMyOrderList(MyOrderSettlementBean myOrderSettlementBean) {
    mRxManage.compositeDisposable.add(mModel.getMyOrderList(myOrderSettlementBean).subscribeWith(new BaseObserver<BookOrder>(mContext,false) {
      @Override
      public void _onError(String error) {
        mView.returnErrorTip(error);
      }

      @Override
      public void _onNext(BookOrder o) {
        mView.returnBookOrder(o);
      }
    }));
  }

  public void removeBook(GetRemoveBookBean getRemoveBookBean) {
    // Handles errors the same way as checkOrderRequest, and a successful BaseResponse goes to
    // returnRemoveBook as is.
    mRxManage.compositeDisposable.add(mModel.removeBook(getRemoveBookBean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
      @Override
      public void _onError(String error) {
        mView.showErrorTip(error);
        AppLogger.error("请求失败"+error);
      }

      @Override
      public void _onNext(BaseResponse baseResponse) {
        mView.returnRemoveBook(baseResponse);
      }
    }));
  }

}
