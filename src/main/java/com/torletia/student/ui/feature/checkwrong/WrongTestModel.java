/*
 * Builds the two network calls behind the wrong-question screen. Each method gets a StudentApi
 * service and a cache-control header from ApiClient, calls its endpoint with the request body,
 * converts the response with a cast singleton and applies SchedulerTransformer before handing the
 * observable to the presenter.
 */
package com.torletia.student.ui.feature.checkwrong;

import app.net.model.BaseResponse;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.ui.checkwrong.WrongResultCast;
import app.ui.checkwrong.WrongTestListCast;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.WrongTestListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class WrongTestModel implements WrongTestContract.Model {

    @Override
    public Observable<WrongTestListBean> getWrongTestList(GetBookDetailBean body) {
        StudentApi service = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String appVersion = App.appVersionName;
        // The book request goes to queryWrongQuestionHard and is mapped by WrongTestListCast into
        // a WrongTestListBean.
        return service.queryWrongQuestionHard(cacheControl, "16", body)
                .map(WrongTestListCast.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> wrongQuestion(Map<String, Object> body) {
        StudentApi service = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String appVersion = App.appVersionName;
        // The activity request is mapped by WrongResultCast into a plain BaseResponse, leaving the
        // activity to convert its data.
        return service.getWrongQuestion(cacheControl, "16", body)
                .map(WrongResultCast.INSTANCE).compose(new SchedulerTransformer<>());

    }
}
