/*
 * Declares the data calls a presenter can make for one screen, each returning an RxJava
 * Observable. Most wrap their payload in BaseResponse, and the paged queries add PageResult. The
 * map-based methods take loosely typed parameter maps, while the others take a typed bean or plain
 * values. An implementation only has to build each Observable; when it runs and which thread it
 * uses are up to the subscriber.
 */
package app.student.contract;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import java.util.List;
import java.util.Map;

import app.base2.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

public interface HomeModel extends BaseModel {

    //最近查看
    Observable<BaseResponse<List<RecentlyReadBean>>> getRecentlyRead();

    //最新成绩查看
    Observable<LatestScoreBean> getLatestScore(String studentId);

    //获取阅读笔记
    Observable<BaseResponse<PageResult<ReadNoteBean>>> getReadNote(Map<String, Object> map);

    //获取光荣榜
    Observable<BaseResponse<PageResult<HonorRollBean>>> getHonorRoll(Map<String, Object> map);

    //获取分享列表
    Observable<ShareListBean> getShareList(GetShareListBean bean);

    /**
     * 点赞
     */
    Observable<BaseResponse> support(SupportBean bean);

    /**
     * 评论
     */
    Observable<BaseResponse> comment(CommentBean bean);

    /**
     * Also emits IsBind directly, with no BaseResponse envelope, and is keyed only by the
     * telephone string.
     */
    Observable<IsBind> getIsBind(String telephone);

    //获取应用推荐
    Observable<BaseResponse<List<AppPromote>>> appPromote(int paptform, String yzDeviceId);
}
