/*
 * Declares the MVP contract for the reading-task screen: a view with four result callbacks, a
 * model with four Observable calls and an abstract presenter. getReadTask and getReadScore both
 * take a GetReadTaskBean, so one request bean can drive both the task list and the score requests.
 */
package com.torletia.student.ui.feature.readtask;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadTaskContract {
  interface View extends BaseView {
    void returnReadTask(ReadTaskBean result);

    void returnReadScore(ReadScoreBean result);

    void returnDeleteResul(BaseResponse result);

    void returnGoToJust(BaseResponse result);
  }

  interface Model extends BaseModel {
    Observable<ReadTaskBean> getReadTask(GetReadTaskBean bean);

    Observable<ReadScoreBean> getReadScore(GetReadTaskBean bean);

    Observable<BaseResponse> deleteTask(GetBookDetailBean bean);

    Observable<BaseResponse> goToJust(ToJustBean bean);
  }

  /**
   * Only three requests are abstract. goToJust is a plain method on ReadTaskPresenter, so code
   * that holds only this type cannot call it.
   */
  abstract class Presenter extends BasePresenter<View, Model> {
    public abstract void ReadTaskRequest(GetReadTaskBean params);

    public abstract void ReadScoreRequest(GetReadTaskBean params);

    public abstract void deleteTaskRequest(GetBookDetailBean params);
  }
}
