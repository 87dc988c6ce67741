/*
 * Model contract shaped like BindModel: getChangeCode turns a GetCodeBean into a MessageCode, and
 * getChangeBind turns a GetBindMsgBean into a BindResult.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeBindModel extends BaseModel {

  Observable<MessageCode> getChangeCode(GetCodeBean getCodeBean);

  Observable<BindResult> getChangeBind(GetBindMsgBean getCodeBean);
}
