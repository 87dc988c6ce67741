/*
 * Defines the view, model and presenter for the book selection screen. The presenter calls the
 * model's requestSelection and hands each response to the view's returnSelection.
 */
package com.torletia.student.ui.feature.calvano.choose;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.ChooseBooksBean;

import io.reactivex.rxjava3.core.Observable;

public interface ChooseBooksContract {
	
	interface View extends BaseView {
		
		void returnSelection(BaseResponse<ChooseBooksBean> response);
		
		@Override
		void showErrorTip(String msg);
		
		@Override
		void stopLoading();
		
		public void showLoading(String title);
		
	}
	
	interface Model extends BaseModel {
		
		/**
		 * Returns the raw response; success and error codes are checked by the view.
		 */
		Observable<BaseResponse<ChooseBooksBean>> requestSelection(String activityId, String token);
		
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		
		/**
		 * The implementation passes this second argument on to the model as the token.
		 */
		public abstract void selectionRequest(String activityId, String fingerPrinting);
	}
}
