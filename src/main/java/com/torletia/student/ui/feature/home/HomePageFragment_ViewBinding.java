/*
 * Connects a HomePageFragment to its layout by finding each required view by ID, casting it and
 * storing it in the matching fragment field. Eight views also get a debounced click listener that
 * forwards to the fragment's onViewClicked. For six of those the fragment keeps a field. For the
 * two "more" links, tv_more_top_people_month and tv_more_recently_read, only this object keeps the
 * view. unbind reverses the setup: it nulls every fragment field it set and detaches the eight
 * listeners. It must be called at most once, since it clears target before anything else and a
 * repeat call throws IllegalStateException.
 */
package com.torletia.student.ui.feature.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torletia.student.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in; set to null by unbind, which uses that null to refuse a second
     * call.
     */
    private HomePageFragment target;
    /**
     * The eight click views are held here so unbind can call setOnClickListener(null) on each. For
     * tvMoreTopPeopleMonthView and tvMoreRecentlyReadView this is the only reference, because the
     * fragment has no field for them.
     */
    private View tvThisweekView;
    private View tvThismonthView;
    private View llReadtaskView;
    private View llChineseHomeworkView;
    private View llCalvaNoView;
    private View llPaiHangBangView;
    private View tvMoreTopPeopleMonthView;
    private View tvMoreRecentlyReadView;

    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException with the quoted description if the ID is
        // not found under source, and castView throws if the view is not a Banner, so a changed
        // layout fails while binding rather than later in the fragment.
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
        target.bannerHotRecommend = Utils.castView(Utils.findRequiredView(source, R.id.bannerHotRecommend, "field 'bannerHotRecommend'"), R.id.bannerHotRecommend, "field 'bannerHotRecommend'", Banner.class);
        // One lookup serves both the field and the listener, which is why the description names
        // both the field and onViewClicked.
        View view = Utils.findRequiredView(source, R.id.tv_thisweek, "field 'tvThisweek' and method 'onViewClicked'");
        target.tvThisweek = Utils.castView(view, R.id.tv_thisweek, "field 'tvThisweek'", TextView.class);
        this.tvThisweekView = view;
        // The debounced listener drops a click that arrives before the re-enable posted by an
        // earlier debounced click has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call this same method with the clicked view, so
                // onViewClicked has to branch on v's ID to know which control fired.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_thismonth, "field 'tvThismonth' and method 'onViewClicked'");
        target.tvThismonth = Utils.castView(view2, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
        this.tvThismonthView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four task and product lists are only looked up and stored; their adapters and layout
        // managers are not set here.
        target.rvTeachertask = Utils.castView(Utils.findRequiredView(source, R.id.rv_teachertask, "field 'rvTeachertask'"), R.id.rv_teachertask, "field 'rvTeachertask'", RecyclerView.class);
        target.rvSystemtask = Utils.castView(Utils.findRequiredView(source, R.id.rv_systemtask, "field 'rvSystemtask'"), R.id.rv_systemtask, "field 'rvSystemtask'", RecyclerView.class);
        target.rvSystemnewproducts = Utils.castView(Utils.findRequiredView(source, R.id.rv_systemnewproducts, "field 'rvSystemnewproducts'"), R.id.rv_systemnewproducts, "field 'rvSystemnewproducts'", RecyclerView.class);
        target.rvExchangerecord = Utils.castView(Utils.findRequiredView(source, R.id.rv_exchangerecord, "field 'rvExchangerecord'"), R.id.rv_exchangerecord, "field 'rvExchangerecord'", RecyclerView.class);
        target.tvStar1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_star1, "field 'tvStar1'"), R.id.tv_star1, "field 'tvStar1'", TextView.class);
        target.tvStar2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_star2, "field 'tvStar2'"), R.id.tv_star2, "field 'tvStar2'", TextView.class);
        target.rlReadstar = Utils.castView(Utils.findRequiredView(source, R.id.rl_readstar, "field 'rlReadstar'"), R.id.rl_readstar, "field 'rlReadstar'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_readtask, "field 'll_readtask' and method 'onViewClicked'");
        target.ll_readtask = Utils.castView(view3, R.id.ll_readtask, "field 'll_readtask'", LinearLayout.class);
        this.llReadtaskView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_chinese_homework, "field 'llChineseHomework' and method 'onViewClicked'");
        target.llChineseHomework = Utils.castView(view4, R.id.ll_chinese_homework, "field 'llChineseHomework'", LinearLayout.class);
        this.llChineseHomeworkView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_calvaNo, "field 'llCalvaNo' and method 'onViewClicked'");
        target.llCalvaNo = Utils.castView(view5, R.id.ll_calvaNo, "field 'llCalvaNo'", LinearLayout.class);
        this.llCalvaNoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the click views above, the refresh layout and view pager are plain field bindings
        // with no listener; the fragment attaches any behaviour itself.
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.vpDarenbang = Utils.castView(Utils.findRequiredView(source, R.id.vp_darenbang, "field 'vpDarenbang'"), R.id.vp_darenbang, "field 'vpDarenbang'", ViewPager.class);
        View view6 = Utils.findRequiredView(source, R.id.ll_paihangbang, "field 'llPaiHangBang' and method 'onViewClicked'");
        target.llPaiHangBang = Utils.castView(view6, R.id.ll_paihangbang, "field 'llPaiHangBang'", LinearLayout.class);
        this.llPaiHangBangView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvList01 = Utils.castView(Utils.findRequiredView(source, R.id.tv_list_01, "field 'tvList01'"), R.id.tv_list_01, "field 'tvList01'", TextView.class);
        target.tvList02 = Utils.castView(Utils.findRequiredView(source, R.id.tv_list_02, "field 'tvList02'"), R.id.tv_list_02, "field 'tvList02'", TextView.class);
        target.tvList03 = Utils.castView(Utils.findRequiredView(source, R.id.tv_list_03, "field 'tvList03'"), R.id.tv_list_03, "field 'tvList03'", TextView.class);
        target.rv_top_people_month = Utils.castView(Utils.findRequiredView(source, R.id.rv_top_people_month, "field 'rv_top_people_month'"), R.id.rv_top_people_month, "field 'rv_top_people_month'", RecyclerView.class);
        target.rv_recently_read = Utils.castView(Utils.findRequiredView(source, R.id.rv_recently_read, "field 'rv_recently_read'"), R.id.rv_recently_read, "field 'rv_recently_read'", RecyclerView.class);
        target.rv_new_dynamic = Utils.castView(Utils.findRequiredView(source, R.id.rv_new_dynamic, "field 'rv_new_dynamic'"), R.id.rv_new_dynamic, "field 'rv_new_dynamic'", RecyclerView.class);
        // Stored as plain View with no cast, so the layout may use any view type for these IDs.
        target.ll_recently_read = Utils.findRequiredView(source, R.id.ll_recently_read, "field 'll_recently_read'");
        target.ll_honor_roll = Utils.findRequiredView(source, R.id.ll_honor_roll, "field 'll_honor_roll'");
        target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
        target.scrollerLayout = Utils.castView(Utils.findRequiredView(source, R.id.scrollerLayout, "field 'scrollerLayout'"), R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
        // Bound for the click only, with no fragment field; this view is reachable afterwards only
        // through tvMoreTopPeopleMonthView.
        View view7 = Utils.findRequiredView(source, R.id.tv_more_top_people_month, "method 'onViewClicked'");
        this.tvMoreTopPeopleMonthView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_more_recently_read, "method 'onViewClicked'");
        this.tvMoreRecentlyReadView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor: drops the fragment's references to its views and detaches the eight
     * click listeners. Calling it twice throws.
     */
    public void unbind() {
        HomePageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated call throws at the check above instead of running
        // the nulling again.
        this.target = null;
        // Nulling the fragment fields lets the view tree be collected while the fragment itself
        // lives on, for example with its view destroyed and the fragment kept.
        target.banner = null;
        target.bannerHotRecommend = null;
        target.tvThisweek = null;
        target.tvThismonth = null;
        target.rvTeachertask = null;
        target.rvSystemtask = null;
        target.rvSystemnewproducts = null;
        target.rvExchangerecord = null;
        target.tvStar1 = null;
        target.tvStar2 = null;
        target.rlReadstar = null;
        target.ll_readtask = null;
        target.llChineseHomework = null;
        target.llCalvaNo = null;
        target.refreshLayout = null;
        target.vpDarenbang = null;
        target.llPaiHangBang = null;
        target.tvList01 = null;
        target.tvList02 = null;
        target.tvList03 = null;
        target.rv_top_people_month = null;
        target.rv_recently_read = null;
        target.rv_new_dynamic = null;
        target.ll_recently_read = null;
        target.ll_honor_roll = null;
        target.tv_title = null;
        target.scrollerLayout = null;
        // Each listener is an anonymous class that captures target, so detaching it stops the view
        // from keeping the fragment reachable. The field is then nulled so this object drops its
        // own reference as well.
        this.tvThisweekView.setOnClickListener(null);
        this.tvThisweekView = null;
        this.tvThismonthView.setOnClickListener(null);
        this.tvThismonthView = null;
        this.llReadtaskView.setOnClickListener(null);
        this.llReadtaskView = null;
        this.llChineseHomeworkView.setOnClickListener(null);
        this.llChineseHomeworkView = null;
        this.llCalvaNoView.setOnClickListener(null);
        this.llCalvaNoView = null;
        this.llPaiHangBangView.setOnClickListener(null);
        this.llPaiHangBangView = null;
        this.tvMoreTopPeopleMonthView.setOnClickListener(null);
        this.tvMoreTopPeopleMonthView = null;
        this.tvMoreRecentlyReadView.setOnClickListener(null);
        this.tvMoreRecentlyReadView = null;
    }
}
