package app.student.contract;

import app.base2.BasePresenter;

/**
 * Abstract. Binds ClassReadView to ClassReadModel.
 */
public abstract class ClassReadPresenter extends BasePresenter<ClassReadView, ClassReadModel> {


}
