/*
 * Abstract presenter bound to HomeView and HomeModel, whose subclasses must implement
 * loadShareList for a GetShareListBean request.
 */
package app.student.contract;

import app.base2.BasePresenter;
import com.torletia.student.bean.GetShareListBean;

public   abstract class ShareListPresenterBase extends BasePresenter<HomeView, HomeModel> {



  public abstract void loadShareList(GetShareListBean getShareListBean);
}
