/*
 * Empty abstract presenter that types BasePresenter with MessageView and MessageModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class MessagePresenter extends BasePresenter<MessageView, MessageModel> {

}
