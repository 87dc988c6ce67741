/*
 * Empty abstract presenter that types BasePresenter with ReadingProgressView and
 * ReadingProgressModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class ReadingProgressPresenter extends BasePresenter<ReadingProgressView, ReadingProgressModel> {

}
