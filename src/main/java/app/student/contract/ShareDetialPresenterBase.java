/*
 * Abstract presenter over ShareDetailView and ShareDetialModel; loadShareDetial takes two strings.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class ShareDetialPresenterBase extends BasePresenter<ShareDetailView, ShareDetialModel> {


  public abstract void loadShareDetial(String busNo, String account_id);
  }
