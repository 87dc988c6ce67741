package app.student.contract;

import app.base2.BasePresenter;

/**
 * Abstract. Binds HonorRollView to HonorRollModel.
 */
public abstract class HonorRollPresenter extends BasePresenter<HonorRollView, HonorRollModel> {


}
