package com.torletia.student.mvp.model;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.mvp.contract.SearchBookDetailContract;

import rx.Observable;

public class SearchBookDetailModel implements SearchBookDetailContract.Model {
        /**
         * Same chain as PersonalResultModel: cache-control and code first, then the search bean,
         * with io_main composed after the map.
         */
        @Override
        public Observable<BaseResponse> getBookSearchList(GetSearchBookListBean getSearchBookListBean) {
                return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                        .getBookSearchList(Api.getCacheControl(),
                                AppApplication.getCode(),getSearchBookListBean)
                        .map(baseResponse -> {
                                // Identity map; the response is not checked or unwrapped here.
                                return baseResponse;
                        }).compose(RxSchedulers.io_main());
        }

}
