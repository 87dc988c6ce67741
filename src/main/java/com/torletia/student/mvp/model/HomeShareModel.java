/*
 * Lists the user's book history and publishes reading shares. getBookHis sends a GetBookDetailBean
 * to getMyBooks and maps the reply with BookHistoryMapper. publisShare sends a SubmitReadShareBean
 * to updateReadProgress through BaseResponseMapper. Both do a fresh service lookup, send the
 * cache-control header and "16", and apply SchedulerTransformer, with no state held.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.BookHisModel;
import com.torletia.student.transform.BookHistoryMapper;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;

import io.reactivex.rxjava3.core.Observable;

public class HomeShareModel implements BookHisModel {
    @Override
    public Observable<BookHisBean> getBookHis(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getMyBooks(cacheControl, "16", bean)
                .map(BookHistoryMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Calls the same updateReadProgress endpoint, with the same bean type, as
     * ReadProgressModel.submitBookCheck.
     */
    @Override
    public Observable<BaseResponse<String>> publisShare(SubmitReadShareBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.updateReadProgress(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
