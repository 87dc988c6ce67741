/*
 * Builds the network calls behind the coupon pack screen. Each method looks up the StudentApi
 * service, sends the cache-control header and the app version name, and returns an Observable for
 * the presenter to subscribe to.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.mine.coupon.CouponMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.CategoryBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class CouponCategoryModel implements CouponCategoryContract.Model {

    @Override
    public Observable<BaseResponse<List<CategoryBean>>> getCouponCategory() {
        StudentApi client = ApiClient.getService(0, BaseApplication.instance, "2002");
        // Category responses pass through CouponMapper before the shared SchedulerTransformer is
        // applied. The promotion call below skips the mapping step.
        return client.getCouponCategories(ApiClient.cacheControlHeader(), App.appVersionName)
                .map(CouponMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse<List<AppPromote>>> appPromote(int type, String coupon) {
        StudentApi client = ApiClient.getService(0, BaseApplication.instance, "2002");
        // type and coupon go to the API unchanged, and the response is not mapped.
        return client.getAppPromote(ApiClient.cacheControlHeader(), App.appVersionName, type, coupon)
                .compose(new SchedulerTransformer());
    }

}
