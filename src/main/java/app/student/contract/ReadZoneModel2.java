/*
 * Model contract whose getReadZone takes token, student id and grade id strings and emits a
 * ReadZoneBean.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.ReadZoneBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadZoneModel2 extends BaseModel {

  Observable<ReadZoneBean> getReadZone(String token,String studentId,String gradeId);
}
