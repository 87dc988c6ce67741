package app.student.contract;

import app.base2.BasePresenter;

/**
 * Abstract. Binds ReadTaskView to ReadTaskModel.
 */
public abstract class ReadTaskPresenter extends BasePresenter<ReadTaskView, ReadTaskModel> {


}
