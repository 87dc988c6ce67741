/*
 * Adds nothing; it inherits everything from BasePresenter unchanged.
 */
package app.student.presenter;

import app.base2.BasePresenter;

public class StudentPresenter extends BasePresenter {
}
