/*
 * Requests a page of lottery records from the model and passes the outcome to the view. Each
 * subscription is kept in the presenter's composite disposable.
 */
package com.torletia.student.ui.feature.mine.lottery;

import app.net.BaseObserver;
import app.net.model.PageResponse;

import com.torletia.student.bean.LotteryRecordListBean;

import java.util.List;

public class LotteryRecordPresenter extends LotteryRecordContract.Presenter {
	/**
	 * 获取抽奖记录
	 */
	public void getLotteryRecord(int pageSize,int currentPage) {
		// Adding the subscription to mRxManage's composite disposable lets it be disposed together
		// with the presenter's other subscriptions.
		mRxManage.compositeDisposable.add(
				mModel.getLotteryRecord(pageSize,currentPage)
						.subscribeWith(
								new BaseObserver<PageResponse<List<LotteryRecordListBean>>>(mContext, false) {
									@Override
									public void _onError(String str) {
										// stopLoading runs before the error is shown, so any
										// loading indicator is cleared before showErrorTip rolls
										// back the page.
										mView.stopLoading();
										mView.showErrorTip(str);
									}

									@Override
									public void _onNext(PageResponse<List<LotteryRecordListBean>> bean) {
										// The page is passed to the view unchanged; whether it
										// counts as a success is decided in returnLotteryRecord.
										mView.stopLoading();
										mView.returnLotteryRecord(bean);
									}
								}));
	}
}
