package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;

import f.a.a.b.o;

public interface ClassReadModel extends BaseModel {

  /**
   * Both requests take the same bean type and yield ClassReadBean.
   */
  o<ClassReadBean> getTodayRead(GetClassReadBean getClassReadBean);

  o<ClassReadBean> getAreaRead(GetClassReadBean getClassReadBean);
}
