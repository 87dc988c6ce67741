/*
 * Fetches one page of tasks from the API service and converts the raw reply with
 * ReciteTaskListCast. SchedulerTransformer then applies the project's thread scheduling before
 * subscribers see the result.
 */
package com.torletia.student.ui.feature.chinesehomework;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.ui.recite.ReciteTaskListCast;

import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.ReciteTaskList;

import io.reactivex.rxjava3.core.Observable;

public class ChineseHomeworkModel implements ChineseHomeworkContract.Model {
    @Override
    public Observable<ReciteTaskList> getReciteTask(GetChineseHomeworkBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getReciteTaskListBatch(ApiClient.cacheControlHeader(),
                        "16",bean)
                .map(ReciteTaskListCast.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
