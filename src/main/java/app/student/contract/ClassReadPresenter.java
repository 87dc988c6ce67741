/*
 * Abstract presenter over ClassReadView and ClassReadModel.
 */
package app.student.contract;

import app.base2.BasePresenter;
import com.torletia.student.bean.GetClassReadBean;

public abstract class ClassReadPresenter extends BasePresenter<ClassReadView, ClassReadModel> {


  /**
   * Each abstract loader mirrors one ClassReadModel query and takes the same request bean.
   */
  public abstract void loadAreaRead(GetClassReadBean bean);
  public abstract void loadTodayRead(GetClassReadBean bean);
}
