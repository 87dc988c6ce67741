/*
 * Takes the MessageBean type that MessageModel.getMessageList emits.
 */
package app.student.contract;

import app.base2.BaseView;

import com.torletia.student.bean.MessageBean;

public interface MessageView extends BaseView {

  void returnMessageList(MessageBean messageBean);

}
