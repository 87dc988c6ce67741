/*
 * Fetches read-test questions from the remote service for a book request body. It returns an
 * Observable of ReadTestBean with SchedulerTransformer applied, ready for the presenter to
 * subscribe to.
 */
package com.torletia.student.ui.feature.readtask.test.readtasknew;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadTestBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ReadTestModelNew implements ReadTestContractNew.Model{
    @Override
    public Observable<ReadTestBean> getReadTest(GetBookDetailBean body) {
        // Sends the cache-control header and the app version name along with the body. The map
        // step returns each ReadTestBean unchanged, so the item emitted is the service response
        // exactly as parsed.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .queryQuestion(ApiClient.cacheControlHeader(),App.appVersionName, body)
                .map(new Function<ReadTestBean, ReadTestBean>() {
                    @Override
                    public ReadTestBean apply(ReadTestBean readTestBean) {
                        return readTestBean;
                    }
                }).compose(new SchedulerTransformer<ReadTestBean>());
    }
}
