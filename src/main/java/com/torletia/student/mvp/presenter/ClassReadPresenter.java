/*
 * Loads today's class reading figures and the area reading figures for the ClassResultContract
 * view. Both take the same GetClassReadBean and decode a ClassReadBean. Each result goes to its
 * own view callback. Failures are only logged, so the view is not told about them.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;
import com.torletia.student.mvp.contract.ClassResultContract;

public class ClassReadPresenter extends ClassResultContract.Presenter {


        /**
         * Runs on its own; it does not wait for areaReadRequest, so the two replies can reach the
         * view in either order.
         */
        @Override
        public void todayReadRequest(GetClassReadBean getClassReadBean) {
                mRxManage.add(mModel.getTodayRead(getClassReadBean)
                        .subscribeWith(new BaseObserver<ClassReadBean>(mContext,false) {
                                @Override
                                public void _onNext(ClassReadBean classReadBean) {
                                        mView.returnTodayRead(classReadBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        // The message is appended to a fixed prefix; if s is null,
                                        // Java string concatenation logs the text "null".
                                        LogUtils.e("请求失败"+s);
                                }
                        }));
        }

        /**
         * Same bean and result types as todayReadRequest; only the model method and the view
         * callback differ.
         */
        @Override
        public void areaReadRequest(GetClassReadBean getClassReadBean) {
                mRxManage.add(mModel.getAreaRead(getClassReadBean)
                        .subscribeWith(new BaseObserver<ClassReadBean>(mContext,false) {
                                @Override
                                public void _onNext(ClassReadBean classReadBean) {
                                        mView.returnAreaRead(classReadBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        LogUtils.e("请求失败"+s);
                                }
                        }));
        }
}
