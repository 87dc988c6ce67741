package com.torletia.student.ui.feature.calvano.choose;

import app.modules.base.config.ApiConfig;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;

import com.torletia.student.app.App;
import com.torletia.student.bean.ChooseBooksBean;

import f.a.a.b.o;

public class ChooseBooksModel implements ChooseBooksContract.Model {
	
	@Override
	public o<BaseResponse<ChooseBooksBean>> requestSelection(String activityId, String token) {
		// The fixed arguments here and in the call below are passed on as they are.
		StudentApi api = ApiClient.getService(0, ApiConfig.BASE_URL, "2002");
		String cacheControl = ApiClient.cacheControlHeader();
		String versionName = App.appVersionName;
		// The identity map leaves the response unchanged, and SchedulerTransformer is applied
		// last.
		return api.getActivitySelection(cacheControl, "16", activityId, token)
				.map(response -> response).compose(new SchedulerTransformer());
	}
}
