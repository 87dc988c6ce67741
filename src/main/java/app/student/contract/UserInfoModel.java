/*
 * Model contract for the user profile: one call fetches the profile by token, and three update
 * calls each send a request bean and emit a raw BaseResponse.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;

import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 获取信息
 */
public interface UserInfoModel extends BaseModel {

  /**
   * Takes a token string and emits the same UserInfoBean type that ChooseHeaderView.returnUserInfo
   * takes.
   */
  Observable<UserInfoBean> getUserInfo(String token);
  /**
   * 更新年代
   */
  Observable<BaseResponse> updateBirth(UpdateBirthBean map);

  /**
   * 更新图片
   */
  Observable<BaseResponse> updateImage(UpdateImgBean map);

  /**
   * 更新性别
   */
  Observable<BaseResponse> updateGender(UpdateGenderBean map);
}
