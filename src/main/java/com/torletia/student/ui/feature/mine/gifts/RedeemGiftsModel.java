/*
 * Builds the two network requests for gift redemption through ApiClient's service. Each request
 * carries the cache-control header and a fixed string argument, maps its response with a mapper
 * object and applies SchedulerTransformer before the Observable is returned to the presenter.
 */
package com.torletia.student.ui.feature.mine.gifts;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.mine.gifts.RedeemGiftMapper;
import app.mine.gifts.RedeemRecordMapper;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GiftListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class RedeemGiftsModel implements RedeemGiftsContract.Model {

    @Override
    public Observable<BaseResponse<GiftListBean>> getGiftList(String productId) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getGiftList(ApiClient.cacheControlHeader()
                , "16",  productId).map(RedeemRecordMapper.INSTANCE).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> postGiftExchange(Map<String, Object> params) {
        // The params map built by the activity, holding code, productId and addressId, is passed
        // to exchangeGift as it is.
        return ApiClient.getService(0, BaseApplication.instance, "2002").exchangeGift(ApiClient.cacheControlHeader()
                , "16",  params).map(RedeemGiftMapper.INSTANCE).compose(new SchedulerTransformer<>());
    }

}
