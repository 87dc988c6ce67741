/*
 * Callbacks that take ClassReadBean results, one for each ClassReadModel query.
 */
package app.student.contract;

import app.base2.BaseView;

import com.torletia.student.bean.ClassReadBean;

public interface ClassReadView extends BaseView {

  void returnTodayRead(ClassReadBean classReadBean);

  void returnAreaRead(ClassReadBean classReadBean);

}
