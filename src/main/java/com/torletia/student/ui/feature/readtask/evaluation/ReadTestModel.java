package com.torletia.student.ui.feature.readtask.evaluation;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;

import rx.Observable;
import rx.functions.Func1;

/**
 * description：阅读测评
 */
public class ReadTestModel implements ReadTestContract.Model {


    /**
     * All three calls build the client with the same Api.getDefault arguments and pass the
     * cache-control value and app code before the bean.
     */
    @Override
    public Observable<ReadTestBean> getReadTest(GetBookDetailBean bean) {
        // The map returns its input unchanged, so subscribers receive the response exactly as the
        // API call emits it.
        return Api.getDefault(0,AppApplication.getAppContext(),"2002").getReadTest(Api.getCacheControl(),AppApplication.getCode(),bean).map(new Func1<ReadTestBean, ReadTestBean>() {
            @Override
            public ReadTestBean call(ReadTestBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.<ReadTestBean>io_main());
    }


    /**
     * This is the same pattern as getReadTest, but it emits a plain BaseResponse rather than a
     * ReadTestBean.
     */
    @Override
    public Observable<BaseResponse> readTestRequestNew(GetEvaluationBean bean) {
        return Api.getDefault(0,AppApplication.getAppContext(),
                "2002").readTestRequestNew
                (Api.getCacheControl(),AppApplication.getCode(), bean).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * This is the same pattern again, posting a GetTestResultBean and emitting a BaseResponse.
     */
    @Override
    public Observable<BaseResponse> getTestResultNew(GetTestResultBean bean) {
        return Api.getDefault(0,AppApplication.getAppContext(),"2002").getTestResultNew(Api.getCacheControl(),AppApplication.getCode(),bean).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.<BaseResponse>io_main());
    }
}
