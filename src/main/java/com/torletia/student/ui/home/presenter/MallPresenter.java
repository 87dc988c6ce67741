/*
 * Issues the mall screen's five requests through the contract's model and registers each
 * subscription with mRxManage. The callbacks vary. Banner and lottery-check results reach the view
 * without a stopLoading call, and their failures only stop loading. The code request only stops
 * loading, whether it succeeds or fails. groupListRequest and products follow the pattern
 * described on groupListRequest. Only getLotteryCheckRequest passes true as BaseObserver's second
 * argument.
 */
package com.torletia.student.ui.home.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.bean.Products;
import com.torletia.student.ui.home.contract.MallContract;

import java.util.List;

public class MallPresenter extends MallContract.Presenter{

    public void getBannerRequest(int promoteType, String studentId) {
        // promoteType and studentId are forwarded as given, and the full BaseResponse, not just
        // its list, reaches returnBanner.
        mRxManage.add(mModel.appPromote(promoteType, studentId).subscribeWith(new BaseObserver<BaseResponse<List<AppPromote>>>(mContext, false) {

            @Override
            public void _onNext(BaseResponse<List<AppPromote>> bean) {
                mView.returnBanner(bean);
            }

            @Override
            public void _onError(String error) {
                mView.stopLoading();
            }
        }));
    }

    public void getLotteryCheckRequest(String isLottery, String couponCode) {
        mRxManage.add(mModel.check(isLottery, couponCode).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // The response goes to returnCheck; a failure only stops loading and shows no
                // message.
                mView.returnCheck(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * Sends the GetCodeBean through the model's getCode, whose result type is a bare MessageCode
     * rather than a BaseResponse.
     */
    public void getLockCode(GetCodeBean bean) {
        mRxManage.add(mModel.getCode(bean).subscribeWith(new BaseObserver<MessageCode>(mContext, false) {
            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }

            @Override
            public void _onNext(MessageCode bean) {
                mView.stopLoading();
            }
        }));
    }

    /**
     * groupList and products stop loading on either path, then deliver the result on success.
     * products also passes a failure to showErrorTip.
     */
    public void groupListRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.groupList(bean).subscribeWith(new BaseObserver<GroupListBean>(mContext, false) {
            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }

            @Override
            public void _onNext(GroupListBean bean) {
                mView.stopLoading();
                mView.returnGroupList(bean);
            }
        }));
    }

    public void products(int pageNumber, int pageSize, String type) {
        // pageNumber, pageSize and type pass straight to the model. No paging state is kept here,
        // so the caller supplies each page number.
        mRxManage.add(mModel.products(pageNumber, pageSize,type).subscribeWith(new BaseObserver<BaseResponse<PageResult<Products>>>(mContext, false) {
            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }

            @Override
            public void _onNext(BaseResponse<PageResult<Products>> bean) {
                mView.stopLoading();
                // The paged result, still wrapped in BaseResponse, goes to returnProducts
                // unchanged.
                mView.returnProducts(bean);
            }
        }));

    }
}
