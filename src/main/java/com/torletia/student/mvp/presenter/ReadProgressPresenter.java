package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.utils.LogUtils;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.mvp.contract.ReadProgressContract;

/**
 * Presenter for reading progress and book check submission.
 */
public class ReadProgressPresenter extends ReadProgressContract.Presenter {
    /**
     * Success forwards the progress bean unchanged. Failure is logged with the raw message only.
     */
    @Override
    public void readProgressRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.getReadProgress(bean).subscribe(new RxSubscriber<ReadProgressBean>(mContext,false) {
            @Override
            protected void _onNext(ReadProgressBean readProgressBean) {
                mView.returnReadProgress(readProgressBean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.loge(message);
            }
        }));
    }

    /**
     * The response is typed as BaseResponse<String> and passed on as is. Failure is logged only,
     * with no view callback.
     */
    @Override
    public void bookCheckRequest(SubmitReadShareBean bean) {
        mRxManage.add(mModel.submitBookCheck(bean).subscribe(new RxSubscriber<BaseResponse<String>>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse<String> baseResponse) {
                mView.returnBookCheck(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.loge(message);
            }
        }));
    }
}
