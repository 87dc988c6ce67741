/*
 * View callbacks matching BindModel: returnCode takes a MessageCode and returnBind takes a
 * BindResult.
 */
package app.student.contract;

import app.base2.BaseView;

import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.MessageCode;

public interface BindView2 extends BaseView {

  void returnCode(MessageCode messageCode);

  void returnBind(BindResult bindResult);


}
