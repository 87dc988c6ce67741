/*
 * Abstract presenter over ChooseHeaderView and UserInfoModel.
 */
package app.student.contract;

import app.base2.BasePresenter;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;

public abstract class UserInfoPresenter extends BasePresenter<ChooseHeaderView, UserInfoModel> {
  /**
   * Subclasses implement the gender and image updates using the request beans UserInfoModel takes;
   * loadUserInfo takes a student id string, not a token.
   */
  public abstract void updateGender2(UpdateGenderBean bean);
  public abstract void updateImage2(UpdateImgBean bean);
  public abstract void loadUserInfo(String studentId);
}
