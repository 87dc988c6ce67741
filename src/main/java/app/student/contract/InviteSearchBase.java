/*
 * Empty abstract presenter that types BasePresenter with FeedbackView and FeedbackModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class InviteSearchBase extends BasePresenter<FeedbackView, FeedbackModel> {
}
