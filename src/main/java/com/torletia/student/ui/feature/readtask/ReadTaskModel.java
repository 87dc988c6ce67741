/*
 * Implements the reading-task model: each method calls one remote endpoint with the shared service
 * arguments, cache header and version name, and passes the response through an identity map. It
 * then applies SchedulerTransformer and returns the Observable without subscribing. The
 * presenter's subscription is what sends the request. Delete and goToJust emit a plain
 * BaseResponse, while the other two emit typed beans.
 */
package com.torletia.student.ui.feature.readtask;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * All four calls share the same Api.getDefault arguments, cache header and
 * App.appVersionName. Changing one means changing each.
 */
public class ReadTaskModel implements ReadTaskContract.Model {
  @Override
  public Observable<ReadTaskBean> getReadTask(GetReadTaskBean bean) {
    // Inside apply, the parameter named bean shadows the request argument; it is the ReadTaskBean
    // response, returned unchanged.
    return ApiClient.getService(0, BaseApplication.appContext, "2002")
        .getReadTaskList(ApiClient.cacheControlHeader(), App.appVersionName, bean)
        .map(new Function<ReadTaskBean, ReadTaskBean>() {
          @Override
          public ReadTaskBean apply(ReadTaskBean bean) {

            return bean;
          }
        })
        .compose(new SchedulerTransformer<ReadTaskBean>());
  }

  @Override
  public Observable<ReadScoreBean> getReadScore(GetReadTaskBean bean) {
    // Same request bean type as getReadTask but sent to getReadScoreList, yielding ReadScoreBean.
    return ApiClient.getService(0, BaseApplication.appContext, "2002")
        .getReadScoreList(ApiClient.cacheControlHeader(), App.appVersionName, bean)
        .map(new Function<ReadScoreBean, ReadScoreBean>() {
          @Override
          public ReadScoreBean apply(ReadScoreBean bean) {
            return bean;
          }
        })
        .compose(new SchedulerTransformer<ReadScoreBean>());
  }

  @Override
  public Observable<BaseResponse> deleteTask(GetBookDetailBean bean) {
    // Emits only the base response, so the caller gets no typed payload for a deletion.
    return ApiClient.getService(0, BaseApplication.appContext, "2002")
        .deleteReadTask(ApiClient.cacheControlHeader(), App.appVersionName, bean)
        .map(new Function<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse apply(BaseResponse response) {
            return response;
          }
        })
        .compose(new SchedulerTransformer<BaseResponse>());
  }

  @Override
  public Observable<BaseResponse> goToJust(ToJustBean bean) {
    // The contract calls this goToJust, but the service endpoint is queryBeforeHard, so trace the
    // call under both names.
    return ApiClient.getService(0, BaseApplication.appContext, "2002")
        .queryBeforeHard(ApiClient.cacheControlHeader(), App.appVersionName, bean)
        .map(new Function<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse apply(BaseResponse response) {
            return response;
          }
        })
        .compose(new SchedulerTransformer<BaseResponse>());
  }
}
