/*
 * Empty abstract presenter that types BasePresenter with TestView and TestModel.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class TestPresenterBase extends BasePresenter<TestView, TestModel> {


  }
