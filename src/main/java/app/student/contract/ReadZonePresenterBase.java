/*
 * Abstract presenter over ReadZoneView and ReadZoneModel2; loadReadZone takes three strings.
 */
package app.student.contract;

import app.base2.BasePresenter;

public abstract class ReadZonePresenterBase extends BasePresenter<ReadZoneView, ReadZoneModel2> {


  public abstract void loadReadZone(String sid, String vip, String accountId);
  }
