/*
 * Declares the client side of the app's HTTP API as a Retrofit interface, one abstract method per
 * server endpoint, covering accounts, courses, reading tasks, tests, book orders, addresses,
 * payments and points. Retrofit builds the implementation at runtime. Each method maps its
 * annotations to one request. The relative path is resolved against the base URL of the Retrofit
 * instance, and a "{version}" segment is filled from the @Path argument. Query parameters are
 * appended, and a @Body object or map is serialized by the instance's converter. Results come back
 * as rx Observables typed either as the shared BaseResponse wrapper or as a screen-specific bean.
 */
package com.torletia.student.api;

import app.net.model.BaseResponse;
import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.bean.ActivityRollBean;
import com.torletia.student.bean.AddNewAddress;
import com.torletia.student.bean.AddNewAddressBean;
import com.torletia.student.bean.AddOrder;
import com.torletia.student.bean.AddOrderBean;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.AllAddress;
import com.torletia.student.bean.Article;
import com.torletia.student.bean.ArticleDetail;
import com.torletia.student.bean.ArticleThrough;
import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.bean.BindClassBean;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.BookDetailBean;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.BuyChance;
import com.torletia.student.bean.ChangePwdBean;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.CheckPoint;
import com.torletia.student.bean.CheckPointResult;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.ChooseBooksBean;
import com.torletia.student.bean.ClassList;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.DeleteAddress;
import com.torletia.student.bean.Dynamic;
import com.torletia.student.bean.EagleBanner;
import com.torletia.student.bean.EagleCheckAliPayBean;
import com.torletia.student.bean.EagleCourseBuyBean;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.bean.EagleGrade;
import com.torletia.student.bean.EagleMonth;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.FeedBackBean;
import com.torletia.student.bean.ForgetGetCodeBean;
import com.torletia.student.bean.GetAddCheckPointBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetArticleBean;
import com.torletia.student.bean.GetArticleThroughHistoryBean;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetBookListBean;
import com.torletia.student.bean.GetBuychanceBean;
import com.torletia.student.bean.GetCheckPointBean;
import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.GetClassReadBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetDeleteAddressBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.bean.GetIslandBean;
import com.torletia.student.bean.GetNewsBean;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.GetTestHistoryBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.GetTicketRecordBean;
import com.torletia.student.bean.GetTitleByIdBean;
import com.torletia.student.bean.GetTitleByIdHistoryBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.GiftDetialBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.ImproveInfoBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.LogoutAccountBean;
import com.torletia.student.bean.MessageBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.bean.MyAidouBean;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;
import com.torletia.student.bean.MyOrderSettlementBean;
import com.torletia.student.bean.NewClassList;
import com.torletia.student.bean.NewsBean;
import com.torletia.student.bean.PersonalResultBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.bean.PlayCountBean;
import com.torletia.student.bean.PublishBean;
import com.torletia.student.bean.PublishBook;
import com.torletia.student.bean.PublishTask;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.bean.ReciteTaskList;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.RegistrationBasisBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.RequestRollBean;
import com.torletia.student.bean.ResetPasswordBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.Share;
import com.torletia.student.bean.ShareDetialBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.bean.SinologyInfoBean;
import com.torletia.student.bean.StageHistory;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.bean.SupportBean;
import com.torletia.student.bean.TalentShowMonth;
import com.torletia.student.bean.TalentShowWeek;
import com.torletia.student.bean.TestHistory;
import com.torletia.student.bean.TestResultBean;
import com.torletia.student.bean.TicketRecord;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.bean.TokenBean;
import com.torletia.student.bean.TrainBuyBean;
import com.torletia.student.bean.TrainInfo;
import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UploadVoice;
import com.torletia.student.bean.UploadVoice1;
import com.torletia.student.bean.UserInfoBean;
import com.torletia.student.bean.ViewCount;
import com.torletia.student.bean.ViewCountBean;
import com.torletia.student.bean.WrongTestListBean;
import com.torletia.student.bean.WxpayOrder;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method takes the Cache-Control value as its first argument and sends it as a request
 * header, so each caller chooses its caching policy per call. With an RxJava call adapter, nothing
 * is sent until the returned Observable is subscribed. Several methods share one endpoint and
 * request bean but declare different result types, such as the toPayOrder methods returning
 * AlipayOrder, WxpayOrder or a plain BaseResponse, so the same response body is parsed into
 * whichever type the caller picked. Both bindClass methods share a name and differ only in body
 * type and path, so the argument's static type decides which request is sent.
 */
public interface ApiService {

    /*---------------------------------------用户-----------------------------------------*/

    /**
     * 用户登录
     */
    @POST("user/{version}/login")
    Observable<BaseResponse> userLogin(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body LoginBean loginBean);

    /**
     * 注册第一步 , 注册信息
     */
    @POST("register/{version}/register")
    Observable<Register> register(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body RegisterBean registerBean);

    /**
     * 用户注册
     */
    @POST("user/{version}/register")
    Observable<BaseResponse> userRegister(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body UserRegisterBean userRegisterBean);

    /**
     * 注册基础信息
     */
    @POST("user/{version}/registrationBasis")
    Observable<BaseResponse> registrationBasis(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body RegistrationBasisBean registrationBasisBean);

    /**
     * 找回密码，第一步，获取验证码
     */
    @POST("user/{version}/smsCode")
    Observable<BaseResponse> getForgetCode(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ForgetGetCodeBean forgetGetCodeBean);

    /**
     * 找回密码，第二步，验证验证码
     */
    @POST("user/{version}/checkCode")
    Observable<BaseResponse> checkCode(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body CodeBean codeBean);

    /**
     * 找回密码，第三步，重置密码
     */
    @POST("user/{version}/resetPassword")
    Observable<BaseResponse> resetPassword(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ResetPasswordBean resetPasswordBean);

    /**
     * 找回账号
     */
    @POST("user/{version}/retrieve")
    Observable<BaseResponse> retrieve(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body RetrieveBean retrieveBean);

    /**
     * 用户手机号登陆-第二步-校验验证码
     */
    @POST("user/{version}/basicLogin")
    Observable<BaseResponse> userPhoneLogin(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body PhoneLoginBean phoneLoginBean);

    /**
     * 用户手机号登陆-第一步-获取验证码
     */
    @GET("user/{version}/vCode")
    Observable<BaseResponse> getVCode(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "phone") String phone, @Query(value = "type") String type);

    /**
     * 获取用户信息
     */
    @GET("user/{version}/info")
    Observable<UserInfoBean> getUserInfo(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 获取用户星级
     */
    @GET("user/{version}/star")
    Observable<LoginStarBean> loginStar(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "username") String username);

    /**
     * 获取奖励消息
     */
    @GET("user/{version}/rewardMsg")
    Observable<BaseResponse<List<String>>> getAwardInfo(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 退出登录
     */
    @GET("user/{version}/loginOut")
    Observable<BaseResponse<String>> loginOut(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 注销账号
     */
    @POST("user/{version}/logoutInfo")
    Observable<BaseResponse> logoutAccount(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body LogoutAccountBean logoutAccountBean);

    /**
     * 提交意见反馈
     */
    @POST("advice/{version}/save")
    Observable<BaseResponse<String>> submitFB(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body FeedBackBean feedBackBean);

    /**
     * 上传用户头像
     */
    @POST("user/{version}/updateImage")
    Observable<BaseResponse> updateImage(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body UpdateImgBean updateImgBean);

    /**
     * 修改用户名
     */
    @POST("user/{version}/resetName")
    Observable<BaseResponse> resetName(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body Map<String, String> map);

    /**
     * 通过原密码修改密码(原密码)
     */
    @POST("user/{version}/updatePwd")
    Observable<BaseResponse<String>> changePwd(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ChangePwdBean changePwdBean);

    /**
     * 更新登录账号
     */
    @POST("login/{version}/modifyLoginAccount")
    Observable<BaseResponse> modifyLoginAccount(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body Map<String, Object> map);

    /**
     * 查询是否绑定家长
     */
    @GET("user/{version}/isBindParent")
    Observable<JudgeBindBean> judgeBind(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 获取当前用户登录账号
     */
    @GET("login/{version}/queryLoginAccount")
    Observable<BaseResponse> queryLoginAccount(@Header("Cache-Control") String headerCache, @Path("version") String version);

    /**
     * 查询是否绑定
     */
    @GET("user/{version}/getBind")
    Observable<IsBind> getIsBind(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 完善个人信息
     */
    @POST("user/{version}/bindClass")
    Observable<BaseResponse> bindClass(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ImproveInfoBean improveInfoBean);

    /**
     * 更新个人信息性别
     */
    @POST("user/{version}/updateGender")
    Observable<BaseResponse> updateGender(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body UpdateGenderBean updateGenderBean);

    /**
     * 注册时绑定班级
     */
    @POST("register/{version}/updateStudent")
    Observable<BaseResponse> bindClass(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body BindClassBean bindClassBean);

    /**
     * 更新个人信息生日
     */
    @POST("user/{version}/updateBirthday")
    Observable<BaseResponse> updateBirthday(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body UpdateBirthBean updateBirthBean);

    /**
     * 搜索账号
     */
    @POST("user/{version}/searchAccount")
    Observable<BaseResponse> inviteSearch(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body InviteBean inviteBean);

    /**
     * 判断手机号是否存在
     */
    @GET("user/{version}/judgePhone")
    Observable<BaseResponse> judgePhone(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "phone") String phone);

    /**
     * 获取排行规则
     */
    @GET("index/{version}/getRankRule")
    Observable<BaseResponse> getRankRule(@Header("Cache-Control") String headerCache, @Path("version") String version);

    /**
     * 获取班级排行
     */
    @POST("index/{version}/getClassRank")
    Observable<NewClassList> getClassRank(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body Map<String, String> map);

    /**
     * 绑定登录账号
     */
    @POST("login/{version}/insertBindAccount")
    Observable<BaseResponse> insertBindAccount(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body Map<String, Object> map);

    /**
     * 查询登录规则
     */
    @GET("login/{version}/queryLoginRule")
    Observable<BaseResponse> queryLoginRule(@Header("Cache-Control") String headerCache, @Path("version") String version);

    /*---------------------------------------国学-----------------------------------------*/

    /**
     * 获取国学课程列表
     */
    @POST("sinology/{version}/sinologyList")
    Observable<ElleVia> getElleVia(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ElleViaBean elleViaBean);

    /**
     * 获取国学课程详情
     */
    @POST("sinology/{version}/sinologyInfo")
    Observable<SinologyInfo> getSinologyInfo(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body SinologyInfoBean sinologyInfoBean);

    /**
     * 热门国学列表
     */
    @POST("sinology/{version}/hotSinologyList")
    Observable<ElleVia> hotSinology(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ElleViaBean elleViaBean);

    /**
     * 生成分享链接
     */
    @GET("sinology/{version}/share")
    Observable<Share> getShareContent(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "chapterId") String chapterId);

    /**
     * 点赞支持
     */
    @POST("support/{version}/support")
    Observable<BaseResponse> support(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body SupportBean supportBean);

    /**
     * 实时调用更新浏览数
     */
    @POST("sinology/{version}/updateViewCount")
    Observable<ViewCount> getViewCountInfo(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ViewCountBean viewCountBean);

    /**
     * 发表评论
     */
    @POST("comment/{version}/save")
    Observable<BaseResponse> comment(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body CommentBean commentBean);

    /**
     * 班级列表
     */
    Observable<ClassList> getClassList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token")String token);

    /**
     * 积分兑换列表
     */
    @POST("integral/{version}/exchangeList")
    Observable<ExchangeBean> getExchangeList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /**
     * 图书订单列表
     */
    @POST("buyBook/{version}/bookList")
    Observable<BookOrder> bookOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetToken getToken);

    /**
     * 获取活动选书数据
     */
    @GET("activity/{version}/selection")
    Observable<BaseResponse<ChooseBooksBean>> selection(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "activityId") String activityId, @Query(value = "token") String token);

    /**
     * 获取活动书籍测试题
     */
    @GET("activity/{version}/test")
    Observable<BaseResponse> test(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "activityId") String activityId, @Query(value = "book") String book, @Query(value = "token") String token);

    /**
     * 首页轮播图
     */
    @POST("index/{version}/banner")
    Observable<ActivityRollBean> banner(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body RequestRollBean requestRollBean);

    /**
     * 获取活动列表
     */
    @POST("acvitity/{version}/activityList")
    Observable<ActivityRollBean> getActivityRollBean(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body RequestRollBean requestRollBean);

    /**
     * 获取我参与的活动
     */
    @POST("acvitity/{version}/wrongList")
    Observable<BaseResponse> getMyActivities(@Header("Cache-Control") String headerCache, @Path("version") String version);

    /**
     * 获取阅读比赛活动列表
     */
    @GET("acvitity/{version}/eventsList")
    Observable<BaseResponse> requestCalvaNoList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 保存绑定
     */
    @POST("acvitity/{version}/saveBind")
    Observable<BindResult> getBind(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBindMsgBean getBindMsgBean);

    /**
     * 更改绑定
     */
    @POST("acvitity/{version}/changeBind")
    Observable<BindResult> getChangeBind(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBindMsgBean getBindMsgBean);

    /**
     * 获取更改绑定的验证码
     */
    @POST("acvitity/{version}/getChangeVerificationCode")
    Observable<MessageCode> getChangeCode(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetCodeBean changeCodeBean);

    /**
     * 错题书籍
     */
    @POST("acvitity/{version}/wrongBook")
    Observable<BaseResponse> wrongBook(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body Map<String, Object> map);

    /**
     * 获取验证码
     */
    @POST("acvitity/{version}/getVerificationCode")
    Observable<MessageCode> getCode(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetCodeBean getCodeBean);

    /**
     * 错题
     */
    @POST("acvitity/{version}/wrongQuestion")
    Observable<BaseResponse> wrongQuestion(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body Map<String, Object> map);

    /**
     * 培训支付信息
     */
    @GET("acvitity/{version}/payInfo")
    Observable<TrainInfo> trainInfo(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 培训支付宝购买订单
     */
    @POST("acvitity/{version}/toPayTrainOrder")
    Observable<BaseResponse> trainAliPayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body TrainBuyBean trainBuyBean);

    /**
     * 培训微信购买订单
     */
    @POST("acvitity/{version}/toPayTrainOrder")
    Observable<BaseResponse> trainWxPayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body TrainBuyBean trainBuyBean);

    /**
     * 查询抽奖票记录
     */
    @POST("acvitity/{version}/awardHistory")
    Observable<TicketRecord> getTicketRecord(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetTicketRecordBean getTicketRecordBean);

    /**
     * 首页动态
     */
    @GET("index/{version}/dynamic")
    Observable<Dynamic> getDynamic(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token")String token);

    /**
     * 得到最新资讯信息
     */
    @POST("news/{version}/getEducationNewsList")
    Observable<NewsBean> getNewsList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetNewsBean getNewsBean);

    /**
     * 得到小学生杂志
     */
    @GET("magazine/{version}/getMagazineUrl")
    Observable<SchoolMagazine> schoolMagazine(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 消息列表
     */
    @GET("message/{version}/list")
    Observable<MessageBean> getMessageList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token, @Query(value = "currentPage") String currentPage, @Query(value = "pageSize") String pageSize);

    /**
     * 消息已阅
     */
    @GET("message/{version}/batch")
    Observable<BaseResponse> hasRead(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 文章详情
     */
    @POST("stage/{version}/getExam")
    Observable<ArticleDetail> getArticleDetail(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetTitleByIdBean getTitleByIdBean);

    /**
     * 得到错题
     */
    @POST("ability/{version}/queryWrongQuestionHard")
    Observable<WrongTestListBean> getWrongTestList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 去订正
     */
    @POST("ability/{version}/queryBeforeHard")
    Observable<BaseResponse> goToJust(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body ToJustBean toJusetBean);

    /**
     * 课测-评判题目
     */
    @POST("stage/{version}/saveAnswer")
    Observable<CheckPointResult> getCheckPointResult(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetCheckPointBean getCheckPointBean);

    /**
     * 得到课测群岛
     */
    @POST("stage/{version}/levelList")
    Observable<ArticleThrough> getIsland(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetIslandBean getIslandBean);

    /**
     * 得到课测关卡
     */
    @POST("stage/{version}/stageList")
    Observable<CheckPoint> getCheckPoint(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetAddCheckPointBean getAddCheckPointBean);

    /**
     * 得到课测文章
     */
    @POST("stage/{version}/getArticle")
    Observable<Article> getArticle(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetArticleBean getArticleBean);

    /**
     * 得到课测文章历史答案
     */
    @POST("stage/{version}/stageHistory")
    Observable<StageHistory> getTitleByIdHistory(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetTitleByIdHistoryBean getTitleByIdHistoryBean);

    /**
     * 课测历史
     */
    @POST("stage/{version}/testHistory")
    Observable<TestHistory> getTestHistory(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetTestHistoryBean getTestHistoryBean);

    /**
     * 课测诊断历史文章详情
     */
    @POST("stage/{version}/allHistory")
    Observable<ArticleThroughHistory> getArticleThroughHistory(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetArticleThroughHistoryBean getArticleThroughHistoryBean);

    /**
     * 购买课测机会
     */
    @POST("stage/{version}/buyChance")
    Observable<BuyChance> getBuyChance(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBuychanceBean getBuychanceBean);

    /**
     * 能力测评结果保存
     */
    @POST("ability/{version}/save")
    Observable<BaseResponse<TestResultBean>> getTestResult(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetTestResultBean getTestResultBean);

    /**
     * 能力测评结果保存(进阶题)
     */
    @POST("ability/{version}/saveHard")
    Observable<BaseResponse> getTestResultNew(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetTestResultBean getTestResultBean);

    /**
     * 最新一次能力测评分数
     */
    @GET("ability/{version}/latestScore")
    Observable<LatestScoreBean> getLatestScore(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 本周才艺秀
     */
    @GET("index/{version}/weekCowman")
    Observable<TalentShowWeek> getTalentThisWeek(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 获取首页热推图书
     */
    @GET("index/{version}/hotBookList")
    Observable<BaseResponse<List<HotBookList>>> getHotPushBook(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 我阅读的所有书籍
     */
    @POST("buyBook/{version}/bookList")
    Observable<BaseResponse> getMyBookList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetToken getToken);

    /**
     * 我的订单列表
     */
    @POST("buyBook/{version}/bookListNew")
    Observable<MyOrderList> getMyOrderList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body MyOrderBean myOrderBean);

    /**
     * 我的爱豆
     */
    @POST("integral/{version}/integralList")
    Observable<MyAidouBean> getMyaidou(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /**
     * 积分分组列表
     */
    @POST("integral/{version}/groupList")
    Observable<GroupListBean> groupList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 能力测评分数列表
     */
    @GET("ability/{version}/abilityScore")
    Observable<AbilityTestScoreBean> getAbilityScoreList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token, @Query(value = "currentPage") int currentPage, @Query(value = "pageSize") String pageSize);

    /**
     * 本月才艺秀
     */
    @GET("index/{version}/monthCowman")
    Observable<TalentShowMonth> getTalentThisMonth(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 朗读任务详情
     */
    @POST("reciteTask/{version}/taskInfo")
    Observable<ReciteTaskDetail> getReciteTaskDetail(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReciteTaskDetailBean getReciteTaskDetailBean);

    /**
     * 朗读任务
     */
    @POST("reciteTask/{version}/list")
    Observable<ReadAloudBean> getReadAloud(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadAloudBean getReadAloudBean);

    /**
     * 获取班级当前阅读数据
     */
    @POST("reciteTask/{version}/totalCurrentData")
    Observable<ClassReadBean> getTodayRead(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetClassReadBean getClassReadBean);

    /**
     * 获取班级累计阅读数据
     */
    @POST("reciteTask/{version}/totalReciteData")
    Observable<ClassReadBean> getAreaRead(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetClassReadBean getClassReadBean);

    /**
     * 朗读任务列表
     */
    @POST("reciteTask/{version}/listNew")
    Observable<ReciteTaskList> getReciteTask(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetChineseHomeworkBean getChineseHomeworkBean);

    /**
     * 批量获取朗读任务
     */
    @POST("reciteTask/{version}/listBatch")
    Observable<ReciteTaskList> getReciteTask1(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetChineseHomeworkBean getChineseHomeworkBean);

    /**
     * 个人朗读成绩
     */
    @POST("reciteTask/{version}/reciteAchievementList")
    Observable<PersonalResultBean> getPersonalResult(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetPersonalResult getPersonalResult);

    /**
     * 更新阅读进度
     */
    @POST("book/{version}/progressUpdate")
    Observable<BaseResponse<String>> submitBookCheck(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body SubmitReadShareBean submitReadShareBean);

    /**
     * 上传朗读音频
     */
    @POST("reciteTask/{version}/uploandTask")
    Observable<BaseResponse> uploadVoice(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body UploadVoice uploadVoice);

    /**
     * 上传朗读音频2
     */
    @POST("reciteTask/{version}/uploadTaskNew")
    Observable<BaseResponse> uploadTaskNew(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body UploadVoice1 uploadVoice);

    /**
     * 课程轮播图
     */
    @GET("eagle/{version}/banner")
    Observable<EagleBanner> getEagleBanner(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 得到课程 年级数据
     */
    @GET("eagle/{version}/grade")
    Observable<EagleGrade> getEagleGrade(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "") Object object);

    /**
     * 得到课程 月份数据
     */
    @GET("eagle/{version}/month")
    Observable<EagleMonth> getEagleMonth(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "") Object object);

    /**
     * 课程列表
     */
    @POST("eagle/{version}/getList")
    Observable<CourseList> getCourseList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body CourseListBean courseListBean);

    /**
     * 课程详情
     */
    @POST("eagle/{version}/eagleDetail")
    Observable<EagleDetail> getEagleDetail(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body EagleDetailBean eagleDetailBean);

    /**
     * 课程播放次数
     */
    @POST("eagle/{version}/updateView")
    Observable<BaseResponse> getPlayCount(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body PlayCountBean playCountBean);

    /**
     * 课程购买信息
     */
    @POST("eagle/{version}/buyInfo")
    Observable<BookBuyInfo> getBookBuyInfo(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body EagleDetailBean eagleDetailBean);

    /**
     * 课程支付宝购买订单
     */
    @POST("eagle/{version}/toPayOrder")
    Observable<BaseResponse> eagleAliPayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body EagleCourseBuyBean eagleCourseBuyBean);

    /**
     * 课程微信购买订单
     */
    @POST("eagle/{version}/toPayOrder")
    Observable<BaseResponse> eagleWxPayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body EagleCourseBuyBean eagleCourseBuyBean);

    /**
     * 课程购买结果到服务器查询
     */
    @POST("eagle/{version}/checkOrder")
    Observable<BaseResponse> eagleCourseBuyCheckOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body EagleCheckAliPayBean eagleCheckAliPayBean);

    /**
     * 书籍详情
     */
    @POST("book/{version}/info")
    Observable<BaseResponse<BookDetialBean>> getBookDetial(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 历史书籍
     */
    @POST("book/{version}/mybook")
    Observable<BookHisBean> getBookHis(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 某本书的阅读进度
     */
    @POST("book/{version}/progessInfo")
    Observable<ReadProgressBean> getReadProgress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 本书的习题
     */
    @POST("ability/{version}/queryQuestion")
    Observable<ReadTestBean> getReadTest(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 做一本书的习题
     */
    @POST("ability/{version}/queryQuestionHard")
    Observable<BaseResponse> queryQuestionHard(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetEvaluationBean getEvaluationBean);

    /**
     * 删除任务
     */
    @POST("readtask/{version}/delete")
    Observable<BaseResponse> deleteTask(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 获取书籍列表
     */
    @POST("babybook/{version}/list")
    Observable<BaseResponse> getBookList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookListBean getBookListBean);

    /**
     * 搜索书籍列表
     */
    @POST("babybook/{version}/search")
    Observable<BaseResponse> getBookSearchList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetSearchBookListBean getSearchBookListBean);

    /**
     * 获取书籍分类
     */
    @POST("babybook/{version}/typeList")
    Observable<BookTypeBean> getBookType(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 发布
     */
    @POST("readtask/{version}/create")
    Observable<BaseResponse<String>> publish(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /**
     * 移除图书
     */
    @POST("buyBook/{version}/removeBook")
    Observable<BaseResponse> removeBook(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetRemoveBookBean getRemoveBookBean);

    /**
     * 删除订单
     */
    @POST("buyBook/{version}/removeOrder")
    Observable<BaseResponse> removeOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetRemoveOrderBean getRemoveOrderBean);

    /**
     * 阅读分享列表
     */
    @GET("readShare/{version}/list")
    Observable<ReadZoneBean> getReadZone(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token, @Query(value = "currentPage") String currentPage, @Query(value = "pageSize") String pageSize);

    /**
     * 删除分享
     */
    @POST("readShare/{version}/remove")
    Observable<BaseResponse<String>> removeShareDetial(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body RemoveDetialBean removeDetialBean);

    /**
     * 分享详情
     */
    @GET("readShare/{version}/detail")
    Observable<ShareDetialBean> getShareDetial(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token, @Query(value = "shareId") String shareId);

    /**
     * 分享列表
     */
    @POST("readShare/{version}/shareList")
    Observable<ShareListBean> getShareList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetShareListBean getShareListBean);

    /**
     * 任务总览
     */
    @POST("readtask/{version}/list")
    Observable<ReadTaskBean> getReadTask(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /**
     * 阅读评分列表
     */
    @POST("readtask/{version}/scoreList")
    Observable<ReadScoreBean> getReadScore(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /**
     * 签到
     */
    @POST("dailyCheck/{version}/sign")
    Observable<DataBean> sign_in(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body TokenBean tokenBean);

    /**
     * 签到记录
     */
    @GET("dailyCheck/{version}/record")
    Observable<BaseResponse> sign_record(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token, @Query(value = "type") int type);

    /**
     * 全部地址
     */
    @POST("buyBook/{version}/addressList")
    Observable<AllAddress> getAllAddress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetAddressListBean getAddressListBean);

    /**
     * 获取默认收货地址
     */
    @GET("buyBook/{version}/getAddress")
    Observable<DefaultAddress> getAddress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Query(value = "token") String token);

    /**
     * 设置默认收货地址
     */
    @POST("buyBook/{version}/defaultAddress")
    Observable<BaseResponse<String>> setDefaultAddress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body DefaultAddressBean defaultAddressBean);

    /**
     * 保存地址
     */
    @POST("buyBook/{version}/saveAddress")
    Observable<AddNewAddress> AddNewAddress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body AddNewAddressBean addNewAddressBean);

    /**
     * 修改地址
     */
    @POST("buyBook/{version}/updateAddress")
    Observable<BaseResponse<String>> modifyAddress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body AddNewAddressBean addNewAddressBean);

    /**
     * 删除地址
     */
    @POST("buyBook/{version}/removeAddress")
    Observable<DeleteAddress> deleteAddress(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetDeleteAddressBean getDeleteAddressBean);

    /**
     * 创建购买订单
     */
    @POST("buyBook/{version}/addOrder")
    Observable<AddOrder> addOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body AddOrderBean addOrderBean);

    /**
     * 支付后到服务器查询
     */
    @POST("buyBook/{version}/checkOrder")
    Observable<BaseResponse> checkOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body CheckAliPayBean checkAliPayBean);

    /**
     * 支付宝签订单
     */
    @POST("buyBook/{version}/toPayOrder")
    Observable<AlipayOrder> alipayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /**
     * 微信支付——获取 package 微信统一下单接口
     */
    @POST("buyBook/{version}/toPayOrder")
    Observable<WxpayOrder> wxpayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /**
     * 待支付信息
     */
    @POST("buyBook/{version}/toBookList")
    Observable<BookOrder> toBookList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body MyOrderSettlementBean myOrderSettlementBean);

    /**
     * 我的订单购买订单
     */
    @POST("buyBook/{version}/toPayOrder")
    Observable<AlipayOrder> myOrderalipayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /**
     * 我的订单微信支付
     */
    @POST("buyBook/{version}/toPayOrder")
    Observable<WxpayOrder> myOrderwxpayOrder(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /**
     * 获取书籍达人信息
     */
    @POST("index/{version}/bookCowman")
    Observable<PublishTask> bookdetail(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body BookDetailBean bookDetailBean);

    /**
     * 报名达人
     */
    @POST("index/{version}/registerCowman")
    Observable<PublishBook> publishBook(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body PublishBean publishBean);

    /**
     * 礼品详情
     */
    @POST("integral/{version}/giftDetail")
    Observable<GiftDetialBean> getGiftDetial(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetGiftDetialBean getGiftDetialBean);

    /**
     * 礼品列表
     */
    @POST("integral/{version}/index")
    Observable<GiftBean> getGiftList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /**
     * 积分兑换
     */
    @POST("integral/{version}/exchange")
    Observable<BaseResponse> exchangeGift(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetGiftDetialBean getGiftDetialBean);

    /**************************************************帮助与联系***************************************************/

    /**
     * 联系详情
     */
    @GET("help/contactDetails")
    Observable<BaseResponse<List<ContactDetailsBean>>> contactDetails(@Header("Cache-Control") String headerCache);
}
