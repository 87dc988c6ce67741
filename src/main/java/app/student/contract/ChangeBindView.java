/*
 * View callbacks for ChangeBindModel results: returnChangeCode takes the MessageCode and
 * returnChangeBind takes the BindResult.
 */
package app.student.contract;

import app.base2.BaseView;

import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.MessageCode;

public interface ChangeBindView extends BaseView {

  void returnChangeCode(MessageCode messageCode);

  void returnChangeBind(BindResult bindResult);


}
