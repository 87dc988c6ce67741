package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.BookDetailRepository;
import lib.core.student.mvp.mapper.BookDetailMapper;
import lib.core.student.mvp.mapper.PublishMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;

import f.a.a.b.o;

/**
 * Has no state. The service and cache header are fetched again on every call.
 */
public class BookDetialModel implements BookDetailRepository {

    @Override
    public o<BaseResponse<BookDetialBean>> getBookDetial(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getBookInfo(cacheControl, "16", bean)
                .map(BookDetailMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse<String>> publish(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // publish takes the same bean type as getBookDetial but sends it to createReadTask.
        // PublishMapper shapes the reply into BaseResponse of String before the transformer runs.
        return api.createReadTask(cacheControl, "16", bean)
                .map(PublishMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
