/*
 * Issues the reading-task requests and forwards each successful response to its view callback.
 * Each method adds its subscription to mRxManage and builds its BaseObserver with false as the
 * second argument. Only ReadTaskRequest calls stopLoading, on success and on error. Score, delete
 * and goToJust failures end in empty _onError bodies, so the view gets no callback for them.
 */
package com.torletia.student.ui.feature.readtask;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

public class ReadTaskPresenter extends ReadTaskContract.Presenter {
  @Override
  public void ReadTaskRequest(GetReadTaskBean params) {
    mRxManage.add(mModel.getReadTask(params).subscribeWith(new BaseObserver<ReadTaskBean>(mContext,
        false) {
      @Override
      public void _onNext(ReadTaskBean result) {
        mView.stopLoading();
        mView.returnReadTask(result);
      }

      @Override
      public void _onError(String message) {
        // Stopping on error too keeps the view from staying in its loading state after a failed
        // list request.
        mView.stopLoading();
      }
    }));
  }

  @Override
  public void ReadScoreRequest(GetReadTaskBean params) {
    mRxManage.add(mModel.getReadScore(params).subscribeWith(new BaseObserver<ReadScoreBean>(mContext,
        false) {
      @Override
      public void _onNext(ReadScoreBean result) {
        // Does not call stopLoading, so any loading state shown for this request is left to the
        // view.
        mView.returnReadScore(result);
      }

      @Override
      public void _onError(String message) {
      }
    }));
  }

  /**
   * 删除阅读任务
   * @param params
   */
  @Override
  public void deleteTaskRequest(GetBookDetailBean params) {
    mRxManage.add(mModel.deleteTask(params).subscribeWith(new BaseObserver<BaseResponse>(mContext,
        false) {
      @Override
      public void _onNext(BaseResponse result) {
        // Forwards the raw BaseResponse; any success check on it happens in the view.
        mView.returnDeleteResul(result);
      }

      @Override
      public void _onError(String message) {
      }
    }));
  }

  /**
   * 去测试
   * @param bean
   */
  public void goToJust(ToJustBean bean) {
    mRxManage.add(mModel.goToJust(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,
            false) {
      @Override
      public void _onNext(BaseResponse result) {
        // Forwards the raw BaseResponse from queryBeforeHard. The view decides what to do with it,
        // and a failure produces no call at all.
        mView.returnGoToJust(result);
      }

      @Override
      public void _onError(String message) {
      }
    }));
  }
}
