/*
 * Model contract for binding: getCode sends a GetCodeBean and emits a MessageCode, and getBind
 * sends a GetBindMsgBean and emits a BindResult.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public interface BindModel extends BaseModel {

  Observable<MessageCode> getCode(GetCodeBean getCodeBean);

  Observable<BindResult> getBind(GetBindMsgBean getCodeBean);
}
