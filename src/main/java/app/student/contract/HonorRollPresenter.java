/*
 * Abstract presenter over HonorRollView and HonorRollModel; loadHonorRoll takes the same parameter
 * map.
 */
package app.student.contract;

import app.base2.BasePresenter;
import java.util.Map;

public abstract class HonorRollPresenter extends BasePresenter<HonorRollView, HonorRollModel> {


  public abstract void loadHonorRoll(Map<String, Object> map);
}
