package com.torletia.student.ui.feature.checkwrong;

import app.net.model.BaseResponse;
import com.app.common.config.ApiConstants;
import com.app.common.rx.RxTransformer;
import com.app.student.api.Api;
import com.app.student.api.ApiService;
import app.ui.checkwrong.WrongResultCast;
import app.ui.checkwrong.WrongTestListCast;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.WrongTestListBean;

import f.a.a.b.o;

import java.util.Map;

/**
 * Builds a service on each call with the same base settings and cache-control header. Both
 * requests pass the same fixed string argument.
 */
public class WrongTestModel implements WrongTestContract.Model {

    @Override
    public o<WrongTestListBean> getWrongTestList(GetBookDetailBean body) {
        ApiService service = Api.getDefault(0, ApiConstants.BASE_URL, "2002");
        String cacheControl = Api.getCacheControl();
        String appVersion = App.appVersion;
        // The raw response is cast to the typed bean before the shared RxTransformer is composed
        // on.
        return service.getWrongTestList(cacheControl, "16", body)
                .map(WrongTestListCast.INSTANCE)
                .compose(new RxTransformer<>());
    }

    @Override
    public o<BaseResponse> wrongQuestion(Map<String, Object> body) {
        ApiService service = Api.getDefault(0, ApiConstants.BASE_URL, "2002");
        String cacheControl = Api.getCacheControl();
        String appVersion = App.appVersion;
        return service.getWrongQuestion(cacheControl, "16", body)
                .map(WrongResultCast.INSTANCE).compose(new RxTransformer<>());

    }
}
