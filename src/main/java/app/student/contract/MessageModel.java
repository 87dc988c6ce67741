/*
 * Model contract whose getMessageList takes a tag, plus page and limit as strings, and emits a
 * MessageBean.
 */
package app.student.contract;

import app.base2.BaseModel;

import com.torletia.student.bean.MessageBean;

import io.reactivex.rxjava3.core.Observable;

public interface MessageModel extends BaseModel {

  Observable<MessageBean> getMessageList(String theTag, String page, String limit);
}
