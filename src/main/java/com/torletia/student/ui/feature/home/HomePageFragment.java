/*
 * Builds the student home screen from several independent requests: the top banner, phone-binding
 * status, recently read books, the class honor roll and a paged list of reading notes. Each
 * private get method asks the presenter's model for an RxJava stream, subscribes it with a
 * subscriber that holds the presenter, and adds the resulting Disposable to the presenter's
 * RxManager so its lifetime follows the presenter. Results are rendered by the HomeView return
 * methods, which show or hide each section. Pull-to-refresh re-runs most requests and resets the
 * shared currentPage to 1, while load-more advances it. Two bus events let other screens reopen
 * the phone dialog or reload sections. Status bar styling is driven by forwarding fragment
 * lifecycle calls to a SimpleImmersionProxy.
 */
package com.torletia.student.ui.feature.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.common.AppLogger;
import app.net.RxManager;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.base2.BaseMvpFragment;
import app.guide.GuideViewHolder;
import app.student.contract.HomeModel;
import app.student.contract.HomeView;
import app.student.presenter.HomeBannerSubscriber;
import app.student.presenter.HonorRollSubscriber;
import app.student.presenter.IsBindSubscriber;
import app.student.presenter.ReadNoteSubscriber;
import app.student.presenter.RecentlyReadSubscriber;
import app.student.presenter.ShareListPresenter;
import app.feature.home.listener.BindPhoneDialogClick;
import app.feature.home.listener.DismissDialogClick;
import app.feature.home.listener.HomeBannerClickListener;
import app.feature.home.listener.HomeBannerOpenListener;
import app.feature.home.listener.HotBookBannerListener;
import app.feature.home.listener.ImageDismissClick;
import app.feature.home.listener.RecentReadClickListener;
import app.feature.home.listener.ScrollerListener;
import app.feature.home.listener.TopPeopleMonthClickListener;
import app.player.MusicPlayer;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util2.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import io.reactivex.rxjava3.disposables.Disposable;
import com.blankj.utilcode.util.ActivityUtils;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.student.R;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.Dynamic;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.JudgeBindBean;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.bean.SchoolMagazine;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.mvp.model.LoveBabyModel;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.activity.TopPeopleMonthActivity;
import com.torletia.student.ui.adapter.CommonBannerAdapter;
import com.torletia.student.ui.adapter.ReadNoteAdapter;
import com.torletia.student.ui.feature.chinesehomework.NewChineseHomeworkActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.newversion.MainActivity;
import com.torletia.student.ui.newversion.activity.classlist.NewClassListActivity;
import com.torletia.student.ui.newversion.adapter.DynamicAdapter;
import com.torletia.student.ui.newversion.adapter.ExchangeRecordAdapter;
import com.torletia.student.ui.newversion.adapter.SystemNewProductsAdapter;
import com.torletia.student.ui.newversion.adapter.SystemTaskAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * BaseMvpFragment pairs this view with ShareListPresenter and LoveBabyModel. HomeView is the
 * callback surface that results are delivered through. SimpleImmersionOwner lets the proxy below
 * decide when initImmersionBar runs.
 */
public class HomePageFragment extends BaseMvpFragment<ShareListPresenter, LoveBabyModel> implements HomeView,
        SimpleImmersionOwner {
    /**
     * dynamicAdapter, systemTaskAdapter, systemNewProductsAdapter and exchangeRecordAdapter are
     * replaced on every returnDynamic call. readNoteAdapter is created once, in returnReadNote,
     * and then reused so that refreshed and loaded pages land in the same list.
     */
    public DynamicAdapter dynamicAdapter;
    public SystemTaskAdapter systemTaskAdapter;
    public SystemNewProductsAdapter systemNewProductsAdapter;
    public ExchangeRecordAdapter exchangeRecordAdapter;
    public ReadNoteAdapter readNoteAdapter;
    /**
     * ButterKnife fills each bound field from the view with the matching id in
     * fragment_homepage_new. A required id that is absent from that layout makes the binding
     * throw.
     */
    @BindView(R.id.rv_teachertask)
    public RecyclerView rvTeachertask;
    @BindView(R.id.rv_systemtask)
    public RecyclerView rvSystemtask;
    @BindView(R.id.rv_systemnewproducts)
    public RecyclerView rvSystemnewproducts;
    @BindView(R.id.rv_exchangerecord)
    public RecyclerView rvExchangerecord;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_new_dynamic)
    public RecyclerView rv_new_dynamic;
    @BindView(R.id.rl_readstar)
    public RelativeLayout rlReadstar;
    @BindView(R.id.tv_star1)
    public TextView tvStar1;
    @BindView(R.id.tv_star2)
    public TextView tvStar2;
    @BindView(R.id.tv_thisweek)
    public TextView tvThisweek;
    @BindView(R.id.tv_thismonth)
    public TextView tvThismonth;
    @BindView(R.id.vp_darenbang)
    public ViewPager vpDarenbang;
    @BindView(R.id.ll_paihangbang)
    public LinearLayout llPaiHangBang;
    @BindView(R.id.ll_chinese_homework)
    public LinearLayout llChineseHomework;
    @BindView(R.id.ll_calvaNo)
    public LinearLayout llCalvaNo;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.scroller_layout)
    public ConsecutiveScrollerLayout scrollerLayout;
    @BindView(R.id.ll_readtask)
    public LinearLayout ll_readtask;
    @BindView(R.id.tv_list_01)
    public TextView tvList01;
    @BindView(R.id.tv_list_02)
    public TextView tvList02;
    @BindView(R.id.tv_list_03)
    public TextView tvList03;
    @BindView(R.id.banner_hot_recommend)
    public Banner bannerHotRecommend;
    @BindView(R.id.ll_honor_roll)
    public View ll_honor_roll;
    @BindView(R.id.rv_top_people_month)
    public RecyclerView rv_top_people_month;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_recently_read)
    public View ll_recently_read;
    @BindView(R.id.rv_recently_read)
    public RecyclerView rv_recently_read;
    private final static String TAG = "HomePageFragment";

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so a single value is shared by every instance of this fragment and outlives any one
     * of them within the process.
     */
    public static boolean isRefresh = false;

    /**
     * Created together with the fragment. The overrides below pass each lifecycle and visibility
     * change to it, and with immersionBarEnabled returning true it calls initImmersionBar when the
     * fragment becomes visible.
     */
    private final SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void initImmersionBar() {
        // reset drops bar parameters left over from an earlier configuration of the same host. The
        // status bar is then made transparent, with light icons (statusBarDarkFont false), so the
        // banner can show through behind it.
        ImmersionBar with = ImmersionBar.with(this);
        with.reset();
        with.transparentStatusBar();
        with.getBarParams().statusBarDarkFont = false;
        with.init();
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter. The get methods below later read
        // presenter.mModel, presenter.mRxManage and presenter.mContext.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint covers paging hosts and onHiddenChanged covers show/hide switching.
        // Without forwarding both, the bar styling would not be re-applied when this tab comes
        // back into view.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MusicPlayer is a process-wide singleton. Stopping it here keeps audio started from this
        // screen from playing on after its views are gone.
        MusicPlayer.INSTANCE.stop();
        // drops the immersion bar helper fragment attached for this fragment
        ImmersionBar.destroy(this);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_homepage_new;
    }

    @Override
    public void initView() {
        // Bus handler for "check_bind". It re-reads the cached "phoneNum" preference, which
        // returnIsBind writes. An empty or missing number opens a new binding dialog; otherwise it
        // dismisses the dialog that dialog_phone currently points to, if there is one.
        mRxManager.subscribe2("check_bind", event -> {

            if (TextUtils.isEmpty(SpUtils.getString(getContext(), "phoneNum"))) {
                showPhoneDialog();
            } else {
                if (dialog_phone != null) dialog_phone.dismiss();
            }
        });

        // Reloads only the recently read and reading note sections. currentPage is not reset here,
        // so the note request asks for whatever page was last reached.
        mRxManager.subscribe2("check_succeed", event -> {
            getRecentlyRead();
            getReadNote();
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainActivity) requireActivity()).isShow = true;
                ((MainActivity) requireActivity()).checkUpdate();
                // Refresh re-issues every section request except getIsBind, which runs only once,
                // from initView. getDynamic and getHotPushData have empty bodies, so they fetch
                // nothing.
                getDynamic();
                getHotPushData();
                getBanner();
                getRecentlyRead();
                getHonorRoll();
                // Must come before getReadNote, because that method reads currentPage while
                // building its request map. With the order swapped, a refresh would ask for the
                // page that was last loaded instead of page 1.
                currentPage = 1;
                getReadNote();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is built. For example, after the first page has
                // loaded, currentPage goes from 1 to 2 and getReadNote asks for page 2.
                currentPage++;
                getReadNote();
            }
        });


        // Slides the view down from one full own-height above its place (-1.0) to its resting
        // position (0) over 500 ms. mHiddenActionDown below is the reverse, from 0 up to -1.0.
        TranslateAnimation mShowActionUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0);
        mShowActionUp.setDuration(500);

        TranslateAnimation mHiddenActionDown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenActionDown.setDuration(500);
        // First load. Unlike refresh, it includes getIsBind. The calls are independent, so their
        // results can arrive in any order.
        getBanner();
        getHotPushData();
        getIsBind();
        getRecentlyRead();
        getHonorRoll();
        getReadNote();

        // ScrollerListener receives this fragment and is notified when the consecutive scroller's
        // permanent sticky view changes.
        scrollerLayout.setOnPermanentStickyChangeListener(new ScrollerListener(this));
    }

    private void getBanner() {
        ShareListPresenter presenter = mPresenter;
        RxManager rxManage = presenter.mRxManage;
        // subscribeWith returns the subscriber itself as the Disposable. Adding it to the
        // presenter's composite lets that composite cancel the request together with the others.
        Disposable disposable = presenter.mModel.appPromote(1, "index")
                .subscribeWith(new HomeBannerSubscriber(presenter, presenter.mContext, false));
        rxManage.compositeDisposable.add(disposable);
    }

    private void initBanner(List<AppPromote> list) {
        // Each call installs a fresh CommonBannerAdapter, so a refresh replaces the slides rather
        // than appending to them. The lifecycle observer ties the banner's autoplay to this
        // fragment's lifecycle. The click listener is also set again on every call.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CommonBannerAdapter(list))
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .start();

        banner.setOnBannerListener(new HomeBannerOpenListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but getDynamic has an empty body, so nothing is requested.
        getDynamic();
    }

    /**
     * 获取动态(弃用)
     */
    @Deprecated
    private void getDynamic() {
    }

    @Override
    public void stopLoading() {
        // Ends both the pull-down refresh and the load-more indicator. In contrast, showErrorTip
        // below only ends the pull-down refresh.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showLoading(String s) {

    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
    }

    public void returnADBanner(BaseResponse<List<AppPromote>> baseResponse) {
        // Builds a new dialog on each call and does not store it in a field. The dialog's cancel
        // button uses the shared ImageDismissClick instance.
        Dialog2.DialogBuilder mDialog1Builder = new Dialog2.DialogBuilder<>(mContext);
        mDialog1Builder.setLayout(R.layout.dialog_banner);
        mDialog1Builder.setStyle(DialogLayoutStyle.DEFAULT_STYLE);
        mDialog1Builder.setClick(R.id.btn_cancel, ImageDismissClick.instance);
        Dialog2 dialog = mDialog1Builder.build();
        // This local banner lives inside the dialog's layout and shadows the screen's banner
        // field. Its slides come straight from baseResponse.data, with no success check.
        Banner banner = dialog.getView().findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CommonBannerAdapter(baseResponse.data))
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .start();
        banner.setOnBannerListener(new HomeBannerClickListener(this));
        dialog.show();
    }

    @Override
    public void returnHomeBanner(BaseResponse<List<AppPromote>> baseResponse) {
        // Passes the data on without checking response.success(), so a failed response still
        // replaces the banner adapter with whatever data holds.
        initBanner(baseResponse.data);
    }

    public void returnHotPushBook(BaseResponse<List<HotBookList>> baseResponse) {
        // Only logs the response; nothing in this method builds the hot-book banner from it.
        Log.e("热门推荐", baseResponse.toString());
    }

    @Deprecated
    private void getHotPushData() {
    }

    private HotBannerAdapter hotRecommendAdapter;

    @Deprecated
    private void initHotBanner(List<HotBookList> data) {
        // Same setup as initBanner, but using HotBannerAdapter and a 5000 ms delay between slides.
        bannerHotRecommend.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new HotBannerAdapter(data))
                .setIndicator(new CircleIndicator(requireContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setLoopTime(5000)
                .start();

        // Indicator colors are set after start, through the indicator's own config: grey for
        // normal dots and blue for the selected dot.
        IndicatorConfig indicatorConfig = bannerHotRecommend.getIndicator().getIndicatorConfig();
        indicatorConfig.setNormalColor(getResources().getColor(R.color.grey_color));
        indicatorConfig.setSelectedColor(getResources().getColor(R.color.login_blue));

        bannerHotRecommend.setOnBannerListener(new HotBookBannerListener(this));
    }

    @Deprecated
    public void returnDynamic(Dynamic dynamic) {

        AppLogger.info(StringUtils.newBuilder("返回的动态数据: ").append(dynamic.toString()).toString());
        refreshLayout.finishRefresh();//动态数据刷新完毕
        // A null data object only produces a log line, so every section keeps whatever visibility
        // and content it already had.
        if (dynamic.data != null) {
            if (dynamic.data.teacherTaskList != null) {
                rvTeachertask.setVisibility(View.VISIBLE);
                dynamicAdapter = new DynamicAdapter(requireActivity(), dynamic.data.teacherTaskList);
                // canScrollVertically returns false, so the list never scrolls by itself; vertical
                // scrolling is left to the enclosing ConsecutiveScrollerLayout. The same manager
                // pattern is repeated for the three lists below.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvTeachertask.setLayoutManager(layoutManager);
                rvTeachertask.setAdapter(dynamicAdapter);
            } else {
                rvTeachertask.setVisibility(View.GONE);
            }

            if (dynamic.data.systemTaskList != null) {
                rvSystemtask.setVisibility(View.VISIBLE);

                systemTaskAdapter = new SystemTaskAdapter(requireActivity(), dynamic.data.systemTaskList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                rvSystemtask.setLayoutManager(layoutManager);
                rvSystemtask.setAdapter(systemTaskAdapter);
            } else {
                rvSystemtask.setVisibility(View.GONE);
            }

            if (dynamic.data.systemNewProductsList != null) {
                rvSystemnewproducts.setVisibility(View.VISIBLE);

                systemNewProductsAdapter = new SystemNewProductsAdapter(requireActivity(), dynamic.data.systemNewProductsList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                rvSystemnewproducts.setLayoutManager(layoutManager);
                rvSystemnewproducts.setAdapter(systemNewProductsAdapter);
            } else {
                rvSystemnewproducts.setVisibility(View.GONE);
            }

            if (dynamic.data.exchangeRecordList != null) {
                rvExchangerecord.setVisibility(View.VISIBLE);

                exchangeRecordAdapter = new ExchangeRecordAdapter(requireActivity(), dynamic.data.exchangeRecordList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                rvExchangerecord.setLayoutManager(layoutManager);
                rvExchangerecord.setAdapter(exchangeRecordAdapter);
            } else {
                rvExchangerecord.setVisibility(View.GONE);
            }

            // The row is shown first and then hidden again if neither name is present. For
            // example, weekKing "A" with monthKing null shows the row with only tvStar1; both null
            // hide the whole row.
            if (dynamic.data.readingKing != null) {
                rlReadstar.setVisibility(View.VISIBLE);
                if (dynamic.data.readingKing.weekKing != null) {
                    tvStar1.setText(dynamic.data.readingKing.weekKing);
                    tvStar1.setVisibility(View.VISIBLE);
                } else {
                    tvStar1.setVisibility(View.GONE);
                }
                if (dynamic.data.readingKing.monthKing != null) {
                    tvStar2.setText(dynamic.data.readingKing.monthKing);
                    tvStar2.setVisibility(View.VISIBLE);
                } else {
                    tvStar2.setVisibility(View.GONE);
                }
                if (dynamic.data.readingKing.weekKing == null && dynamic.data.readingKing.monthKing == null) {
                    rlReadstar.setVisibility(View.GONE);
                }
            } else {
                rlReadstar.setVisibility(View.GONE);
            }

            // These checks use TextUtils.isEmpty, so an empty string hides its line, unlike the
            // null-only checks above. When rankChange itself is null, all three lines keep their
            // earlier state.
            if (dynamic.data.rankChange != null) {
                if (!TextUtils.isEmpty(dynamic.data.rankChange.supportToOther)) {
                    tvList01.setText(dynamic.data.rankChange.supportToOther);
                    tvList01.setVisibility(View.VISIBLE);
                } else {
                    tvList01.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(dynamic.data.rankChange.readingRegister)) {
                    tvList02.setVisibility(View.VISIBLE);
                    tvList02.setText(dynamic.data.rankChange.readingRegister);
                } else {
                    tvList02.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(dynamic.data.rankChange.aiDou)) {
                    tvList03.setVisibility(View.VISIBLE);
                    tvList03.setText(dynamic.data.rankChange.aiDou);
                } else {
                    tvList03.setVisibility(View.GONE);
                }

                if (dynamic.data.rankChange.supportToOther == null && dynamic.data.rankChange.readingRegister == null && dynamic.data.rankChange.aiDou == null) {

                }
            }
        } else {
            AppLogger.info("暂无动态");
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_calvaNo, R.id.tv_thismonth, R.id.tv_thisweek, R.id.ll_paihangbang, R.id.ll_chinese_homework, R.id.ll_readtask, R.id.tv_more_recently_read, R.id.tv_more_top_people_month})
    public void onViewClicked(View view) {
        // A repeated click on the same view returns before any navigation happens.
        if (StringUtils.isRepeatClick(view)) return;


        // The two cases that navigate through ActivityUtils, and the two tab toggles, return
        // inside the switch. Every other handled case sets clazz and falls through to
        // startActivity at the end. The default case returns, so startActivity is never reached
        // with a null class.
        Class<?> clazz = null;
        switch (view.getId()) {
            case R.id.ll_readtask:
                clazz = OutsideReadActivity.class;
                break;
            case R.id.ll_paihangbang:
                ActivityUtils.startActivity(NewClassListActivity.class);
                return;
            case R.id.ll_chinese_homework:
                clazz = NewChineseHomeworkActivity.class;
                break;
            case R.id.ll_calvaNo:
                ActivityUtils.startActivity(CalvaNoActivity.class);
                return;
            case R.id.tv_more_top_people_month:
                clazz = TopPeopleMonthActivity.class;
                break;
            case R.id.tv_more_recently_read:
                clazz = OutsideReadActivity.class;
                break;
            case R.id.tv_thisweek:
                // The selected tab gets white text on a filled shape, and the other tab gets
                // main-color text on an outline shape. setBackgroundResource replaces the null
                // background set just before it. Pager index 0 is the week page; the tv_thismonth
                // case selects index 1.
                tvThisweek.setBackgroundResource(R.drawable.shape_news_detail);
                tvThisweek.setTextColor(getResources().getColor(R.color.white));
                tvThismonth.setBackgroundDrawable(null);
                tvThismonth.setTextColor(getResources().getColor(R.color.light_main_color));
                tvThismonth.setBackgroundResource(R.drawable.shape_news_detail1);
                vpDarenbang.setCurrentItem(0);
                return;
            case R.id.tv_thismonth:
                tvThismonth.setBackgroundResource(R.drawable.shape_news_detail3);
                tvThismonth.setTextColor(getResources().getColor(R.color.white));
                tvThisweek.setBackgroundDrawable(null);
                tvThisweek.setTextColor(getResources().getColor(R.color.light_main_color));
                tvThisweek.setBackgroundResource(R.drawable.shape_news_detail2);
                vpDarenbang.setCurrentItem(1);
                return;
            default:
                return;
        }
        startActivity(clazz);
    }

    private Dialog2 massageDialog;
    /**
     * Holds only the dialog most recently built by showPhoneDialog. The "check_bind" handler
     * dismisses through this reference.
     */
    private Dialog2 dialog_phone;

    /**
     * This HomeView callback and the empty ones below it render nothing on this screen; the data
     * passed to them is dropped.
     */
    @Override
    public void returnLatestScore(LatestScoreBean data) {
    }


    @Override
    public void returnCommentResult(BaseResponse data) {

    }

    @Override
    public void returnSupportResult(BaseResponse data) {

    }

    public void returnSchoolMagazine(SchoolMagazine schoolMagazine) {
    }

    @Override
    public void returnShareList(ShareListBean shareListBean) {
    }

    public void returnChineseList(ElleVia elleVia) {
    }

    @Override
    public void returnRecentlyRead(BaseResponse<List<RecentlyReadBean>> response) {
        // When the response is not successful, nothing changes, and the section keeps its earlier
        // visibility and adapter. On success a three-column grid is set even if the list turns out
        // to be empty, and a new adapter is built on each call.
        if (response.success()) {
            rv_recently_read.setLayoutManager(new GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false));
            if (response.data != null && response.data.size() != 0) {
                ll_recently_read.setVisibility(View.VISIBLE);
                BaseQuickAdapter<RecentlyReadBean, BaseViewHolder> adapter = new BaseQuickAdapter<RecentlyReadBean, BaseViewHolder>(R.layout.item_recently_read, response.data) {
                    @Override
                    public void convert(BaseViewHolder helper, RecentlyReadBean item) {
                        AppUtils.loadImageSimple((ImageView) helper.getView(R.id.img_book_cover), item.getBookCover());
                        helper.setText(R.id.tv_book_name, item.getBookName());
                        // The page number is placed between the two fixed strings; for example,
                        // page 12 becomes "阅读至12页".
                        helper.setText(R.id.tv_current_page, "阅读至" + item.getCurrentPage() + "页");
                        ImageView img_release_type = helper.getView(R.id.img_release_type);
                        // Release type 1 shows the student icon and type 2 shows the teacher icon.
                        // Type 2 runs on into default, which only breaks. Any other value leaves
                        // the icon unset by this method.
                        switch (item.getReleaseType()) {
                            case 1:
                                img_release_type.setImageResource(R.mipmap.icon_release_type_student);
                                break;
                            case 2:
                                img_release_type.setImageResource(R.mipmap.icon_release_type_teacher);
                            default:
                                break;
                        }

                    }
                };
                adapter.setOnItemClickListener(new RecentReadClickListener(this));
                rv_recently_read.setAdapter(adapter);
            } else {
                ll_recently_read.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Only logs the response, using "滚屏数据为" followed by whatever StringUtils.appendResponse
     * appends.
     */
    public void returnAwardInfo(BaseResponse<List<String>> data) {
        StringBuilder builder = StringUtils.newBuilder("滚屏数据为");
        String s = StringUtils.appendResponse(data, builder);
        AppLogger.info(s);
    }

    /**
     * Logs the bind data; no view changes.
     */
    public void returnJudgeBind(JudgeBindBean data) {
        StringBuilder builder = StringUtils.newBuilder("返回的是否绑定数据为");
        builder.append(data.toString());
        String s = builder.toString();
        AppLogger.info(s);
    }

    @Override
    public void returnHonorRoll(BaseResponse<PageResult<HonorRollBean>> response) {
        if (response.success()) {
            // The section is hidden first and only made visible on the last line, after an adapter
            // is set. A null page or an empty record list therefore returns early and leaves the
            // section hidden.
            ll_honor_roll.setVisibility(View.GONE);
            rv_top_people_month.setLayoutManager(new GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false));
            if (response.data == null) return;
            List<HonorRollBean> list = response.data.records;
            if (list == null || list.size() == 0) return;
            BaseQuickAdapter<HonorRollBean, BaseViewHolder> adapter = new BaseQuickAdapter<HonorRollBean, BaseViewHolder>(R.layout.item_top_people_month, list) {
                @Override
                public void convert(BaseViewHolder helper, HonorRollBean item) {

                    // Seq 1, 2 and 3 get the first, second and third medal frames. Any other seq
                    // hides that item's card. getHonorRoll requests only three records.
                    switch (item.getSeq()) {
                        case 1:
                            setData(helper, item, R.mipmap.icon_first);
                            break;
                        case 2:
                            setData(helper, item, R.mipmap.icon_second);
                            break;
                        case 3:
                            setData(helper, item, R.mipmap.icon_third);
                            break;
                        default:
                            helper.getView(R.id.cv_top_people_month).setVisibility(View.GONE);
                            break;
                    }
                }

                // Loads the avatar, lays the medal drawable over it, and fills in the name, note
                // count and word count for one ranked entry.
                private void setData(BaseViewHolder helper, HonorRollBean item, int id) {
                    AppUtils.loadImageSimple((ImageView) helper.getView(R.id.img_avatar), item.getAvatar());
                    ((ImageView) helper.getView(R.id.img_avatar_bg)).setImageResource(id);
                    helper.setText(R.id.tv_user_name, item.getUserName());
                    helper.setText(R.id.tv_note_count, item.getNoteCount());
                    helper.setText(R.id.tv_word_count, item.getWordCount());
                }
            };

            adapter.setOnItemClickListener(new TopPeopleMonthClickListener(this));
            rv_top_people_month.setAdapter(adapter);
            ll_honor_roll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1-based page index for reading notes, shared by four places: onRefresh resets it to 1,
     * onLoadMore increments it, getReadNote sends it, and returnReadNote passes it to setPaging.
     */
    private int currentPage = 1;

    @Override
    public void returnReadNote(BaseResponse<PageResult<ReadNoteBean>> response) {
        // The adapter and layout manager are created only on the first result. Every later refresh
        // or load-more reuses them, so setPaging works against the same adapter each time.
        if (readNoteAdapter == null) {
            readNoteAdapter = new ReadNoteAdapter(R.layout.item_new_dynamic);
            rv_new_dynamic.setLayoutManager(new LinearLayoutManager(requireContext()));
            rv_new_dynamic.setAdapter(readNoteAdapter);
        }
        // Both indicators stop on every result, whatever its outcome. The empty view is set again
        // on each call, as the trailing comment notes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        readNoteAdapter.setEmptyView(R.layout.layout_empty);//每次回调都设置
        if (response.success() && response.data != null) {
            List<ReadNoteBean> list = response.data.records;
            // A null or empty record list skips setPaging, so the adapter keeps the items it
            // already had.
            if (list != null && list.size() != 0) {
                // Hands off the current page, the server's total page count, the adapter, the
                // refresh layout and the new records to setPaging. For example, after two
                // load-mores on a three-page result, it receives currentPage 3 and pages 3.
                setPaging(currentPage, response.data.pages, readNoteAdapter, refreshLayout, list);
            }
        }
    }

    private void getIsBind() {
        ShareListPresenter presenter = mPresenter;
        // The bind check is keyed on the token cached by SpUtils.
        String token = SpUtils.getToken();
        RxManager rxManage = presenter.mRxManage;
        Disposable disposable = presenter.mModel.getIsBind(token)
                .subscribeWith(new IsBindSubscriber(presenter, presenter.mContext, false));
        rxManage.compositeDisposable.add(disposable);
    }

    private void getReadNote() {
        HashMap<String, Object> map = new HashMap<>();
        // Integer.parseInt("10") yields 10, so ten notes are requested per page.
        map.put("pageSize", Integer.parseInt("10"));
        map.put("currentPage", currentPage);
        ShareListPresenter presenter = mPresenter;
        RxManager rxManage = presenter.mRxManage;
        Disposable disposable = presenter.mModel.getReadNote(map)
                .subscribeWith(new ReadNoteSubscriber(presenter, presenter.mContext, false));
        rxManage.compositeDisposable.add(disposable);
    }

    private void getHonorRoll() {
        HashMap<String, Object> map = new HashMap<>();
        // Requests the first page of three "CLASS" entries with history 0. That size matches the
        // three medal slots in returnHonorRoll.
        map.put("pageSize", 3);
        map.put("currentPage", 1);
        map.put("type", "CLASS");
        map.put("history", 0);
        ShareListPresenter presenter = mPresenter;
        RxManager rxManage = presenter.mRxManage;
        Disposable disposable = presenter.mModel.getHonorRoll(map)
                .subscribeWith(new HonorRollSubscriber(presenter, presenter.mContext, false));
        rxManage.compositeDisposable.add(disposable);
    }

    private void getRecentlyRead() {
        ShareListPresenter presenter = mPresenter;
        RxManager rxManage = presenter.mRxManage;
        Disposable disposable = presenter.mModel.getRecentlyRead()
                .subscribeWith(new RecentlyReadSubscriber(presenter, presenter.mContext, false));
        rxManage.compositeDisposable.add(disposable);
    }

    @Override
    public void returnIsBind(IsBind isBind) {
        // The response code is compared as the string "200". Because the literal is the receiver
        // of equals, a null code falls into the else branch without an exception. On "200",
        // getData is expected to be non-null.
        if ("200".equals(isBind.getRspCode())) {
            IsBind.IsBindData data = isBind.getData();
            // An empty number is cached as "" before the dialog opens, so a later "check_bind"
            // event reopens the dialog. A non-empty number is cached for that same check.
            if (TextUtils.isEmpty(data.phoneNum)) {
                SpUtils.putString(mContext, "phoneNum", "");
                showPhoneDialog();
            } else {
                SpUtils.putString(mContext, "phoneNum", data.phoneNum);
            }
        } else {
            // Any other code shows the server message in a confirm dialog; the cached number is
            // left unchanged.
            AppUtils.showConfirmDialog(mContext, isBind.getRspMsg());
        }
    }

    private void showPhoneDialog() {
        // requireActivity throws if the fragment is detached. Each call builds a new dialog and
        // overwrites dialog_phone, so only the newest dialog can be dismissed through the field.
        Dialog2.DialogBuilder mDialog1Builder = new Dialog2.DialogBuilder<>(requireActivity());
        mDialog1Builder.setLayout(R.layout.item_dialog_phone);
        mDialog1Builder.setStyle(DialogLayoutStyle.DEFAULT_STYLE);

        // Both buttons use shared listener instances: cancel dismisses the dialog, and confirm
        // goes to BindPhoneDialogClick.
        mDialog1Builder.setClick(R.id.tv_cancel, DismissDialogClick.instance);
        mDialog1Builder.setClick(R.id.tv_confirm, BindPhoneDialogClick.instance);
        dialog_phone = mDialog1Builder.build();
        dialog_phone.show();
    }

    /**
     * Sets the navigation bar color with a transparent status bar and dark icons. It does not call
     * reset first, so other bar parameters keep their current values.
     */
    private void setNavigationViewColor(int color) {
        ImmersionBar with = ImmersionBar.with(this);
        with.getBarParams().navigationBarColor = color;
        with.transparentStatusBar();
        with.getBarParams().statusBarDarkFont = true;
        with.init();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Non-static inner class because onCreateHolder inflates through the fragment's
     * requireContext(). Each instance therefore keeps a reference to this fragment.
     */
    public class HotBannerAdapter extends BannerAdapter<HotBookList, GuideViewHolder> {
        public List<HotBookList> data;

        public HotBannerAdapter(List<HotBookList> datas) {
            super(datas);
            data = datas;
        }

        @Override
        public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The page view is forced to MATCH_PARENT in both dimensions. The banner pages through
            // ViewPager2, which rejects pages that do not fill it.
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_hotpush_new, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new GuideViewHolder(view);
        }

        @Override
        public void onBindView(GuideViewHolder holder, HotBookList data, int position, int size) {
            // The data parameter shadows the adapter's data field; it holds the single item for
            // this position. Views are looked up on every bind instead of being cached in the
            // holder.
            ImageView iv_cover = holder.view.findViewById(R.id.iv_cover);
            TextView tv_introduce = holder.view.findViewById(R.id.tv_introduce);
            TextView tv_author = holder.view.findViewById(R.id.tv_author);
            TextView tv_publishName = holder.view.findViewById(R.id.tv_publishName);
            // The cover is loaded with a corner radius of 8. The author and publisher lines get
            // label prefixes, and the publisher text goes through StringUtils.appendToText.
            AppUtils.loadRoundedImage(iv_cover, 8, data.imageUrl);
            tv_introduce.setText(data.recommendContent);
            tv_author.setText("作者: " + data.bookAuthor);
            StringUtils.appendToText(new StringBuilder("出版社: "), data.publishName, tv_publishName);
        }
    }
}
