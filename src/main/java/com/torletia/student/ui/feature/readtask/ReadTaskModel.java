package com.torletia.student.ui.feature.readtask;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import rx.Observable;
import rx.functions.Func1;

/**
 * All four calls share the same Api.getDefault arguments, cache header and
 * AppApplication.getCode(). Changing one means changing each.
 */
public class ReadTaskModel implements ReadTaskContract.Model {
  @Override
  public Observable<ReadTaskBean> getReadTask(GetReadTaskBean bean) {
    // map passes the bean through as is, and io_main is applied after it to the full chain.
    return Api.getDefault(0, AppApplication.getAppContext(), "2002")
        .getReadTask(Api.getCacheControl(), AppApplication.getCode(), bean)
        .map(new Func1<ReadTaskBean, ReadTaskBean>() {
          @Override
          public ReadTaskBean call(ReadTaskBean bean) {

            return bean;
          }
        })
        .compose(RxSchedulers.<ReadTaskBean>io_main());
  }

  @Override
  public Observable<ReadScoreBean> getReadScore(GetReadTaskBean bean) {
    return Api.getDefault(0, AppApplication.getAppContext(), "2002")
        .getReadScore(Api.getCacheControl(), AppApplication.getCode(), bean)
        .map(new Func1<ReadScoreBean, ReadScoreBean>() {
          @Override
          public ReadScoreBean call(ReadScoreBean bean) {
            return bean;
          }
        })
        .compose(RxSchedulers.<ReadScoreBean>io_main());
  }

  /**
   * Deletion is keyed by GetBookDetailBean, not GetReadTaskBean, and the reply is only a
   * BaseResponse.
   */
  @Override
  public Observable<BaseResponse> deleteTask(GetBookDetailBean bean) {
    return Api.getDefault(0, AppApplication.getAppContext(), "2002")
        .deleteTask(Api.getCacheControl(), AppApplication.getCode(), bean)
        .map(new Func1<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse call(BaseResponse response) {
            return response;
          }
        })
        .compose(RxSchedulers.<BaseResponse>io_main());
  }

  /**
   * Sends ToJustBean and returns the BaseResponse untouched for the presenter to pass on.
   */
  @Override
  public Observable<BaseResponse> goToJust(ToJustBean bean) {
    return Api.getDefault(0, AppApplication.getAppContext(), "2002")
        .goToJust(Api.getCacheControl(), AppApplication.getCode(), bean)
        .map(new Func1<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse call(BaseResponse response) {
            return response;
          }
        })
        .compose(RxSchedulers.<BaseResponse>io_main());
  }
}
