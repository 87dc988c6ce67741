/*
 * Runs the selection request and reports to the view. The subscription is added to the Rx
 * manager's composite disposable, and errors go to showErrorTip and are logged. Each response goes
 * to stopLoading and then returnSelection, with no success check here.
 */
package com.torletia.student.ui.feature.calvano.choose;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.ChooseBooksBean;

public class ChooseBooksPresenter extends ChooseBooksContract.Presenter {
	@Override
	public void selectionRequest(String activityId, String token) {
		mRxManage.compositeDisposable.add(mModel.requestSelection(activityId, token)
				.subscribeWith(new BaseObserver<BaseResponse<ChooseBooksBean>>(mContext, true) {
			@Override
			public void _onError(String message) {
				mView.showErrorTip(message);
				AppLogger.error("请求失败" + message);
			}
			
			@Override
			public void _onNext(BaseResponse<ChooseBooksBean> response) {
				// Loading is stopped before the view handles the response, whether or not it
				// succeeded.
				mView.stopLoading();
				mView.returnSelection(response);
			}
		}));
	}
}
