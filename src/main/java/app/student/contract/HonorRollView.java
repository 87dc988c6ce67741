/*
 * Takes the paged HonorRollBean response type that HonorRollModel.getHonorRoll emits.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.HonorRollBean;

public interface HonorRollView extends BaseView {

  void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> pageResultBaseResponse);
}
