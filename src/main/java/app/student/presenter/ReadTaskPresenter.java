/*
 * Loads the read task list, loads the read score, and deletes a task. Each request goes through
 * the model with its own BaseObserver registered in mRxManage, and each result goes to the view.
 * Only loadReadTask lets the caller choose whether BaseObserver shows a progress dialog; the other
 * two pass false. getReadTask and getReadScore forward to loadReadTask and loadReadScore
 * unchanged.
 */
package app.student.presenter;

import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.student.contract.ReadTaskModel;

public class ReadTaskPresenter extends app.student.contract.ReadTaskPresenter {


    @Override
    public void loadReadTask(GetReadTaskBean bean, boolean showLoading) {
        // showLoading becomes BaseObserver's showProgressDialog flag. Separately, both callbacks
        // call stopLoading on the view before delivering the result or the error.
        mRxManage.add(mModel.getReadTask(bean).subscribeWith(new BaseObserver(mContext, showLoading) {
            @Override
            public void _onNext(Object m) {
                // This local bean shadows the request parameter, so inside this callback bean
                // means the ReadTaskBean response.
                ReadTaskBean bean = (ReadTaskBean) m;
                mView.stopLoading();
                mView.returnReadTask(bean);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
            }
        }));
    }

    @Override
    public void loadReadScore(GetReadTaskBean bean) {
        // A score failure shows the message but does not call stopLoading, unlike loadReadTask.
        mRxManage.add(mModel.getReadScore(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object m) {
                ReadScoreBean bean1 = (ReadScoreBean) m;
                mView.returnReadScore(bean1);
            }

            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }
    @Override
    public void deleteTask2(GetBookDetailBean bean) {
        // deleteTask2 takes a GetBookDetailBean and sends it to the model's deleteTask; the result
        // reaches the view's returnDeleteResul as a BaseResponse.
        mRxManage.add(mModel.deleteTask(bean).subscribeWith(new BaseObserver(mContext, false) {
            @Override
            public void _onNext(Object model) {
                mView.returnDeleteResul((BaseResponse) model);
            }

            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }

    /** Same as loadReadTask (the name ReadTaskFragment calls). */
    public void getReadTask(GetReadTaskBean bean, boolean showLoading) {
        // Calling either name gives the same request and the same callbacks.
        loadReadTask(bean, showLoading);
    }

    /** Same as loadReadScore (the name ReadTaskFragment calls). */
    public void getReadScore(GetReadTaskBean bean) {
        loadReadScore(bean);
    }

}
