/*
 * Fetches one page of lottery records from the student API. The request is passed through
 * ServiceMapper and SchedulerTransformer before it is returned to the presenter.
 */
package com.torletia.student.ui.feature.mine.lottery;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mine.service.ServiceMapper;
import app.net.SchedulerTransformer;
import app.net.model.PageResponse;

import com.torletia.student.bean.LotteryRecordListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class LotteryRecordModel implements LotteryRecordContract.Model {

	@Override
	public Observable<PageResponse<List<LotteryRecordListBean>>> getLotteryRecord(int pageSize,int currentPage) {
		// A service instance is fetched on every call with fixed arguments, and nothing is cached
		// in this model.
		StudentApi mApi = ApiClient.getService(0, BaseApplication.instance,"2002");
		// Sends a cache-control header and a fixed value, followed by the page size and page
		// number in the order the contract defines.
		return  mApi.getLotteryRecord(ApiClient.cacheControlHeader(),"16",pageSize,currentPage)
				.map(ServiceMapper.INSTANCE)
				.compose(new SchedulerTransformer<>());
	}
}
