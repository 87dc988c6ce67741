package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.utils.LogUtils;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;
import com.torletia.student.mvp.contract.ClassResultContract;

/**
 * Implements ClassResultContract. Both requests take the same GetClassReadBean and return a
 * ClassReadBean.
 */
public class ClassReadPresenter extends ClassResultContract.Presenter {


        /**
         * Neither request touches loading state. Failures are only logged with their message and
         * reach the view as no callback.
         */
        @Override
        public void todayReadRequest(GetClassReadBean getClassReadBean) {
                mRxManage.add(mModel.getTodayRead(getClassReadBean)
                        .subscribe(new RxSubscriber<ClassReadBean>(mContext,false) {
                                @Override
                                protected void _onNext(ClassReadBean classReadBean) {
                                        mView.returnTodayRead(classReadBean);
                                }

                                @Override
                                protected void _onError(String s) {
                                        LogUtils.loge("请求失败"+s);
                                }
                        }));
        }

        /**
         * Uses the same bean type as todayReadRequest; only the model call and the view callback
         * differ.
         */
        @Override
        public void areaReadRequest(GetClassReadBean getClassReadBean) {
                mRxManage.add(mModel.getAreaRead(getClassReadBean)
                        .subscribe(new RxSubscriber<ClassReadBean>(mContext,false) {
                                @Override
                                protected void _onNext(ClassReadBean classReadBean) {
                                        mView.returnAreaRead(classReadBean);
                                }

                                @Override
                                protected void _onError(String s) {
                                        LogUtils.loge("请求失败"+s);
                                }
                        }));
        }
}
