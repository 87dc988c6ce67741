/*
 * Model contract with two queries, getTodayRead and getAreaRead, that both take a GetClassReadBean
 * and both emit a ClassReadBean.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;

import io.reactivex.rxjava3.core.Observable;

public interface ClassReadModel extends BaseModel {

  Observable<ClassReadBean> getTodayRead(GetClassReadBean getClassReadBean);

  Observable<ClassReadBean> getAreaRead(GetClassReadBean getClassReadBean);
}
