/*
 * Takes the ReadZoneBean type that ReadZoneModel2.getReadZone emits.
 */
package app.student.contract;

import app.base2.BaseView;

import com.torletia.student.bean.ReadZoneBean;

public interface ReadZoneView extends BaseView {

  void returnZoneBean(ReadZoneBean readZoneBean);

}
