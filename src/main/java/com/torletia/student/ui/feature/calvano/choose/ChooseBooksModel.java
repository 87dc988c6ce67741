/*
 * Builds the selection request through the StudentApi service, adding a cache-control header and
 * the fixed arguments shown. It then applies SchedulerTransformer, so the presenter can subscribe
 * to the result directly.
 */
package com.torletia.student.ui.feature.calvano.choose;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;

import com.torletia.student.bean.ChooseBooksBean;

import io.reactivex.rxjava3.core.Observable;

public class ChooseBooksModel implements ChooseBooksContract.Model {
	
	@Override
	public Observable<BaseResponse<ChooseBooksBean>> requestSelection(String activityId, String token) {
		StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
		String cacheControl = ApiClient.cacheControlHeader();
		// The map returns each response unchanged, and compose applies the shared scheduling
		// transformer.
		return api.getActivitySelection(cacheControl, "16", activityId, token)
				.map(response -> response).compose(new SchedulerTransformer());
	}
}
