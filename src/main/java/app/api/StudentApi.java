/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, so Retrofit can turn each
 * method call into a request and each reply into the declared bean, wrapped in an RxJava 3
 * Observable that runs the call when subscribed. Apart from the contact-details call, every method
 * takes a Cache-Control header and a version string placed into the URL's {version} segment.
 * Inputs travel as query parameters, a request bean, or a loose map serialized as the body. Some
 * URLs appear on several methods with different reply types; the method chosen decides how the
 * same reply is parsed. One example is the toPayOrder call, which is read as an Alipay or a WeChat
 * order.
 */
package app.api;

import com.torletia.student.bean.AbilityTestScoreBean;
import com.torletia.student.bean.AddOrder;
import com.torletia.student.bean.AddOrderBean;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.AreaBean;
import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.bean.BindClassBean;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.BookDetailBean;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.CategoryBean;
import com.torletia.student.bean.ChangePwdBean;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.ChooseBooksBean;
import com.torletia.student.bean.ClassList;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.CouponPackBean;
import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.AddNewAddressBean;
import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;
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
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetArticleThroughHistoryBean;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetBookListBean;
import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.GetClassReadBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.bean.GetNewsBean;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.PersonalResultBean;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.GetTestHistoryBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.GetTicketRecordBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.GiftDetialBean;
import com.torletia.student.bean.GiftListBean;
import com.torletia.student.bean.GradeBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.ImproveInfoBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.LogoutAccountBean;
import com.torletia.student.bean.LotteryRecordListBean;
import com.torletia.student.bean.MessageBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.bean.MyAidouBean;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;
import com.torletia.student.bean.MyOrderSettlementBean;
import com.torletia.student.bean.NewClassList;
import com.torletia.student.bean.NewsBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.bean.PlayCountBean;
import com.torletia.student.bean.Products;
import com.torletia.student.bean.PublishBean;
import com.torletia.student.bean.PublishBook;
import com.torletia.student.bean.PublishTask;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.bean.ReciteTaskDetail;
import com.torletia.student.bean.ReciteTaskList;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterAccount;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.RegistrationBasisBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ResetPasswordBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.Share;
import com.torletia.student.bean.ShareDetialBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.bean.SinologyInfoBean;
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

import app.net.model.BaseResponse;
import app.net.model.PageResponse;
import app.net.model.PageResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Instances come from Retrofit's create call, which needs an RxJava 3 call adapter and a body
 * converter registered for these return types. The version argument must not be null, because
 * Retrofit rejects a null path value. A null Cache-Control value or a null query value is simply
 * left out of the request. Overloads that share a name, such as getGiftList and setDefaultAddress,
 * are told apart only by their parameter types. getGiftList, for example, sends a GET with a code
 * when given a string and a POST body when given a task bean.
 */
public interface StudentApi {

    /*
    * 是否绑定家长
    * GET /user/{version}/isBindParent
    * */
    @GET("user/{version}/isBindParent")
    Observable<JudgeBindBean>  isParentBound(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Query("token") String token);

    /*
     * 老鹰伴读月份
     * GET /eagle/{version}/month
     * */
    @GET("eagle/{version}/month")
    Observable<EagleMonth>  getEagleMonth(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Query("") Object o);

    /*
    * 诵读任务详情
    * POST /reciteTask/{version}/taskInfo
    * */
    @POST("reciteTask/{version}/taskInfo")
    Observable<ReciteTaskDetail>  getReciteTaskDetail(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Body GetReciteTaskDetailBean getReciteTaskDetailBean);


    /*
     * POST /acvitity/{version}/toPayTrainOrder
     * 购买秋令营课程
     * */
    @POST("acvitity/{version}/toPayTrainOrder")
    Observable<BaseResponse> payTrainOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body TrainBuyBean trainBuyBean);

    /*
   * 测试历史
   * */
    @POST("stage/{version}/testHistory")
    Observable<TestHistory> getTestHistory(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetTestHistoryBean getTestHistoryBean);


    /*
     * 获取读书荣誉榜
     * POST /read/{version}/honorRoll
     * */
    @POST("read/{version}/honorRoll")
    Observable<BaseResponse<PageResult<HonorRollBean>>> getHonorRoll(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Body Map<String, Object> map);
    /*
     * 班级绑定时输入用户名和密码进行绑定
     * POST /login/{version}/insertBindAccount
     * */
    @POST("login/{version}/insertBindAccount")
    Observable<BaseResponse> insertBindAccount(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);


    /*
     * 教师端班级情况-作业反馈
     * GET /work/{version}/classResult
     * */
    @GET("work/{version}/classResult")
    Observable<BaseResponse> getClassResult(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Query("taskId") int taskId);

    /*
     * 错题本
     * POST /acvitity/{version}/wrongQuestion
     * */
    @POST("acvitity/{version}/wrongQuestion")
    Observable<BaseResponse> getWrongQuestion(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 教师端获取最新积分变动信息
     * GET /user/{version}/rewardMsg
     * */
    @GET("user/{version}/rewardMsg")
    Observable<BaseResponse<List<String>>> getRewardMessages(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 删除阅读任务
     * POST /readtask/{version}/delete
     * */
    @POST("readtask/{version}/delete")
    Observable<BaseResponse> deleteReadTask(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);
    /*
     * 删除订单
     * POST /buyBook/{version}/removeOrder
     * */
    @POST("buyBook/{version}/removeOrder")
    Observable<BaseResponse> removeOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetRemoveOrderBean getRemoveOrderBean);

    /*
     * 学生端注册班级绑定
     * POST /user/{version}/registerBind
     * */
    @POST("user/{version}/registerBind")
    Observable<BaseResponse> registerBind(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 我的（所有）订单
     * POST /buyBook/{version}/bookListNew
     * */
    @POST("buyBook/{version}/bookListNew")
    Observable<MyOrderList> getBookOrderList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body MyOrderBean myOrderBean);

    /*
     * 修改生日
     * POST /user/{version}/updateBirthday
     * */
    @POST("user/{version}/updateBirthday")
    Observable<BaseResponse> updateBirthday(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body UpdateBirthBean updateBirthBean);


    /*
     * 礼品列表
     * GET /gift/{version}/giftList
     * */
    @GET("gift/{version}/giftList")
    Observable<BaseResponse<GiftListBean>> getGiftList(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("code")String code);

    /*
     * 微信生成订单
     * POST /buyBook/{version}/toPayOrder
     * */
    @POST("buyBook/{version}/toPayOrder")
    Observable<WxpayOrder> createWxpayOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /*
     * 获得秋令营信息
     * GET /acvitity/{version}/payInfo
     * */
    @GET("acvitity/{version}/payInfo")
    Observable<TrainInfo> getTrainPayInfo(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("token")String token);

    /*
     * 提交秋令营信息
     * POST /acvitity/{version}/toPayTrainOrder
     * */
    @POST("acvitity/{version}/toPayTrainOrder")
    Observable<BaseResponse> submitTrainOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body TrainBuyBean trainBuyBean);

    /*
     * 提交资助信息
     * POST /support/{version}/support
     * */
    @POST("support/{version}/support")
    Observable<BaseResponse> submitSupport(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body SupportBean supportBean);


    /*
     * 获取心算考评成绩
     * GET /ability/{version}/abilityScore
     * */
    @GET("ability/{version}/abilityScore")
    Observable<AbilityTestScoreBean> getAbilityScore(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token, @Query("currentPage") int currentPage, @Query("pageSize") String pageSize);


    /*
     * 荣誉榜为奖励规则
     * GET /read/{version}/honorRollRule
     * */
    @GET("read/{version}/honorRollRule")
    Observable<BaseResponse> getHonorRollRule(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 登录页明星致读
     * GET /user/{version}/star
     * */
    @GET("user/{version}/star")
    Observable<LoginStarBean> getLoginStar(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("username") String username);

    /*
     * 验证码
     * POST /user/{version}/checkCode
     * */
    @POST("user/{version}/checkCode")
    Observable<BaseResponse> checkCode(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body CodeBean codeBean);

    /*
     * 论语诗词详情
     * POST /sinology/{version}/updateViewCount
     * */
    @POST("sinology/{version}/updateViewCount")
    Observable<ViewCount> updateViewCount(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Body ViewCountBean viewCountBean);

    /*
     * 荣誉榜为图书排行榜
     * POST /index/{version}/bookCowman
     * */
    @POST("index/{version}/bookCowman")
    Observable<PublishTask> getBookCowman(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Body BookDetailBean bookDetailBean);


    /*
     * 该接口作用是检测是否已经添加过登录账号
     * GET /login/{version}/queryLoginAccount
     * */
    @GET("login/{version}/queryLoginAccount")
    Observable<BaseResponse> queryLoginAccount(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 老鹰伴读列表
     * POST /eagle/{version}/getList
     * */
    @POST("eagle/{version}/getList")
    Observable<CourseList> getEagleCourseList(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Body CourseListBean courseListBean);

    /*
     * 教师端获取读书进度
     * POST /book/{version}/progessInfo
     * 该接口已弃用
     * */
    @Deprecated
    @POST("book/{version}/progessInfo")
    Observable<ReadProgressBean> getReadProgress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
    * 支付宝生成订单
    * POST /buyBook/{version}/toPayOrder
    * */
    @POST("buyBook/{version}/toPayOrder")
    Observable<AlipayOrder> createAlipayOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /*
     * 兑换礼品
     * POST /integral/{version}/exchange
     * */
    @POST("integral/{version}/exchange")
    Observable<BaseResponse> exchangeIntegral(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetGiftDetialBean getGiftDetialBean);

    /*
     * 获取杂志url
     * GET /magazine/{version}/getMagazineUrl
     * */
    @GET("magazine/{version}/getMagazineUrl")
    Observable<SchoolMagazine> getMagazineUrl(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 注册-获取验证码
     * GET /user/{version}/vCode
     * */
    @GET("user/{version}/vCode")
    Observable<BaseResponse> getPhoneVerifyCode(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("phone") String phone, @Query("type") String type);

    /*
     * 教师端/学生服务/教材阅读、学生端/教材阅读/阅读详情
     * POST /book/{version}/info
     * */
    @POST("book/{version}/info")
    Observable<BaseResponse<BookDetialBean>> getBookInfo(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
     * 修改性别
     * POST /user/{version}/updateGender
     * */
    @POST("user/{version}/updateGender")
    Observable<BaseResponse> updateGender(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body UpdateGenderBean updateGenderBean);

    /*
    * 获取团体机构课程修改绑定码验证码
    * POST /acvitity/{version}/getChangeVerificationCode
    * */
    @POST("acvitity/{version}/getChangeVerificationCode")
    Observable<MessageCode> getChangeVerificationCode(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetCodeBean getCodeBean);

    /*
     * 登录
     * POST /user/{version}/login
     * */
    @POST("user/{version}/login")
    Observable<BaseResponse> login(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body LoginBean loginBean);


    /*
     * 教师端/学生端获取新闻列表
     * POST /news/{version}/getEducationNewsList
     * */
    @POST("news/{version}/getEducationNewsList")
    Observable<NewsBean> getEducationNewsList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetNewsBean getNewsBean);

    /*
     * 获取消息批量消息更新
     * GET /message/{version}/batch
     * */
    @GET("message/{version}/batch")
    Observable<BaseResponse> getMessageBatch(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 班级诵读数据
     * POST /reciteTask/{version}/totalCurrentData
     * */
    @POST("reciteTask/{version}/totalCurrentData")
    Observable<ClassReadBean> getTotalCurrentData(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetClassReadBean getClassReadBean);
    /*
     * 老鹰轮播图
     * GET /eagle/{version}/banner
     * */
    @GET("eagle/{version}/banner")
    Observable<EagleBanner> getEagleBanner(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("token") String token);

    /*
     * 教师端获取读书进度
     * POST /babybook/{version}/readingProgress
     * */
    @POST("babybook/{version}/readingProgress")
    Observable<ReadProgressBean> getReadingProgress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
    * 获取答错题目
    * POST /acvitity/{version}/wrongBook
    * */
    @POST("acvitity/{version}/wrongBook")
    Observable<BaseResponse> getWrongBook(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 设置默认地址
     * POST /buyBook/{version}/defaultAddress
     * */
    @Deprecated
    @POST("buyBook/{version}/defaultAddress")
    Observable<BaseResponse<String>> setDefaultAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddressBean addressBean);


    /*
     * 抽奖系校验红包和团购券
     * GET /lottery/{version}/check
     * */
    @GET("lottery/{version}/check")
    Observable<BaseResponse> checkLotteryCoupon(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("productId") String productId, @Query("couponTypeId") String couponTypeId);

    /*
     * 获取评估规则
     * GET /index/{version}/getRankRule
     * */
    @GET("index/{version}/getRankRule")
    Observable<BaseResponse> getRankRule(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * app注册的时候的登记信息
     * POST /user/{version}/registrationBasis
     * */
    @POST("user/{version}/registrationBasis")
    Observable<BaseResponse> submitRegistrationBasis(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body RegistrationBasisBean registrationBasisBean);

    /*
     * 教师端／读书星球／绘本列表
     * POST /babybook/{version}/typeList
     * */
    @POST("babybook/{version}/typeList")
    Observable<BookTypeBean> getBookTypeList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
     * 抽奖记录
     * GET /lottery/{version}/record
     * */
    @GET("lottery/{version}/record")
    Observable<PageResponse<List<LotteryRecordListBean>>> getLotteryRecord(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /*
     * 上传录音
     * POST /reciteTask/{version}/uploadTaskNew
     * */
    @POST("reciteTask/{version}/uploadTaskNew")
    Observable<BaseResponse> uploadReciteTaskNew(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Body UploadVoice1 uploadVoice1);

    /*
     * 修改地址
     * POST /receiverAddress/{version}/modify
     * */
    @POST("receiverAddress/{version}/modify")
    Observable<BaseResponse> modifyAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddressBean addressBean);

    /*
     * 获取班级信息
     * */
    @Deprecated
    Observable<ClassList> getClassList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 心算考评查找答案
     * POST /ability/{version}/queryQuestion
     * */
    @POST("ability/{version}/queryQuestion")
    Observable<ReadTestBean> queryQuestion(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
     * app教师班级主页排行榜
     * 教师端／读书星球／绘本列表
     * GET /index/{version}/hotBookList
     * */
    @GET("index/{version}/hotBookList")
    Observable<BaseResponse<List<HotBookList>>> getHotBookList(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("token") String token);

    /*
     *用手机号登录
     * POST /user/{version}/basicLogin
     * */
    @POST("user/{version}/basicLogin")
    Observable<BaseResponse> loginByPhone(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body PhoneLoginBean phoneLoginBean);

    /*
    * 获取年级
    * POST /common/{version}/grade
    * */
    @POST("common/{version}/grade")
    Observable<BaseResponse<List<GradeBean>>> getGradeList(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 支付宝成功支付后查询当前订单
     * POST /buyBook/{version}/checkOrder
     * */
    @POST("buyBook/{version}/checkOrder")
    Observable<BaseResponse> checkAliPayOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body CheckAliPayBean checkAliPayBean);

    /*
     * 教师端/学生端绘本列表
     * POST /book/{version}/mybook
     * */
    @POST("book/{version}/mybook")
    Observable<BookHisBean> getMyBooks(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
     * 冻结／删除地址
     * POST /receiverAddress/{version}/remove
     * */
    @POST("receiverAddress/{version}/remove")
    Observable<BaseResponse> removeAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddressBean addressBean);

    /*
     * 经典论语分享详细内容
     * GET /sinology/{version}/share
     * */
    @GET("sinology/{version}/share")
    Observable<Share> getSinologyShare(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("chapterId") String chapterId);

    /*
     * 小程序优惠券接口
     * GET /coupon/{version}/package
     * pageSize：每页显示多少条数据
     * currentPage：当前页码
     * */
    @GET("coupon/{version}/package")
    Observable<BaseResponse<PageResult<CouponPackBean>>> getCouponPackage(@Header("Cache-Control") String cacheControl, @Path("version") String version ,@Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("type") int type, @Query("orderType") int orderType);

    /*
     * 荣誉榜为周榜
     * GET /index/{version}/weekCowman
     * */
    @GET("index/{version}/weekCowman")
    Observable<TalentShowWeek> getWeekCowman(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("token") String token);

    /*
     * 提交心算考评失败题目
     * POST /ability/{version}/queryWrongQuestionHard
     * */
    @POST("ability/{version}/queryWrongQuestionHard")
    Observable<WrongTestListBean> queryWrongQuestionHard(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
     * 获取心算考评最近成绩
     * GET /ability/{version}/latestScore
     * */
    @GET("ability/{version}/latestScore")
    Observable<LatestScoreBean> getLatestScore(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 团体机构课程获取绑定码验证码
     * POST /acvitity/{version}/getVerificationCode
     * */
    @POST("acvitity/{version}/getVerificationCode")
    Observable<MessageCode> getVerificationCode(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetCodeBean getCodeBean);

    /*
     * 删除读书单
     * POST /readShare/{version}/remove
     * */
    @POST("readShare/{version}/remove")
    Observable<BaseResponse<String>> removeReadShare(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body RemoveDetialBean removeDetailBean);

    /*
     * 教师端获取诵读作业列表
     * POST /reciteTask/{version}/listBatch
     * */
    @POST("reciteTask/{version}/listBatch")
    Observable<ReciteTaskList> getReciteTaskListBatch(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetChineseHomeworkBean getChineseHomeworkBean);

    /*
     *教师端/学生端/绘本列表
     * POST /babybook/{version}/search
     * */
    @POST("babybook/{version}/search")
    Observable<BaseResponse> searchBabyBooks(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetSearchBookListBean getSearchBookListBean);

    /*
     * 阅读考级详情/试题
     * GET /activity/{version}/test
     * */
    @GET("activity/{version}/test")
    Observable<BaseResponse> getActivityTest(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("activityId") String activityId, @Query("book") String book, @Query("token") String token);

    /*
     * 榜上推广列表
     * GET /common/{version}/appPromote
     * */
    @GET("common/{version}/appPromote")
    Observable<BaseResponse<List<AppPromote>>> getAppPromote(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("promoteType") int promoteType, @Query("promotePage") String promotePage);

    /*
     * 老师端诵读作业列表
     * POST /reciteTask/{version}/list
     * */
    @POST("reciteTask/{version}/list")
    Observable<ReadAloudBean> getReadAloudList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetReadAloudBean getReadAloudBean);

    /*
     * 获取地址列表
     * GET /receiverAddress/{version}/address
     * */
    @GET("receiverAddress/{version}/address")
    Observable<BaseResponse<List<AddressBean>>> getAddressList(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 收货地址列表（分页参数放在 map 里）
     * POST /buyBook/{version}/addressList
     * */
    @POST("buyBook/{version}/addressList")
    Observable<BaseResponse> getAddressListByMap(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 作业详情
     * GET /work/{version}/detail
     * */
    @GET("work/{version}/detail")
    Observable<BaseResponse> getWorkDetail(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("taskId") int taskId);

    /*
     * 礼品兑换
     * POST /gift/{version}/exchange
     * */
    @POST("gift/{version}/exchange")
    Observable<BaseResponse> exchangeGift(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 获取作业读书笔记
     * POST /read/{version}/readNote
     * */
    @POST("read/{version}/readNote")
    Observable<BaseResponse<PageResult<ReadNoteBean>>> getReadNote(@Header("Cache-Control") String cacheControl, @Path("version")String version,@Body Map<String, Object> map);

    /*
     * 更改用户昵称
     * POST /user/{version}/resetName
     * */
    @POST("user/{version}/resetName")
    Observable<BaseResponse> resetName(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, String> map);

    /*
     * 老鹰伴读简介视频播放量记录
     * POST /eagle/{version}/updateView
     * */
    @POST("eagle/{version}/updateView")
    Observable<BaseResponse> updateEagleView(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body PlayCountBean playCountBean);

    /*
     * 获奖记录
     * POST /acvitity/{version}/awardHistory
     * */
    @POST("acvitity/{version}/awardHistory")
    Observable<TicketRecord> getAwardHistory(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetTicketRecordBean getTicketRecordBean);

    /*
     * 荣誉榜为月榜
     * GET /index/{version}/monthCowman
     * */
    @GET("index/{version}/monthCowman")
    Observable<TalentShowMonth> getMonthCowman(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 通过积分兑礼品的礼品列表
     * GET /integral/{version}/products
     * pageSize：每页显示多少条数据
     * currentPage：当前页码
     * search：搜索关键词
     * */
    @GET("integral/{version}/products")
    Observable<BaseResponse<PageResult<Products>>> getIntegralProducts(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("search") String search);

    /*
     * 用户注册
     * POST /user/{version}/register
     * */
    @POST("user/{version}/register")
    Observable<BaseResponse> register(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body UserRegisterBean userRegisterBean);

    /*
     * 消息中心
     * GET /message/{version}/list
     * */
    @GET("message/{version}/list")
    Observable<MessageBean> getMessageList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /*
     * 读书评分列表
     * POST /readtask/{version}/scoreList
     * */
    @POST("readtask/{version}/scoreList")
    Observable<ReadScoreBean> getReadScoreList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /*
     * 获取作业上传的图片
     * POST /work/{version}/list
     * */
    @POST("work/{version}/list")
    Observable<BaseResponse> getWorkList(@Header("Cache-Control") String cacheControl, @Path("version")String version,@Body Map<String, Object> map);

    /*
    * 国学接口
    * POST /sinology/{version}/sinologyInfo
    * */
    @POST("sinology/{version}/sinologyInfo")
    Observable<SinologyInfo> getSinologyInfo(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body SinologyInfoBean sinologyInfoBean);

    /*
     * 生成书籍订单
     * POST /buyBook/{version}/addOrder
     * */
    @POST("buyBook/{version}/addOrder")
    Observable<AddOrder> addOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddOrderBean addOrderBean);

    /*
     * 删除书籍
     * POST /buyBook/{version}/removeBook
     * */
    @POST("buyBook/{version}/removeBook")
    Observable<BaseResponse> removeBook(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetRemoveBookBean getRemoveBookBeat);

    /*
    * 退出登录
    * GET /user/{version}/loginOut
    * */
    @GET("user/{version}/loginOut")
    Observable<BaseResponse<String>> logout(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
    * 获取地区信息
    * GET /area/{version}/getArea
    * */
    @GET("area/{version}/getArea")
    Observable<BaseResponse<List<AreaBean>>> getAreas(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("superiorId") long superiorId);

    /*
     * 获取活动详细配置
     * GET /activity/{version}/selection
     * */
    @GET("activity/{version}/selection")
    Observable<BaseResponse<ChooseBooksBean>> getActivitySelection(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("activityId") String activityId, @Query("token") String token);



    /*
     * 作业班级诵读人数、字数等信息
     * POST /reciteTask/{version}/totalReciteData
     * */
    @POST("reciteTask/{version}/totalReciteData")
    Observable<ClassReadBean> getTotalReciteData(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetClassReadBean classReadBean);

    /*
     * 每日签到
     * POST /dailyCheck/{version}/sign
     * */
    @POST("dailyCheck/{version}/sign")
    Observable<DataBean> signDaily(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body TokenBean tokenBean);

    /*
     * 获取思维提高的目录接口
     * POST /babybook/{version}/bookIndex
     * */
    @POST("babybook/{version}/bookIndex")
    Observable<BaseResponse<PageResult<BookIndexBean>>> getBookIndex(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 保存评论内容
     * POST /comment/{version}/save
     * */
    @POST("comment/{version}/save")
    Observable<BaseResponse> saveComment(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body CommentBean commentBean);

    /*
* 班级绑定
* POST /user/{version}/bindClass
* */
    @POST("user/{version}/bindClass")
    Observable<BaseResponse> bindClass(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body ImproveInfoBean improveInfoBean);

    /*
    * 获取默认地址
    * GET /buyBook/{version}/getAddress
    * */
    @Deprecated
    @GET("buyBook/{version}/getAddress")
    Observable<DefaultAddress> getAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 心算考评提交
     * POST /ability/{version}/saveHard
     * */
    @POST("ability/{version}/saveHard")
    Observable<BaseResponse> saveHardTestResult(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetTestResultBean getTestResultBean);

    /*
     * 支付宝生成订单
     * POST /buyBook/{version}/toPayOrder
     * */
    @POST("buyBook/{version}/toPayOrder")
    Observable<AlipayOrder> requestAlipayPayment(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /*
     * 获取绘本订单列表
     * POST /buyBook/{version}/bookList
     * */
    @POST("buyBook/{version}/bookList")
    Observable<BookOrder> getBookOrders(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetToken getToken);

    /*
     * 微信生成订单
     * POST /buyBook/{version}/toPayOrder
     * */
    @POST("buyBook/{version}/toPayOrder")
    Observable<WxpayOrder> requestWxpayPayment(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetAlipayBean getAlipayBean);

    /*
     * 创建老鹰伴读订单
     * POST /eagle/{version}/toPayOrder
     * */
    @POST("eagle/{version}/toPayOrder")
    Observable<BaseResponse> submitEaglePayment(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body EagleCourseBuyBean eagleCourseBuyBean);


    /*
    *老鹰伴读支付宝成功支付后查询当前订单
    * POST /eagle/{version}/checkOrder
    * */
    @POST("eagle/{version}/checkOrder")
    Observable<BaseResponse> checkEagleOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body EagleCheckAliPayBean eagleCheckAliPayBean);

    /*
     * 注册时的班级申请
     * POST /register/{version}/updateStudent
     * */
    @POST("register/{version}/updateStudent")
    Observable<BaseResponse> updateStudent(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body BindClassBean bindClassBean);

    /*
    * 点击开始测试
    * POST /ability/{version}/queryBeforeHard
    * */
    @POST("ability/{version}/queryBeforeHard")
    Observable<BaseResponse> queryBeforeHard(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body ToJustBean toJustBean);

    /*
     * 作业扣分
     * POST /work/{version}/deductPoint
     * */
    @POST("work/{version}/deductPoint")
    Observable<BaseResponse> deductPoint(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 找回密码
     * POST /user/{version}/retrieve
     * */
    @POST("user/{version}/retrieve")
    Observable<BaseResponse> retrievePassword(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body RetrieveBean retrieveBean);

    /*
    * 注销账号
    * POST /user/{version}/logoutInfo
    * */
    @POST("user/{version}/logoutInfo")
    Observable<BaseResponse> submitLogoutInfo(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body LogoutAccountBean logoutAccountBean);

    /*
     * 心算考评提交
     * POST /ability/{version}/save
     * */
    @POST("ability/{version}/save")
    Observable<BaseResponse<TestResultBean>> saveTestResult(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetTestResultBean getTestResultBean);

    /*
     * 国学列表
     * POST /sinology/{version}/sinologyList
     * */
    @POST("sinology/{version}/sinologyList")
    Observable<ElleVia> getSinologyList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body ElleViaBean sinologyListBean);

    /*
     * 权益礼包分类
     * GET /coupon/{version}/category
     * */
    @GET("coupon/{version}/category")
    Observable<BaseResponse<List<CategoryBean>>> getCouponCategories(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 老鹰伴读详情页
     * POST /eagle/{version}/buyInfo
     * */
    @POST("eagle/{version}/buyInfo")
    Observable<BookBuyInfo> getEagleBuyInfo(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body EagleDetailBean eagleDetailBean);

    /*
     * 团体机构课程绑定
     * POST /acvitity/{version}/saveBind
     * */
    @POST("acvitity/{version}/saveBind")
    Observable<BindResult> saveBind(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBindMsgBean getBindMsgBean);


    /*
     * 获取手机绑定信息
     * POST /acvitity/{version}/changeBind
     * */
    @POST("acvitity/{version}/changeBind")
    Observable<BindResult> changeBind(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBindMsgBean getBindMsgBean);

    /*
     * 错题本
     * POST /acvitity/{version}/wrongList
     * */
    @POST("acvitity/{version}/wrongList")
    Observable<BaseResponse> getWrongList(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 阿豆列表
     * POST /integral/{version}/integralList
     * */
    @POST("integral/{version}/integralList")
    Observable<MyAidouBean> getIntegralList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /*
   * 联系方式
   * GET /help/contactDetails
   * */
    @GET("help/contactDetails")
    Observable<BaseResponse<List<ContactDetailsBean>>> getContactDetails(@Header("Cache-Control") String cache);

    /*
    * 老鹰伴读详情页
    * POST /eagle/{version}/eagleDetail
    * */
    @POST("eagle/{version}/eagleDetail")
    Observable<EagleDetail> getEagleDetail(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body EagleDetailBean eagleDetailBean);

    /*
     * 获取排行榜的读书相关的榜上的列表
     * POST /integral/{version}/groupList
     * */
    @POST("integral/{version}/groupList")
    Observable<GroupListBean> getGroupList(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Body GetBookDetailBean getBookDetailBean);


    /*
     * 修改头像
     * POST /user/{version}/updateImage
     * */
    @POST("user/{version}/updateImage")
    Observable<BaseResponse> updateAvatar(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body UpdateImgBean updateImgBean);

    /*
     * 论语热门列表
     * POST /sinology/{version}/hotSinologyList
     * */
    @POST("sinology/{version}/hotSinologyList")
    Observable<ElleVia> getHotSinologyList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body ElleViaBean hotSinologyListBean);

    /*
     * 活动列表
     * GET /activity/{version}/activityList
     * */
    @GET("activity/{version}/activityList")
    Observable<BaseResponse> getActivityList(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("status") int status);

    /*
     * 教师端/学生端阅读任务列表
     * POST /readtask/{version}/list
     * */
    @POST("readtask/{version}/list")
    Observable<ReadTaskBean> getReadTaskList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /*
     * 在线购买的绘本列表
     * POST /buyBook/{version}/bookList
     * */
    @POST("buyBook/{version}/bookList")
    Observable<BaseResponse> listBookOrders(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetToken getToken);

    /*
     * 教师端/学生端绘本列表
     * POST /babybook/{version}/list
     * */
    @POST("babybook/{version}/list")
    Observable<BaseResponse> getBabyBookList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookListBean getBookListBean);

    /*
     * 获取用户信息
     * GET /user/{version}/info
     * */
    @GET("user/{version}/info")
    Observable<UserInfoBean> getUserInfo(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 修改密码
     * POST /user/{version}/updatePwd
     * */
    @POST("user/{version}/updatePwd")
    Observable<BaseResponse<String>> updatePassword(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body ChangePwdBean bean);

    /*
     * 小程序已经过期的优惠券
     * GET /coupon/{version}/expired
     * pageSize：每页显示多少条数据
     * currentPage：当前页码
     * */
    @GET("coupon/{version}/expired")
    Observable<BaseResponse<PageResult<CouponPackBean>>> getExpiredCoupons(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("type") int type);

    /*
     * 反馈接口
     * POST /advice/{version}/save
     * */
    @POST("advice/{version}/save")
    Observable<BaseResponse<String>> saveFeedback(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body FeedBackBean feedBackBean);

    /*
     * 班级码与班级名称校验
     * POST /user/{version}/classCheck
     * */
    @POST("user/{version}/classCheck")
    Observable<BaseResponse> checkClass(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 添加地址
     * POST /receiverAddress/{version}/add
     * */
    @POST("receiverAddress/{version}/add")
    Observable<BaseResponse> addAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddressBean addressBean);

    /*
     * 更改登录账号
     * POST /login/{version}/modifyLoginAccount
     * */
    @POST("login/{version}/modifyLoginAccount")
    Observable<BaseResponse> modifyLoginAccount(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 获取绑定情况
     * GET /user/{version}/getBind
     * */
    @GET("user/{version}/getBind")
    Observable<IsBind> getBindStatus(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
     * 搜索用户
     * POST /user/{version}/searchAccount
     * */
    @POST("user/{version}/searchAccount")
    Observable<BaseResponse> searchAccount(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body InviteBean inviteBean);

    /*
     * 获取动态
     * GET /index/{version}/dynamic
     * */
    @GET("index/{version}/dynamic")
    Observable<Dynamic> getDynamic(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token);

    /*
   * 康熙挑战潜能测评
   * POST /ability/{version}/queryQuestionHard
   * */
    @POST("ability/{version}/queryQuestionHard")
    Observable<BaseResponse> queryHardQuestion(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetEvaluationBean getEvaluationBean);

    /*
     * 读书单详细获取
     * GET /readShare/{version}/detail
     * */
    @GET("readShare/{version}/detail")
    Observable<ShareDetialBean> getShareDetail(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token, @Query("shareId") String shareId);

    /*
     * 学生端注册时输入邀请码验证
     * POST /user/{version}/registerAccount
     * */
    @POST("user/{version}/registerAccount")
    Observable<BaseResponse<RegisterAccount>> registerAccount(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, Object> map);

    /*
     * 获取读书单列表
     * POST /readShare/{version}/shareList
     * */
    @POST("readShare/{version}/shareList")
    Observable<ShareListBean> getShareList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetShareListBean getShareListBean);


    /*
     *上榜申请
     * POST /index/{version}/registerCowman
     * */
    @POST("index/{version}/registerCowman")
    Observable<PublishBook> registerCowman(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body PublishBean publishBean);


    /*
     * 购买老鹰伴读课程
     * POST /eagle/{version}/toPayOrder
     * */
    @POST("eagle/{version}/toPayOrder")
    Observable<BaseResponse> submitEagleOrder(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body EagleCourseBuyBean eagleCourseBuyBean);

    /*
     * 获取签到记录
     * GET /dailyCheck/{version}/record
     * */
    @GET("dailyCheck/{version}/record")
    Observable<BaseResponse> getDailyCheckRecord(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token, @Query("type") int type);

    /*
   * 获取（新）班级排行榜
   * POST /index/{version}/getClassRank
   * */
    @POST("index/{version}/getClassRank")
    Observable<NewClassList> getClassRank(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body Map<String, String> map);


    /*
     * 获取礼品&阿豆详情
     * POST /integral/{version}/giftDetail
     * */
    @POST("integral/{version}/giftDetail")
    Observable<GiftDetialBean> getGiftDetail(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetGiftDetialBean getGiftDetailBean);


    /*
   * 最近阅读记录
   * POST /read/{version}/recentlyRead
   * */
    @POST("read/{version}/recentlyRead")
    Observable<BaseResponse<List<RecentlyReadBean>>> getRecentlyRead(@Header("Cache-Control") String cacheControl, @Path("version") String version);


    /*
     * 更新读书进度
     * POST /book/{version}/progressUpdate
     * */
    @POST("book/{version}/progressUpdate")
    Observable<BaseResponse<String>> updateReadProgress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body SubmitReadShareBean submitReadShareBean);


    /*
   * 提交背诵作业
   * POST /work/{version}/submitRecite
   * */
    @POST("work/{version}/submitRecite")
    Observable<BaseResponse> submitRecite(@Header("Cache-Control") String cacheControl, @Path("version") String version,@Body Map<String, Object> map);


    /*
     * 登陆规则
     * GET /login/{version}/queryLoginRule
     * */
    @GET("login/{version}/queryLoginRule")
    Observable<BaseResponse> getLoginRule(@Header("Cache-Control") String cacheControl, @Path("version") String version);

    /*
     * 注册时判断手机号是否被使用
     * GET /user/{version}/judgePhone
     * */
    @GET("user/{version}/judgePhone")
    Observable<BaseResponse> judgePhone(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("phone") String phone);


    /*
     * 我的订单结算
     * POST /buyBook/{version}/toBookList
     * */
    @POST("buyBook/{version}/toBookList")
    Observable<BookOrder> getSettlementBookList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body MyOrderSettlementBean myOrderSettlementBean);

    /*
     * 读书单-全部读书笔记和心得
     * GET /readShare/{version}/list
     * */
    @GET("readShare/{version}/list")
    Observable<ReadZoneBean> getReadZoneList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);


    /*
  * 文章闯关成绩的获取
  * POST /stage/{version}/allHistory
  * */
    @POST("stage/{version}/allHistory")
    Observable<ArticleThroughHistory> getArticleHistory(@Header("Cache-Control") String cacheControl, @Path("version") String version
            , @Body GetArticleThroughHistoryBean getArticleThroughHistoryBean);

    /*
     * 教师端/学生端创建阅读任务
     * POST /readtask/{version}/create
     * */
    @POST("readtask/{version}/create")
    Observable<BaseResponse<String>> createReadTask(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetBookDetailBean getBookDetailBean);

    /*
     * 阿豆兑换记录
     *  GET /integral/{version}/record
     * */
    @GET("integral/{version}/record")
    Observable<BaseResponse<PageResult<ExchangeBean>>> getIntegralRecord(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("currentPage") int currentPage, @Query("pageSize") String pageSize);


    /*
     * 获取老鹰伴读门类
     * GET /eagle/{version}/grade
     * */
    @GET("eagle/{version}/grade")
    Observable<EagleGrade> getEagleGrade(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Query("") Object o);

    /*
     * 提交诵读任务
     * POST /reciteTask/{version}/uploandTask
     * */
    @POST("reciteTask/{version}/uploandTask")
    Observable<BaseResponse> uploadReciteTask(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body UploadVoice uploadVoice);

    /*
     * 重置密码
     *  /user/{version}/resetPassword
     * */
    @POST("user/{version}/resetPassword")
    Observable<BaseResponse> resetPassword(@Header("Cache-Control") String cacheControl, @Path("version")String version, @Body ResetPasswordBean resetPasswordBean);

    /*
     * 注册时的基础数据
     * POST /register/{version}/register
     * */
    @POST("register/{version}/register")
    Observable<Register> submitRegister(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body RegisterBean registerBean);

    /*
     * 积分兑换列表
     * POST /integral/{version}/exchangeList
     * */
    @POST("integral/{version}/exchangeList")
    Observable<ExchangeBean> getExchangeList(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);

    /*
     * 收货地址列表（分页）
     * POST /buyBook/{version}/addressList
     * */
    @POST("buyBook/{version}/addressList")
    Observable<BaseResponse> getAllAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetAddressListBean getAddressListBean);

    /*
     * 设置默认收货地址
     * POST /buyBook/{version}/defaultAddress
     * */
    @POST("buyBook/{version}/defaultAddress")
    Observable<BaseResponse<String>> setDefaultAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body DefaultAddressBean defaultAddressBean);

    /*
     * 添加新的收货地址
     * POST /buyBook/{version}/saveAddress
     * */
    @POST("buyBook/{version}/saveAddress")
    Observable<BaseResponse> addNewAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddNewAddressBean addNewAddressBean);

    /*
     * 修改收货地址
     * POST /buyBook/{version}/updateAddress
     * */
    @POST("buyBook/{version}/updateAddress")
    Observable<BaseResponse<String>> updateAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body AddNewAddressBean addNewAddressBean);

    /*
     * 删除收货地址
     * POST /buyBook/{version}/removeAddress
     * */
    @POST("buyBook/{version}/removeAddress")
    Observable<BaseResponse> deleteAddress(@Header("Cache-Control") String cacheControl, @Path("version") String version, @Body GetDeleteAddressBean getDeleteAddressBean);

    /**
     * 个人朗读成绩
     */
    @POST("reciteTask/{version}/reciteAchievementList")
    Observable<PersonalResultBean> getPersonalResult(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetPersonalResult getPersonalResult);

    /**
     * 礼品列表
     */
    @POST("integral/{version}/index")
    Observable<GiftBean> getGiftList(@Header("Cache-Control") String headerCache, @Path("version") String version, @Body GetReadTaskBean getReadTaskBean);
}
