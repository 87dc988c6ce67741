/*
 * Implements both model calls against the ApiClient service. Each call builds the service with the
 * same arguments, sends the cache-control header and a fixed second argument along with the
 * request bean, and returns the Observable after SchedulerTransformer is applied.
 */
package com.torletia.student.ui.feature.hotpush.publishbook;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import com.torletia.student.bean.BookDetailBean;
import com.torletia.student.bean.PublishBean;
import com.torletia.student.bean.PublishBook;
import com.torletia.student.bean.PublishTask;

import io.reactivex.rxjava3.core.Observable;

public class PublishBookModel implements PublishBookContract.Model {
    @Override
    public Observable<PublishTask> bookDetail(BookDetailBean baseBean) {
        // The map lambda returns its input, so each emitted PublishTask passes through unchanged.
        return ApiClient.getService(0, BaseApplication.appContext, "2002").getBookCowman(ApiClient.cacheControlHeader(), "16",baseBean).map(publishTask -> publishTask).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<PublishBook> publishBook(PublishBean publishBean) {
        return ApiClient.getService(0, BaseApplication.appContext, "2002").registerCowman(ApiClient.cacheControlHeader(), "16",publishBean).map(publishBook -> publishBook).compose(new SchedulerTransformer<>());
    }
}
