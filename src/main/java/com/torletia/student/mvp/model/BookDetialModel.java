/*
 * Makes two calls that take the same GetBookDetailBean: one loads book info and one creates a read
 * task. Both build their chain in the same order: service lookup, cache-control header, endpoint
 * call with "16", BaseResponseMapper, then SchedulerTransformer. No state is kept between calls.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.BookDetailModel;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;

import io.reactivex.rxjava3.core.Observable;

public class BookDetialModel implements BookDetailModel {

    @Override
    public Observable<BaseResponse<BookDetialBean>> getBookDetial(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getBookInfo(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * publish takes the same bean type as getBookDetial and sends it to createReadTask, so a
     * caller can reuse the bean that loaded the details.
     */
    @Override
    public Observable<BaseResponse<String>> publish(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.createReadTask(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
