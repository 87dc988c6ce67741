package app.student.contract;

import app.base2.BasePresenter;

/**
 * Abstract; it reuses HomeView and HomeModel rather than share-list specific types.
 */
public   abstract class ShareListPresenterBase extends BasePresenter<HomeView, HomeModel> {



}
