/*
 * Requests two class reading lists, area and today, through the model with the same
 * GetClassReadBean request shape, and hands each result to the view as a ClassReadBean. Both
 * observers run without a progress dialog, and failures are only logged.
 */
package app.student.presenter;

import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.student.contract.ClassReadModel;
import app.util.StringUtils;

public class ClassReadPresenter extends app.student.contract.ClassReadPresenter {
    @Override
    public void loadAreaRead(GetClassReadBean bean) {
        // Each call builds its own observer, so repeated calls add one subscription apiece to
        // mRxManage.
        mRxManage.add(mModel.getAreaRead(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object model) {
                ClassReadBean classReadBean = (ClassReadBean) model;
                mView.returnAreaRead(classReadBean);
            }

            @Override
            public void _onError(String msg) {
                // The log line is the fixed failure prefix joined to msg by StringUtils.concat; no
                // view method runs on failure.
                AppLogger.error(StringUtils.concat("请求失败",msg));
            }
        }));
    }

    @Override
    public void loadTodayRead(GetClassReadBean bean) {
        // Same shape as loadAreaRead; only the model call and the view's receiving method differ.
        mRxManage.add(mModel.getTodayRead(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object model) {
                ClassReadBean classReadBean = (ClassReadBean) model;
                mView.returnTodayRead(classReadBean);
            }

            @Override
            public void _onError(String msg) {
                AppLogger.error(StringUtils.concat("请求失败",msg));
            }
        }));
    }
}
