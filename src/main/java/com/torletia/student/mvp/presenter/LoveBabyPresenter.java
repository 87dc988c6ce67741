/*
 * Drives the home feed: activity roll, latest score, share list, comments, likes, award info, bind
 * check, hot sinology, hot pushed books, the dynamic and school magazines. Each method subscribes
 * a BaseObserver built with mContext to an Observable from mModel and hands it to mRxManage. Most
 * methods pass the decoded body to one mView callback. None of them call stopLoading. On failure
 * some methods log, ShareListRequest also posts an error event on RxBus, and the rest have empty
 * handlers.
 */
package com.torletia.student.mvp.presenter;

import app.net.RxBus;
import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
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
import com.torletia.student.mvp.contract.LoveBabyContract;

import java.util.List;

public class LoveBabyPresenter extends LoveBabyContract.Presenter {
        /**
         * The activity roll and latest-score requests do not depend on each other, so the view may
         * see returnActivityRoll and returnLatestScore in either order.
         */
        @Override
        public void ActivityRollRequest(RequestRollBean requestRoll) {
                mRxManage.add(mModel.getActivityRoll(requestRoll)
                        .subscribeWith(new BaseObserver<ActivityRollBean>(mContext,false) {
                                @Override
                                public void _onNext(ActivityRollBean activityRollBean) {
                                        mView.returnActivityRoll(activityRollBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        LogUtils.e("请求失败"+s);
                                }
                        }));
        }

        /**
         * Takes the user id as a plain String and passes it straight to the model, with no empty
         * check here.
         */
        @Override
        public void latestScoreRequest(String userId) {
                mRxManage.add(mModel.getLatestScore(userId)
                        .subscribeWith(new BaseObserver<LatestScoreBean>(mContext,false) {
                                @Override
                                public void _onNext(LatestScoreBean latestScoreBean) {
                                        mView.returnLatestScore(latestScoreBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        LogUtils.e("请求失败"+s);
                                }
                        }));
        }

        /**
         * This is the only method here that posts to RxBus when it fails.
         */
        @Override
        public void ShareListRequest(GetShareListBean getShareListBean) {
                mRxManage.add(mModel.getShareList(getShareListBean)
                        .subscribeWith(new BaseObserver<ShareListBean>(mContext,false) {
                                @Override
                                public void _onNext(ShareListBean shareListBean) {
                                        mView.returnShareList(shareListBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        LogUtils.e("请求失败"+s);
                                        // Posts true under the "error" tag, so any subscriber
                                        // registered for that tag on the shared bus hears that the
                                        // list failed, even though no view method is called.
                                        RxBus.getInstance().post("error",true);
                                }
                        }));
        }

        /**
         * Comments and likes both return an untyped BaseResponse, so the view has to read the
         * outcome from the wrapper.
         */
        @Override
        public void commentRequest(CommentBean commentBean) {
                mRxManage.add(mModel.comment(commentBean)
                        .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse response) {
                                        mView.returnCommentResult(response);
                                }

                                @Override
                                public void _onError(String s) {

                                }
                        }));
        }

        /**
         * Like commentRequest, the reply goes to the view unchanged and a failure reaches no view
         * callback.
         */
        @Override
        public void supportRequest(SupportBean supportBean) {
                mRxManage.add(mModel.support(supportBean)
                        .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse response) {
                                        mView.returnSupportResult(response);
                                }

                                @Override
                                public void _onError(String s) {

                                }
                        }));
        }

        /**
         * The award payload is typed as a list of strings inside BaseResponse, and returnAwardInfo
         * receives the wrapper.
         */
        @Override
        public void awardInfoRequest(String userId) {
                mRxManage.add(mModel.getAwardInfo(userId)
                        .subscribeWith(new BaseObserver<BaseResponse<List<String>>>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse<List<String>> response) {
                                        mView.returnAwardInfo(response);
                                }

                                @Override
                                public void _onError(String s) {

                                }
                        }));
        }

        /**
         * _onError is declared before _onNext here; the order of declaration in the anonymous
         * class does not change which runs.
         */
        @Override
        public void judgeBindRequest(String userId) {
                mRxManage.add(mModel.judgeBind(userId)
                        .subscribeWith(new BaseObserver<JudgeBindBean>(mContext,false) {

                                @Override
                                public void _onError(String s) {

                                }

                                @Override
                                public void _onNext(JudgeBindBean judgeBindBean) {
                                        mView.returnJudgeBind(judgeBindBean);
                                }
                        }));
        }

        public void hotSinologyRequest(ElleViaBean elleViaBean) {
                mRxManage.add(mModel.hotSinology(elleViaBean)
                        .subscribeWith(new BaseObserver<ElleVia>(mContext,false) {
                                @Override
                                public void _onError(String s) {

                                }

                                @Override
                                public void _onNext(ElleVia elleVia) {
                                }
                        }));
        }

        /**
         * Inside the anonymous class, _onError's own parameter s hides this method's s, so that
         * body sees the error message and not the argument.
         */
        public void getHotPushBookList(String s) {
                mRxManage.add(mModel.getHotPushBook(s)
                        .subscribeWith(new BaseObserver<BaseResponse<List<HotBookList>>>(mContext,false) {
                                @Override
                                public void _onError(String s) {

                                }

                                @Override
                                public void _onNext(BaseResponse<List<HotBookList>> listBaseResponse) {
                                mView.returnHotPushBook(listBaseResponse);
                                }
                        }));
        }

        /**
         * The dynamic for the given user id is decoded as a Dynamic and passed to returnDynamic.
         */
        public void getDynamic(String userID) {
                mRxManage.add(mModel.getDynamic(userID)
                        .subscribeWith(new BaseObserver<Dynamic>(mContext,false) {
                                @Override
                                public void _onError(String s) {

                                }

                                @Override
                                public void _onNext(Dynamic dynamic) {
                                mView.returnDynamic(dynamic);
                                }
                        }));
        }


        /**
         * Unlike the other logging handlers here, a failure logs only the fixed text and leaves
         * out s.
         */
        public void schoolMagazine(String userId){
                mRxManage.add(mModel.schoolMagazine(userId)
                        .subscribeWith(new BaseObserver<SchoolMagazine>(mContext,false) {
                                @Override
                                public void _onNext(SchoolMagazine schoolMagazine) {
                                        mView.returnSchoolMagazine(schoolMagazine);
                                }

                                @Override
                                public void _onError(String s) {
                                        LogUtils.e("请求失败");
                                }
                        }));
        }
}
