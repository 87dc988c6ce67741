/*
 * View callbacks for UserInfoModel results: three take a raw BaseResponse for the image, gender
 * and birth updates, and returnUserInfo takes a UserInfoBean.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.UserInfoBean;

public interface ChooseHeaderView extends BaseView {

  void returnUpdateImgResult(BaseResponse baseResponse);

  void returnUpdateGenderResult(BaseResponse baseResponse);

  void returnUpdateBirthResult(BaseResponse baseResponse);


  void returnUserInfo(UserInfoBean o);
}
