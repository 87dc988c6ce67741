/*
 * An MVP contract for a screen that loads many separate feeds and actions. These are the share
 * list, an `ElleVia` list, dynamics, the school magazine, the activity roll, hot books, the bind
 * check, award info, comments, support and the latest score. Each of the eleven Model Observables
 * has its own View callback, matched by result type.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ActivityRollBean;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.Dynamic;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.RequestRollBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface LoveBabyContract {

    interface Model extends BaseModel {
        Observable<ShareListBean> getShareList(GetShareListBean getShareListBean);

        /**
         * Its result goes to `returnChineseList`, the only callback whose name does not follow its
         * Model method.
         */
        Observable<ElleVia> hotSinology(ElleViaBean elleViaBean);

        Observable<Dynamic> getDynamic(String id);

        Observable<SchoolMagazine> schoolMagazine(String id);

        Observable<ActivityRollBean> getActivityRoll(RequestRollBean requestRollBean);

        /**
         * Both this call and `getAwardInfo` return a list wrapped in `BaseResponse`.
         */
        Observable<BaseResponse<List<HotBookList>>> getHotPushBook(String id);

        Observable<JudgeBindBean> judgeBind(String id);

        Observable<BaseResponse<List<String>>> getAwardInfo(String id);

        /**
         * `comment` and `support` return raw `BaseResponse`, with no typed payload.
         */
        Observable<BaseResponse> comment(CommentBean commentBean);

        Observable<BaseResponse> support(SupportBean supportBean);

        Observable<LatestScoreBean> getLatestScore(String id);


    }

    interface View extends BaseView {
        void returnShareList(ShareListBean shareListBean);

        void returnChineseList(ElleVia elleVia);

        void returnDynamic(Dynamic dynamic);

        void returnSchoolMagazine(SchoolMagazine schoolMagazine);

        void returnActivityRoll(ActivityRollBean activityRollBean);

        void returnHotPushBook(BaseResponse<List<HotBookList>> baseResponse);

        void returnJudgeBind(JudgeBindBean judgeBindBean);

        void returnAwardInfo(BaseResponse<List<String>> baseResponse);

        void returnCommentResult(BaseResponse baseResponse);

        void returnSupportResult(BaseResponse baseResponse);

        void returnLatestScore(LatestScoreBean latestScoreBean);

    }

    /**
     * Seven abstract requests are declared. `hotSinology`, `getDynamic`, `schoolMagazine` and
     * `getHotPushBook` have no matching abstract request here.
     */
    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void ShareListRequest(GetShareListBean getShareListBean);


        public abstract void ActivityRollRequest(RequestRollBean requestRollBean);

        public abstract void judgeBindRequest(String id);

        public abstract void awardInfoRequest(String id);

        public abstract void commentRequest(CommentBean commentBean);

        public abstract void supportRequest(SupportBean supportBean);

        public abstract void latestScoreRequest(String id);

    }



}
