/*
 * Drives the app's web-page, ranking, message, study-travel and activity screens against a local
 * test server, checking both what they show and the pages or records behind them. The private
 * helpers share and addPoints seed the server's store directly, before a pupil is signed in with
 * start or logIn. webPage and rulePage open a WebActivity the app started. The first returns the
 * title of the page served at the loaded address, the second the HTML data loaded into the
 * WebView, so tests compare them with expected text. Screens are reached by taps followed by
 * follow or started, or opened directly with the extras they read.
 */
package web;

import static app.api.AppHost.await;
import static app.api.AppHost.dialog;
import static app.api.AppHost.follow;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.logIn;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.WebHost.awaitCount;
import static web.WebHost.host;
import static web.WebHost.lastMonth;
import static web.WebHost.loaded;
import static web.WebHost.now;
import static web.WebHost.pageTitle;
import static web.WebHost.text;
import static web.WebHost.webIn;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import com.torletia.student.ui.activity.TopPeopleMonthActivity;
import com.torletia.student.ui.feature.aidou.activity.ExchangeActivity;
import com.torletia.student.ui.feature.aidou.activity.FengmiRuleActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.loveread.activity.MessageDetailActivity;
import com.torletia.student.ui.feature.mine.MessageActivity;
import com.torletia.student.ui.feature.mine.account.AccountManagementActivity;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.setting.SettingActivity;
import com.torletia.student.ui.feature.mine.ticketrecord.TicketRecordActivity;
import com.torletia.student.ui.feature.trainorder.TrainOrderActivity;
import com.torletia.student.ui.fragment.RankingClassFragment;
import com.torletia.student.ui.fragment.RankingHistoryFragment;
import com.torletia.student.ui.html5.ExchangeBliefActivity;
import com.torletia.student.ui.html5.HomeUrlActivity;
import com.torletia.student.ui.html5.WebActivity;
import com.torletia.student.ui.html5.activity.ActivityActivity;
import com.torletia.student.ui.html5.activity.ActivityNewActivity;
import com.torletia.student.ui.html5.schoolmagazine.SchoolMagazineActivity;
import com.torletia.student.ui.newversion.MainActivity;
import com.torletia.student.ui.newversion.activity.NewsDetailActivity;
import com.torletia.student.ui.newversion.activity.classlist.NewClassListActivity;
import com.torletia.student.ui.newversion.activity.studytravel.StudyActivity;
import com.torletia.student.ui.newversion.fragment.daren.month.ThisMonthFragment;
import com.torletia.student.ui.newversion.fragment.daren.week.ThisWeekFragment;
import com.torletia.student.ui.newversion.fragment.study.StudyFragment;
import com.torletia.student.ui.newversion.fragment.study.StudyNewsFragment;
import com.torletia.student.ui.newversion.fragment.study.detail.NewsDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.api.AppHost;
import app.api.ServerRunner;
import app.mvp.ObjectCache;
import com.torletia.student.app.App;

/** The web pages, rankings, messages and study travel jobs, each through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
public class WebJobsTest {

    /** The page a WebActivity that the app started shows: its address, and the page served there. */
    private static String webPage(Intent intent) throws Exception {
        // Requires the WebView to have been told to load an address under the server's web root,
        // passing the address as the failure message, then fetches that address over HTTP and
        // returns its title.
        WebActivity page = (WebActivity) open(intent);
        String address = loaded(page.webView);
        assertTrue(address, address.startsWith(server().webUrl()));
        return pageTitle(address);
    }

    /** A rule page (the callers of the old HtmlActivity): the title it was given and the rule the server answers. */
    private static String rulePage(Intent intent, String title) {
        // Rule pages are loaded as data rather than from an address. After checking the title
        // text, this waits until the shadow WebView records loadDataWithBaseURL and returns that
        // data.
        WebActivity page = (WebActivity) open(intent);
        assertEquals(title, page.tvTitle.getText().toString());
        await(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Appends a reading-note share straight to the server's readShares list. Its id is the store's
     * next readShares id plus 9000, its content names the pupil, and it has an empty supporters
     * array. Callers pass now() or lastMonth() as the date to place it in this month or the
     * previous one.
     */
    private static void share(int pupil, String date, int readId) {
        JsonObject share = new JsonObject();
        share.addProperty("shareContentId", server().store.nextId("readShares") + 9000);
        share.addProperty("accountId", pupil);
        share.addProperty("readId", readId);
        share.addProperty("content", "读书笔记" + pupil);
        share.addProperty("publishDate", date);
        share.addProperty("displayObject", "1");
        share.add("supporters", new JsonArray());
        server().store.list("readShares").add(share);
    }

    @Test
    public void theSettingsHelpAndAgreementsAndTheAccountRuleOpenTheAppsOwnPages() throws Exception {
        // Settings are reached from the fourth main tab. Help, the user agreement and the privacy
        // policy each start a WebActivity, and the title of the page served there is checked.
        MainActivity main = start(239);
        tap(main.tabLayout.getChildAt(3));
        tap(main, R.id.ll_setting);
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings, R.id.ll_help);
        assertEquals("常见问题", webPage(started(WebActivity.class)));
        tap(settings, R.id.ll_user_agreement);
        assertEquals("用户协议", webPage(started(WebActivity.class)));
        tap(settings, R.id.ll_user_privacy);
        assertEquals("隐私政策", webPage(started(WebActivity.class)));

        // Account management is tapped on the main screen. Its rule page arrives as data, so
        // rulePage is used, and the text must contain the sentence about binding at most five
        // parent phone numbers.
        tap(main, R.id.ll_account_management);
        AccountManagementActivity accounts = follow(AccountManagementActivity.class);
        tap(accounts, R.id.iv_right);
        assertTrue(rulePage(started(WebActivity.class), "账号管理说明").contains("最多可绑定五个家长手机号"));
    }

    @Test
    public void theExchangeHoneyRuleHolidayAndMagazinePagesOpenWithWhatTheScreenPasses() throws Exception {
        // The pupil is only logged in here, and each screen is opened directly rather than by
        // navigation.
        logIn(239);
        ExchangeActivity exchange = open(ExchangeActivity.class);
        tap(exchange, R.id.tv_toolbar_right);
        ExchangeBliefActivity brief = follow(ExchangeBliefActivity.class);
        // The brief must load App.H5_BASE_URL plus integral/1/exchangeDetail, and the page served
        // there must have the exchange title.
        assertEquals(App.H5_BASE_URL + "integral/1/exchangeDetail", loaded(brief.wv_exchange));
        assertEquals("兑换说明", pageTitle(loaded(brief.wv_exchange)));
        FengmiRuleActivity honey = open(FengmiRuleActivity.class);
        assertEquals("蜂蜜规则", pageTitle(loaded(honey.wv_aidourule)));
        HomeUrlActivity holiday = open(HomeUrlActivity.class);
        assertEquals("寒假阅读活动", pageTitle(loaded(holiday.webView)));

        // The magazine screen takes its address and share texts from extras. Its WebView sits
        // inside rlContainer, so webIn searches that view tree for the first WebView.
        String magazineUrl = server().webUrl() + "magazine/1/index";
        SchoolMagazineActivity magazine = (SchoolMagazineActivity) open(new Intent(AppHost.app(), SchoolMagazineActivity.class)
                .putExtra("shareUrl", magazineUrl).putExtra("shareTitle", "校园杂志第3期").putExtra("shareContent", "春天的故事"));
        assertEquals(magazineUrl, loaded(webIn(magazine.rlContainer)));
        assertEquals("校园杂志", pageTitle(magazineUrl));
        assertEquals("校园杂志第3期", magazine.shareTitle);
        // The share icon opens a PopupWindow, found as the application's latest popup. tv_cancel
        // must dismiss it.
        tap(magazine, R.id.iv_share);
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(popup.isShowing());
    }

    @Test
    public void theHonorRollShowsTheTopThreeTheMonthAndHistoryListsPagedAndItsRule() {
        // Pupils 232 to 236 get 3, 5, 1, 2 and 4 notes this month, 234 gets five more last month,
        // and eleven other pupils get one each. The month's top three are then 233, 236 and 232
        // with 5, 4 and 3 notes. The class list holds places 4 and 5, led by 235.
        int[] notes = {3, 5, 1, 2, 4};
        for (int i = 0; i < notes.length; i++) {
            for (int n = 0; n < notes[i]; n++) {
                share(232 + i, now(), 0);
            }
        }
        for (int n = 0; n < 5; n++) {
            share(234, lastMonth(), 0);
        }
        for (int pupil : new int[]{221, 222, 223, 224, 225, 226, 227, 231, 237, 238, 239}) {
            share(pupil, now(), 0);
        }
        MainActivity main = start(232);
        // Waits for the honor-roll block on the main screen to be visible before its more link is
        // tapped.
        await(() -> main.findViewById(R.id.ll_honor_roll).getVisibility() == View.VISIBLE);
        tap(main, R.id.tv_more_top_people_month);
        TopPeopleMonthActivity roll = follow(TopPeopleMonthActivity.class);
        await(() -> roll.tv_first_username.getText().length() > 0);
        assertEquals("朱小页", roll.tv_first_username.getText().toString());
        assertEquals("5", roll.tv_first_note_count.getText().toString());
        assertEquals("许小砚", roll.tv_second_username.getText().toString());
        assertEquals("杨小书", roll.tv_third_username.getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) roll.viewpager.getAdapter();
        RankingClassFragment month = (RankingClassFragment) pages.getItem(0);
        BaseQuickAdapter<?, ?> monthList = (BaseQuickAdapter<?, ?>) month.rvList.getAdapter();
        awaitCount(() -> monthList.getData().size(), 2);
        assertEquals("尤小墨", text(row(month.rvList, 0), R.id.tv_username));
        assertEquals("4", text(row(month.rvList, 0), R.id.tv_seq));

        tap(roll.rb_history);
        // the grade's month ranking comes before the history is asked for (else the later answer shows)
        AppHost.quiet();
        // The pager moves to page 1, and the header switches to the history leader, 234, with 1 +
        // 5 = 6 notes. Sixteen pupils have notes, so with three in the header the list holds
        // places 4 to 16.
        tap(roll.rb_ranking_history);
        assertEquals(1, roll.viewpager.getCurrentItem());
        await(() -> "秦小笔".contentEquals(roll.tv_first_username.getText()));
        assertEquals("6", roll.tv_first_note_count.getText().toString());
        RankingHistoryFragment history = (RankingHistoryFragment) pages.getItem(1);
        BaseQuickAdapter<?, ?> gradeList = (BaseQuickAdapter<?, ?>) history.rvList.getAdapter();
        awaitCount(() -> gradeList.getData().size(), 7);
        // loadMore pulls the next page through the refresh layout, growing the list from 7 rows to
        // 13. The last row, index 12, is place 16.
        loadMore(history.refreshLayout);
        awaitCount(() -> gradeList.getData().size(), 13);
        assertEquals("16", text(row(history.rvList, 12), R.id.tv_seq));

        tap(roll, R.id.ll_explain);
        assertTrue(rulePage(started(WebActivity.class), "说明").contains("按读书笔记篇数排名"));
    }

    @Test
    public void theClassRankingShowsMyCardAndTheRankedListOfEachScope() {
        // The rows are waited for before the card is read. The card shows the pupil's own place
        // and beans, and tv_num reports the five-pupil class.
        MainActivity main = start(221);
        tap(main, R.id.ll_paihangbang);
        NewClassListActivity ranking = follow(NewClassListActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ranking.rvList.getAdapter();
        awaitCount(() -> list.getData().size(), 5);
        assertEquals("林小满", ranking.tv_name.getText().toString());
        assertEquals("3", ranking.tv_score.getText().toString());
        assertEquals("95", ranking.tv_bean_count.getText().toString());
        assertEquals("班级人数(5)", ranking.tv_num.getText().toString());
        assertEquals("周小北", text(row(ranking.rvList, 0), R.id.tv_name));
        assertEquals("300", text(row(ranking.rvList, 0), R.id.tv_aidou));
        assertEquals("4", text(row(ranking.rvList, 3), R.id.tv_no));

        // tv_choose opens a scope dialog, and ll_type2 picks the grade board. The list then grows
        // past five, the pupil's place becomes 4, and tv_num shows the loaded row count instead of
        // the class size.
        tap(ranking, R.id.tv_choose);
        tap(dialog().findViewById(R.id.ll_type2));
        assertEquals("年级榜", ranking.tv_choose.getText().toString());
        await(() -> list.getData().size() > 5);
        assertEquals("陈小川", text(row(ranking.rvList, 0), R.id.tv_name));
        assertEquals("4", ranking.tv_score.getText().toString());
        assertEquals("班级人数(" + list.getData().size() + ")", ranking.tv_num.getText().toString());

        // The board's rule page arrives as data and must state that the ranking is by honey count.
        tap(ranking, R.id.tv_right);
        assertTrue(rulePage(started(WebActivity.class), "榜单说明").contains("按蜂蜜数排名"));
    }

    @Test
    public void messagesArePagedMarkedReadAndEachOpensItsPage() throws Exception {
        // The adapter counts three rows beyond the messages, so 10 means the first page has
        // loaded. Rows 2 to 14 later hold the thirteen messages, newest first.
        logIn(229);
        MessageActivity messages = open(MessageActivity.class);
        RecyclerView.Adapter<?> rows = messages.irc_message.getAdapter();
        awaitCount(() -> rows.getItemCount() - 3, 10);
        assertEquals("阅读通知13", text(row(messages.irc_message, 2), R.id.tv_title));
        assertEquals("2025-09-13 08:30", text(row(messages.irc_message, 2), R.id.tv_date));
        // onLoadMore is called directly with null to fetch the second page, bringing the count to
        // 13, so the oldest message sits at index 14.
        messages.onLoadMore(null);
        awaitCount(() -> rows.getItemCount() - 3, 13);
        assertEquals("阅读通知1", text(row(messages.irc_message, 14), R.id.tv_title));

        // Mark-all-read is checked on the server: once the toast appears, every stored webMessages
        // entry must have read set to true.
        tap(messages, R.id.tv_has_read);
        await(() -> "已全部标为已读".equals(toast()));
        for (com.google.gson.JsonElement message : server().store.list("webMessages")) {
            assertTrue(message.getAsJsonObject().get("read").getAsBoolean());
        }

        // Tapping a message starts a WebActivity whose page title is the message title. Its H5_URL
        // minus App.H5_BASE_URL is passed as messageurl, and MessageDetailActivity must load the
        // full address again, so that screen adds the base back.
        tap(row(messages.irc_message, 2));
        Intent page = started(WebActivity.class);
        assertEquals("阅读通知13", webPage(page));
        String messageUrl = page.getStringExtra("H5_URL");
        MessageDetailActivity detail = (MessageDetailActivity) open(new Intent(AppHost.app(), MessageDetailActivity.class)
                .putExtra("messageurl", messageUrl.substring(App.H5_BASE_URL.length())));
        assertEquals(messageUrl, loaded(detail.wv_messagedetail));
    }

    @Test
    public void studyTravelShowsItsTabsAndTheNewsListsAndANewsPage() throws Exception {
        logIn(239);
        // StudyFragment sits in R.id.fl with three tabs. The latest-news list is reached by two
        // pageOf calls: the news page of the outer pager, then page 0 of its inner pager.
        StudyActivity study = open(StudyActivity.class);
        StudyFragment tabs = (StudyFragment) study.getSupportFragmentManager().findFragmentById(R.id.fl);
        assertEquals(3, tabs.tabLayout.getTabCount());
        assertEquals("研学课程", tabs.tabLayout.getTabAt(1).getText().toString());
        StudyNewsFragment news = (StudyNewsFragment) pageOf(tabs.viewpager, 0);
        NewsDetailFragment latest = (NewsDetailFragment) pageOf(news.mViewPager, 0);
        // The same three extra rows as in the message list, so the first news item is at index 2.
        RecyclerView.Adapter<?> latestRows = latest.iRecyclerView.getAdapter();
        awaitCount(() -> latestRows.getItemCount() - 3, 10);
        assertEquals("研学资讯12", text(row(latest.iRecyclerView, 2), R.id.tv_title));
        tap(row(latest.iRecyclerView, 2));
        Intent page = started(WebActivity.class);
        assertEquals("研学资讯12", webPage(page));
        String newsUrl = page.getStringExtra("H5_URL");
        // NewsDetailActivity takes the full address, and its WebView is found inside llContainer.
        NewsDetailActivity detail = (NewsDetailActivity) open(new Intent(AppHost.app(), NewsDetailActivity.class).putExtra("educationNewsInfoUrl", newsUrl));
        assertEquals(newsUrl, loaded(webIn(detail.llContainer)));

        // tvHot moves the inner pager to page 1, whose list shows its own order. After a second
        // tap, tvHot is white and tvLatest is in the app colour.
        tap(news.tvHot);
        assertEquals(1, news.mViewPager.getCurrentItem());
        NewsDetailFragment hot = (NewsDetailFragment) pageOf(news.mViewPager, 1);
        awaitCount(() -> hot.iRecyclerView.getAdapter().getItemCount() - 3, 10);
        assertEquals("研学资讯8", text(row(hot.iRecyclerView, 2), R.id.tv_title));
        tap(news.tvHot);
        assertEquals(AppHost.app().getColor(R.color.white), news.tvHot.getCurrentTextColor());
        assertEquals(AppHost.app().getColor(R.color.app_color), news.tvLatest.getCurrentTextColor());

        // The other two outer tabs are selected through the tab layout, each followed by a second
        // of elapsed time, and their page fragments must then be resumed.
        tabs.tabLayout.getTabAt(1).select();
        AppHost.elapse(Duration.ofSeconds(1));
        assertTrue(pageOf(tabs.viewpager, 1).isResumed());
        tabs.tabLayout.getTabAt(2).select();
        AppHost.elapse(Duration.ofSeconds(1));
        assertTrue(pageOf(tabs.viewpager, 2).isResumed());
    }

    /** The page a pager shows at a position (its adapter holds the page fragments). */
    private static Fragment pageOf(ViewPager pager, int position) {
        // Selecting the item and letting 100 ms pass comes before the adapter is asked for the
        // fragment at that position. The cast requires a FragmentPagerAdapter.
        pager.setCurrentItem(position);
        AppHost.elapse(Duration.ofMillis(100));
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void theTalentRankingsShowThePupilsPlacesAndLeadToTheReadingTasks() {
        // Pupil 237 gets 20 points and 238 gets 50, so 237 places second on this week's honey. A
        // sign-in dated today and one note with readId 1 are added for 237 before logging in.
        addPoints(237, 20);
        addPoints(238, 50);
        JsonObject signIn = new JsonObject();
        signIn.addProperty("accountId", 237);
        signIn.addProperty("date", java.time.LocalDate.now().toString());
        server().store.list("mallSignIns").add(signIn);
        share(237, now(), 1);
        logIn(237);

        // The fragment is hosted in a bare FragmentActivity by WebHost.host. tvAction starts
        // OutsideReadActivity, and tvRegister starts PublishedActivity with type 2 left in the
        // ObjectCache, which take reads back.
        ThisWeekFragment week = host(new ThisWeekFragment());
        await(() -> week.tvRank1.getText().length() > 0);
        assertEquals("第2名", week.tvRank1.getText().toString());
        assertEquals("本周获得20克蜂蜜", week.tvContent1.getText().toString());
        assertEquals("去超越", week.tvBeyond.getText().toString());
        assertEquals("第1名", week.tvRank2.getText().toString());
        assertEquals("保持第一", week.tvStick.getText().toString());
        assertEquals("本周阅读打卡1次", week.tvContent3.getText().toString());
        tap(week.tvAction);
        started(OutsideReadActivity.class);
        tap(week.tvRegister);
        started(PublishedActivity.class);
        assertEquals(2, (int) ObjectCache.Holder.INSTANCE.take("type", 0));

        // The month fragment counts the same 20 points, and its action starts OutsideReadActivity
        // as well.
        ThisMonthFragment month = host(new ThisMonthFragment());
        await(() -> month.tvContent1.getText().length() > 0);
        assertEquals("本月获得20克蜂蜜", month.tvContent1.getText().toString());
        tap(month.tvAction);
        started(OutsideReadActivity.class);
    }

    /**
     * Appends a reading check-in record dated now to mallPoints, using the store's next id, with
     * the amount in integralPrice.
     */
    private static void addPoints(int pupil, int points) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", server().store.nextId("mallPoints"));
        entry.addProperty("accountId", pupil);
        entry.addProperty("content", "阅读打卡");
        entry.addProperty("integralPrice", points);
        entry.addProperty("recordTime", now());
        server().store.list("mallPoints").add(entry);
    }

    @Test
    public void theActivityPagesOpenTheScreensOfTheLinksTheyIntercept() {
        // ActivityActivity loads the bannerUrl extra into its WebView. The shadow's WebViewClient
        // is then handed links by path: center starts TicketRecordActivity, bind starts
        // BindPhoneActivity, and shop starts MainActivity with id 2.
        logIn(239);
        String page = server().webUrl() + "acvitity/1/summer";
        ActivityActivity activity = (ActivityActivity) open(new Intent(AppHost.app(), ActivityActivity.class).putExtra("bannerUrl", page));
        assertEquals(page, loaded(activity.webView));
        WebViewClient links = shadowOf(activity.webView).getWebViewClient();
        links.shouldOverrideUrlLoading(activity.webView, server().webUrl() + "acvitity/1/center");
        started(TicketRecordActivity.class);
        links.shouldOverrideUrlLoading(activity.webView, server().webUrl() + "acvitity/1/bind");
        started(BindPhoneActivity.class);
        links.shouldOverrideUrlLoading(activity.webView, server().webUrl() + "acvitity/1/shop");
        assertEquals(2, started(MainActivity.class).getIntExtra("id", 0));

        // ActivityNewActivity's WebView is found inside llContainer. trainingCamp starts
        // TrainOrderActivity and book starts MainActivity with id 1. A finished page at the list
        // address starts CalvaNoActivity and finishes the screen.
        ActivityNewActivity newer = (ActivityNewActivity) open(new Intent(AppHost.app(), ActivityNewActivity.class).putExtra("bannerUrl", page));
        WebView web = webIn(newer.llContainer);
        assertEquals(page, loaded(web));
        WebViewClient newerLinks = shadowOf(web).getWebViewClient();
        newerLinks.shouldOverrideUrlLoading(web, server().webUrl() + "acvitity/1/trainingCamp");
        started(TrainOrderActivity.class);
        newerLinks.shouldOverrideUrlLoading(web, server().webUrl() + "acvitity/1/book");
        assertEquals(1, started(MainActivity.class).getIntExtra("id", 0));
        newerLinks.onPageFinished(web, server().webUrl() + "acvitity/1/activity.mifengyuedu.cn.list");
        started(CalvaNoActivity.class);
        assertTrue(newer.isFinishing());
    }
}
