/*
 * View callbacks for the home screen, each taking one result type: honor roll pages, the share
 * list, bind status, the latest score, banner promotions, support and comment responses, read
 * notes and recently read books.
 */
package app.student.contract;

import app.base2.BaseView;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.bean.ShareListBean;

import java.util.List;

public interface HomeView extends BaseView {

  /**
   * Has the same signature as HonorRollView.returnHonorRoll, so both use one paged honor roll
   * response type.
   */
  void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> pageResultBaseResponse);

  void returnShareList(ShareListBean shareListBean);

  void returnIsBind(IsBind isBind);

  void returnLatestScore(LatestScoreBean latestScoreBean);

  void returnHomeBanner(BaseResponse<List<AppPromote>> resp);

  /**
   * Support and comment results arrive as a raw BaseResponse, the type ReadShareApi.support and
   * comment emit.
   */
  void returnSupportResult(BaseResponse baseResponse);

  void returnCommentResult(BaseResponse baseResponse);
  /**
   * Read notes arrive paged, while recently read books arrive as a plain list.
   */
  void returnReadNote(BaseResponse<PageResult<ReadNoteBean>> baseResponse);
  void returnRecentlyRead(BaseResponse<List<RecentlyReadBean>> baseResponse);

}
