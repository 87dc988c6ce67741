/*
 * Collects the server calls of HomeModel plus several extra queries for scores, magazines, hot
 * books, awards and promotions. Every method looks up a StudentApi with the same arguments, reads
 * the cache-control header, calls one endpoint with that header and "16", and applies
 * SchedulerTransformer through compose. Most methods add a mapper's shared INSTANCE before that
 * step. getRecentlyRead, getReadNote, getHonorRoll and appPromote skip the map step and return the
 * endpoint's BaseResponse type directly. The class has no fields, so calls are independent.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.HomeModel;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.BindStatusMapper;
import com.torletia.student.transform.DynamicMapper;
import com.torletia.student.transform.ElleViaMapper;
import com.torletia.student.transform.JudgeBindMapper;
import com.torletia.student.transform.LatestScoreMapper;
import com.torletia.student.transform.SchoolMagazineMapper;
import com.torletia.student.transform.ShareListMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.Dynamic;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * @des 爱儿童
 */

public class LoveBabyModel implements HomeModel {
    /**
     * Posts the SupportBean to submitSupport and gives back the raw BaseResponse after
     * BaseResponseMapper.
     */
    @Override
    public Observable<BaseResponse> support(SupportBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.submitSupport(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    //      <editor-fold desc="是否单元题绑定">
    @Override
    public Observable<IsBind> getIsBind(String userId) {
        // Calls the same getBindStatus endpoint as BindModel and PersonInfoModel, but maps the
        // reply with BindStatusMapper instead of IsBindMapper; the result type is still IsBind.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getBindStatus(cacheControl, "16", userId)
                .map(BindStatusMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
    //      </editor-fold>

    //      <editor-fold desc="单元题最近阅读书籍">
    @Override
    public Observable<BaseResponse<List<RecentlyReadBean>>> getRecentlyRead() {
        // Sends nothing but the header and "16", and has no map step; only SchedulerTransformer is
        // applied to the endpoint's reply.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getRecentlyRead(cacheControl, "16")
                .compose(new SchedulerTransformer<>());
    }
    //      </editor-fold>

    @Override
    public Observable<ShareListBean> getShareList(GetShareListBean bean) {
        // Forwards the GetShareListBean unchanged to getShareList; ShareListMapper turns the reply
        // into a ShareListBean.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getShareList(cacheControl, "16", bean)
                .map(ShareListMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    //      <editor-fold desc="单元题最新积分">
    @Override
    public Observable<LatestScoreBean> getLatestScore(String userId) {
        // Sends userId to getLatestScore as it is; LatestScoreMapper produces the LatestScoreBean.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getLatestScore(cacheControl, "16", userId)
                .map(LatestScoreMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }


    //      <editor-fold desc="动态计划">
    public Observable<Dynamic> getDynamic(String userId) {
        // Sends userId to getDynamic and maps the reply through DynamicMapper into a Dynamic.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getDynamic(cacheControl, "16", userId)
                .map(DynamicMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
    //      </editor-fold>

    public Observable<JudgeBindBean> judgeBind(String userId) {
        // Uses a different endpoint, isParentBound, from the getBindStatus call in getIsBind, and
        // maps through JudgeBindMapper into a JudgeBindBean. The two bind checks therefore return
        // different types.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.isParentBound(cacheControl, "16", userId)
                .map(JudgeBindMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    //      <editor-fold desc="学校杂志">
    public Observable<SchoolMagazine> schoolMagazine(String universityId) {
        // Sends universityId to getMagazineUrl; SchoolMagazineMapper builds the SchoolMagazine
        // result.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getMagazineUrl(cacheControl, "16", universityId)
                .map(SchoolMagazineMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
    //      </editor-fold>

    //     <editor-fold desc="热推好书">
    public Observable<BaseResponse<List<HotBookList>>> getHotPushBook(String gardeId) {

        // Forwards gardeId as it is to getHotBookList; after BaseResponseMapper the result is
        // typed BaseResponse<List<HotBookList>>.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getHotBookList(cacheControl, "16", gardeId)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
    //     </editor-fold>


    //     <editor-fold desc="国学经典">
    public Observable<ElleVia> hotSinology(ElleViaBean bean) {
        // The map step uses ElleViaMapper.INSTANCE, so subscribers receive an ElleVia object.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The ElleViaBean goes to getHotSinologyList unchanged, and HotSinologyMapper yields
        // ElleVia.
        return api.getHotSinologyList(cacheControl, "16", bean)
                .map(ElleViaMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
    //     </editor-fold>


    //     <editor-fold desc="评论功能">
    @Override
    public Observable<BaseResponse> comment(CommentBean bean) {
        // Sends the CommentBean to saveComment and returns the raw BaseResponse after
        // BaseResponseMapper.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.saveComment(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
    //     </editor-fold>


    //     <editor-fold desc="获取奖励滚动消息">
    public Observable<BaseResponse<List<String>>> getAwardInfo(String userId) {
        // Passes userId unchanged to getRewardMessages; the messages come back typed as
        // BaseResponse<List<String>>.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getRewardMessages(cacheControl, "16", userId)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
    //     </editor-fold>

    //    <editor-fold desc="获取阅读笔记">
    @Override
    public Observable<BaseResponse<PageResult<ReadNoteBean>>> getReadNote(Map<String, Object> map) {
        // Sends the map's entries to getReadNote as given, with no mapper; the reply holds a
        // PageResult of ReadNoteBean.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getReadNote(cacheControl, "16", map)
                .compose(new SchedulerTransformer<>());
    }
    //    </editor-fold>

    //    <editor-fold desc="获取荣誉榜">
    @Override
    public Observable<BaseResponse<PageResult<HonorRollBean>>> getHonorRoll(Map<String, Object> map) {
        // Works like getReadNote: the map goes to getHonorRoll, and a PageResult of HonorRollBean
        // comes back with no map step.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getHonorRoll(cacheControl, "16", map)
                .compose(new SchedulerTransformer<>());
    }
    //    </editor-fold>

    //    <editor-fold desc="获取推广信息">
    @Override
    public Observable<BaseResponse<List<AppPromote>>> appPromote(int page, String application) {
        // page is passed straight through with application; no range check is made here, so a zero
        // or negative page reaches the endpoint unchanged.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getAppPromote(cacheControl, "16",page, application)
                .compose(new SchedulerTransformer<>());
    }
    //    </editor-fold>
}
