/*
 * Model contract whose getHonorRoll takes a free-form String-to-Object parameter map and emits a
 * paged BaseResponse of HonorRollBean.
 */
package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.HonorRollBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface HonorRollModel extends BaseModel {

  Observable<BaseResponse<PageResult<HonorRollBean>>> getHonorRoll(
      Map<java.lang.String, java.lang.Object> map);
}
