/*
 * Fetches album details and the hot list from the API. Each method gets the service from ApiClient
 * with fixed arguments and sends the cache-control header, a fixed value and the request body. It
 * then maps the raw response through a singleton mapper into the bean type and applies
 * SchedulerTransformer.
 */
package com.torletia.student.ui.feature.recite.chineseclass.detail;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.ellevia.sinology.ElleViaMapper;
import app.ellevia.sinology.SinologyInfoMapper;

import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.bean.SinologyInfoBean;

import io.reactivex.rxjava3.core.Observable;

public class AlbumModel implements AlbumContract.Model {


    public AlbumModel() {

    }

    @Override
    public Observable<SinologyInfo> getSinologyInfo(SinologyInfoBean sinologyInfoBean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getSinologyInfo(ApiClient.cacheControlHeader(),"16", sinologyInfoBean)
                .map(SinologyInfoMapper.INSTANCE)
                .compose(new SchedulerTransformer<SinologyInfo>());

    }

    /**
     * Follows the same pattern as getSinologyInfo, differing only in the endpoint and the mapper.
     */
    @Override
    public Observable<ElleVia> hotSinology(ElleViaBean elleViaBean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getHotSinologyList(ApiClient.cacheControlHeader(),"16", elleViaBean)
                .map(ElleViaMapper.INSTANCE)
                .compose(new SchedulerTransformer<ElleVia>());
    }
}
