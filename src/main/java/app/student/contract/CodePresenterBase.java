/*
 * Empty abstract presenter that types BasePresenter with RetrieveView and RetrieveModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class CodePresenterBase extends BasePresenter<RetrieveView, RetrieveModel> {


  }
