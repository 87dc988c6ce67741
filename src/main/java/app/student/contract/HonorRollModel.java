package app.student.contract;

import app.base2.BaseModel;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.HonorRollBean;

import java.util.Map;

import f.a.a.b.o;

public interface HonorRollModel extends BaseModel {

  /**
   * Paging parameters travel as untyped Map entries.
   */
  o<BaseResponse<PageResult<HonorRollBean>>> getHonorRoll(
      Map<java.lang.String, java.lang.Object> map);
}
