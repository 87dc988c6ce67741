package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import f.a.a.b.o;

/**
 * Paired with BindView2 by BindPresenter. Both requests take bean objects, not plain strings.
 */
public interface BindModel extends BaseModel {

  o<MessageCode> getCode(GetCodeBean getCodeBean);

  o<BindResult> getBind(GetBindMsgBean getCodeBean);
}
