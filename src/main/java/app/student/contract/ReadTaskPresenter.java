/*
 * Abstract presenter over ReadTaskView and ReadTaskModel.
 */
package app.student.contract;

import app.base2.BasePresenter;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;

public abstract class ReadTaskPresenter extends BasePresenter<ReadTaskView, ReadTaskModel> {


  /**
   * Of the three abstract loaders, only loadReadTask also takes a showLoading flag; deleteTask2
   * takes the GetBookDetailBean that ReadTaskModel.deleteTask needs.
   */
  public abstract void loadReadTask(GetReadTaskBean bean, boolean showLoading);
  public abstract void loadReadScore(GetReadTaskBean bean);
  public abstract void deleteTask2(GetBookDetailBean bean);
}
