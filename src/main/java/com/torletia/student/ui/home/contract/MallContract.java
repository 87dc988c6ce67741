/*
 * MVP contract for the mall screen. Model offers five Observable sources: check from a lottery
 * flag and coupon code, group list, banner promotions by type and token, paged products, and a
 * verification code. View has loading and error hooks plus one result callback each for check,
 * group list, banners and products. Presenter here is a concrete class with no methods of its own
 * beyond BasePresenter.
 */
package com.torletia.student.ui.home.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.bean.Products;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MallContract {
    interface View extends BaseView {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnCheck(BaseResponse bean);

        void returnGroupList(GroupListBean bean);
        void returnBanner(BaseResponse<List<AppPromote>>bean);
        void returnProducts(BaseResponse<PageResult<Products>>bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse> check(String isLottery, String couponCode);

        Observable<GroupListBean> groupList(GetBookDetailBean bean);
        Observable<BaseResponse<List<AppPromote>>> appPromote(int type, String token);
        /**
         * pageNo and pageSize are passed through as given. The result wraps a PageResult of
         * Products, the same type returnProducts takes.
         */
        Observable<BaseResponse<PageResult<Products>>> products(int pageNo, int pageSize, String token);
        Observable<MessageCode> getCode(GetCodeBean bean);


    }

    static class Presenter extends BasePresenter<MallContract.View, MallContract.Model> {

    }
}
