package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.ReadZoneBean;

import f.a.a.b.o;

public interface ReadZoneModel2 extends BaseModel {

  /**
   * Takes three Strings in the order token, studentId, gradeId. A swap still compiles.
   */
  o<ReadZoneBean> getReadZone(String token,String studentId,String gradeId);
}
