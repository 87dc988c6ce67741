package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.MessageBean;

import f.a.a.b.o;

public interface MessageModel extends BaseModel {

  /**
   * Page and limit are Strings, unlike the int page in AbilityTestModel.
   */
  o<MessageBean> getMessageList(String theTag, String page, String limit);
}
