/*
 * Drives two end-to-end journeys through the app's audio screens. In the first, a sinology album
 * is listed, opened, played, paged between chapters and shared. In the second, Eagle courses are
 * browsed by grade and month, a bought course's episode is played, and an unbought course is
 * routed to a purchase that stays unpaid. Every test resets through AudioHost.freshStart and is
 * checked afterwards by AppHost.noCallbackErrors. Screens are driven through their public fields,
 * and expected figures such as play counts and order counts are read from the server's store
 * through AudioHost helpers before an action, then compared after await. The static helpers touch
 * and tab are also used by AudioRulesTest.
 */
package audio;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.dialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.fragments;
import static app.api.AppHost.logIn;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static audio.AudioHost.entries;
import static audio.AudioHost.image;
import static audio.AudioHost.installQq;
import static audio.AudioHost.item;
import static audio.AudioHost.logged;
import static audio.AudioHost.media;
import static audio.AudioHost.mediaUrl;
import static audio.AudioHost.ordersOf;
import static audio.AudioHost.rows;
import static audio.AudioHost.scrollToEnd;
import static audio.AudioHost.settle;
import static audio.AudioHost.text;
import static audio.AudioHost.video;
import static audio.AudioHost.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.model.SongInfo;
import com.torletia.student.R;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.ui.feature.eagle.EagleActivity;
import com.torletia.student.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;
import com.torletia.student.ui.feature.eagle.detail.EagleDetailActivity;
import com.torletia.student.ui.feature.eagle.detail.PlayActivity;
import com.torletia.student.ui.feature.eagle.detail.introduce.EagleIntroduceFragment;
import com.torletia.student.ui.feature.eagle.fragment.TabFragment;
import com.torletia.student.ui.feature.recite.ElleViaActivity;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumActivity;
import com.torletia.student.ui.feature.recite.ellevia.ElleViaFragment;
import com.torletia.student.ui.feature.recite.ellevia.fragment.IntroduceFragment;
import com.torletia.student.ui.feature.recite.play.PlayingDetailActivity;
import com.torletia.student.ui.fragment.EagleSoundListFragment;
import com.torletia.student.ui.html5.eagle.EagleBannerActivity;
import com.torletia.student.ui.newversion.adapter.MyShowAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;

import app.api.AppHost;
import app.api.ServerRunner;
import app.player.sound.EaglePlayer;

/** The audio jobs: sinology audio and the Eagle courses, through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
public class AudioJobsTest {

    @Before
    public void start() {
        AudioHost.freshStart();
    }

    /**
     * Runs after every test, including one whose assertions all passed, so a problem reported by
     * AppHost.noCallbackErrors still fails that test.
     */
    @After
    public void noCallbackErrors() {
        AppHost.noCallbackErrors();
    }

    /** A finger's tap on a view. */
    static void touch(View view) {
        // Both events carry the same down time so they form one gesture; the up comes 50 ms later,
        // well under the platform's long-press timeout, so it reads as a tap.
        long now = SystemClock.uptimeMillis();
        // The point (10, 10) is in the view's own coordinates, just inside its top-left corner,
        // and no meta keys are held.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advancing the clock 400 ms lets click handling that the view posts after the up event
        // run before the caller looks for the next screen.
        elapse(Duration.ofMillis(400));
    }

    /** The course list of a grade's tab. */
    static TabFragment tab(EagleActivity eagle, int grade) {
        // Only fragments that already exist are scanned, so the caller must select the grade's tab
        // first, as every caller here does; the first fragment whose grade matches wins.
        for (TabFragment tab : fragments(eagle, TabFragment.class)) {
            if (tab.grade == grade) {
                return tab;
            }
        }
        // An AssertionError fails the calling test with the missing grade in its message instead
        // of returning null.
        throw new AssertionError("no tab of grade " + grade);
    }

    @Test
    public void sinologyAudioListsAnAlbumAndPlaysSharesAndCountsItsChapters() {
        logIn(241);
        ElleViaActivity sinology = open(ElleViaActivity.class);
        List<ElleViaFragment> tabs = fragments(sinology, ElleViaFragment.class);
        // Each tab's fragment loads its own list, so the wait covers both before either is read.
        await(() -> entries(tabs.get(0).irecyclerView) > 0 && entries(tabs.get(1).irecyclerView) > 0);
        assertEquals("免费音频|吟诵课程", sinology.tabLayout.getTabAt(0).getText() + "|" + sinology.tabLayout.getTabAt(1).getText());
        List<String> free = rows(tabs.get(0).irecyclerView);
        // The album row's play figure is expected to equal the sum of the views stored for its
        // three chapters, read before anything plays.
        int plays = 0;
        for (String id : new String[]{"93011", "93012", "93013"}) {
            plays += views(item("sinologyChapters", "chapterId", id));
        }
        // Rows are compared as their texts joined with "|": title, description, the chapter label
        // and count 3, then the play label and the summed plays.
        assertEquals("唐诗吟诵|精选唐诗名篇，逐首吟诵，感受诗的声韵之美。|章节: |3|播放: |" + plays, free.get(0));
        sinology.tabLayout.getTabAt(1).select();
        assertEquals(1, sinology.viewpager.getCurrentItem());
        // Ten entries is the first page of the chant list; AudioRulesTest checks that the rest
        // come on page 2.
        assertEquals(10, entries(tabs.get(1).irecyclerView));
        assertEquals("声律启蒙|吟诵课程：声律启蒙，逐句示范，跟读练习。|章节: |2|播放: |1", rows(tabs.get(1).irecyclerView).get(0));

        sinology.tabLayout.getTabAt(0).select();
        // The tap goes to the row's R.id.ll child, which is the part that opens the album.
        tap(row(tabs.get(0).irecyclerView, "唐诗吟诵").findViewById(R.id.ll));
        AlbumActivity album = follow(AlbumActivity.class);
        assertEquals("唐诗吟诵", album.tvTitle.getText().toString());
        assertEquals("主播: 王老师", album.tvContent.getText().toString());
        assertEquals("播放: " + plays, album.tvNum.getText().toString());
        IntroduceFragment introduction = fragments(album, IntroduceFragment.class).get(0);
        assertTrue(introduction.tvIntroduce.getText().toString().startsWith("精选唐诗名篇"));
        // Switching the pager to page 1 makes that page send its hotSinologyList request, which
        // the next line waits for so the request does not land during the later steps.
        tap(album.tvShow);
        assertEquals(1, album.viewpager.getCurrentItem());
        await(() -> server().calls.contains("POST sinology/hotSinologyList"));

        // The player, started as the code naming it does: the album's chapters as MyShowAdapter makes them songs.
        JsonObject answer = AppHost.post("sinology/16/sinologyInfo", "{\"sinologyId\":9301}");
        SinologyInfo info = new Gson().fromJson(answer, SinologyInfo.class);
        // MyShowAdapter gets the chapter list both in its constructor and through setData before
        // getSongInfoList turns the chapters into SongInfo objects.
        MyShowAdapter show = new MyShowAdapter(album, info.data.chapterList);
        show.setData(info.data.chapterList);
        List<SongInfo> songs = show.getSongInfoList();
        for (SongInfo song : songs) {
            // Each song's URL is registered with its own duration, narrowed from long to int, so
            // the player can prepare it and report a total time.
            media(song.songUrl, (int) song.duration);
        }
        // The first chapter's view count is taken before playback so that exactly one increment
        // can be checked.
        int views = views(item("sinologyChapters", "chapterId", 93011));
        PlayingDetailActivity.launch(album, songs, 0, mediaUrl("sinology/covers/9301.jpg"));
        PlayingDetailActivity player = follow(PlayingDetailActivity.class);
        await(() -> MusicManager.getInstance().isPlaying());
        assertEquals("静夜思", player.songName.getText().toString());
        assertEquals("01:36", player.totalTime.getText().toString());
        // While playing, the button shows the suspend icon; after a pause it switches to the play
        // icon.
        assertEquals(R.drawable.play_suspend_icon, image(player.btnPlayPause));
        // The count is awaited because the increment comes from a request; the assertEquals
        // afterwards confirms it stopped at one more and was not counted twice.
        await(() -> views(item("sinologyChapters", "chapterId", 93011)) == views + 1);
        assertEquals(views + 1, views(item("sinologyChapters", "chapterId", 93011)));

        // Three seconds of clock plus the settle let the progress updater show 00:03.
        elapse(Duration.ofSeconds(3));
        settle(1200);
        assertEquals("00:03", player.startTime.getText().toString());
        tap(player.btnPlayPause);
        assertFalse(MusicManager.getInstance().isPlaying());
        assertEquals(R.drawable.eagle_play_icon, image(player.btnPlayPause));
        tap(player.btnNext);
        await(() -> MusicManager.getInstance().isPlaying());
        assertEquals("春晓", player.songName.getText().toString());

        // The share data comes from its own request, so it must have been sent before the share
        // sheet is opened.
        await(() -> server().calls.contains("GET sinology/share"));
        tap(player.ivShare);
        // The share sheet is a popup window, found as the application's latest one.
        View sheet = shadowOf(app()).getLatestPopupWindow().getContentView();
        tap(sheet.findViewById(R.id.iv_wechat));
        assertEquals("您还未安装微信客户端", toast());
        // With QQ installed the share is attempted, and the failure is checked through the log
        // instead of a toast.
        installQq("8.9.0");
        tap(player.ivShare);
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_qq));
        assertTrue(logged("QQ分享失败 -6"));
        // MusicManager is a singleton, so it is paused here so that nothing is left playing after
        // this test.
        MusicManager.getInstance().pauseMusic();
    }

    @Test
    public void eagleCoursesByGradeAndMonthADetailASoundPlayedAndALockedOneLeadsToAnUnpaidPurchase() {
        logIn(242);
        EagleActivity eagle = open(EagleActivity.class);
        // Both conditions are needed because the grade tabs and the banner list come from separate
        // answers.
        await(() -> eagle.tabLayout.getTabCount() == 6 && eagle.bannerData.size() == 2);
        assertEquals("三年级", eagle.tabLayout.getTabAt(2).getText().toString());
        ViewPager banner = eagle.mRollPagerView.getViewPager();
        // LoopPagerAdapter wraps its pages, so its start position is the first real banner;
        // jumping there without animation makes the touch open banner id 1.
        banner.setCurrentItem(((LoopPagerAdapter) banner.getAdapter()).getStartPosition(), false);
        // The banner is touched with dispatched events rather than tapped, because the roll pager
        // reacts to the touch sequence.
        touch(eagle.mRollPagerView);
        EagleBannerActivity page = follow(EagleBannerActivity.class);
        // The banner page builds its link from the server's web URL, and the WebView placed in
        // rlContainer must have loaded exactly that link.
        assertEquals(server().webUrl() + "eagle/1/banner?id=1", page.linkUrl);
        assertEquals(page.linkUrl, shadowOf((WebView) page.rlContainer.getChildAt(0)).getLastLoadedUrl());

        eagle.tabLayout.getTabAt(2).select();
        TabFragment grade3 = tab(eagle, 3);
        // The grade 3 list starts with one page of ten courses.
        await(() -> grade3.courseListAdapter.getItemCount() == 10);
        // the months come with an answer of their own
        AppHost.quiet();
        assertEquals(List.of("九月", "十月", "十一月"), rows(grade3.rvMonth));
        assertEquals("夏洛的网|老师带你读《夏洛的网》，每天一集。", rows(grade3.irecyclerView).get(0));
        scrollToEnd(grade3.irecyclerView);
        // Scrolling to the end asks for page 2, which adds the last two courses, for twelve in
        // all.
        await(() -> grade3.courseListAdapter.getItemCount() == 12);
        assertEquals(12, grade3.courseListAdapter.getItemCount());
        tap(row(grade3.rvMonth, "十月"));
        // Choosing a month replaces the list with that month's two courses instead of filtering
        // what is already loaded.
        await(() -> grade3.courseListAdapter.getItemCount() == 2);
        assertEquals(List.of("神笔马良|老师带你读《神笔马良》，每天一集。", "雪孩子|老师带你读《雪孩子》，每天一集。"), rows(grade3.irecyclerView));
        tap(row(grade3.rvMonth, "九月"));
        // Going back to the first month reloads the first page of ten.
        await(() -> grade3.courseListAdapter.getItemCount() == 10);

        // a course bought: its sounds play
        tap(row(grade3.irecyclerView, "夏洛的网").findViewById(R.id.ll_layout));
        EagleDetailActivity bought = follow(EagleDetailActivity.class);
        // The detail's pager gets its adapter only once the course details have arrived.
        await(() -> bought.viewpager.getAdapter() != null);
        assertEquals("夏洛的网|E.B.怀特|少年儿童出版社|ISBN: 9787500009401|￥19.9",
                String.join("|", text(bought, R.id.tv_bookName), text(bought, R.id.tv_author), text(bought, R.id.tv_publisher),
                        text(bought, R.id.tv_isbn), text(bought, R.id.tv_shopPrice)));
        WebView introduction = fragments(bought, EagleIntroduceFragment.class).get(0).webView;
        // The introduction is loaded into the WebView as HTML data with a base URL, so it is read
        // through the shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(introduction).getLastLoadDataWithBaseURL().data.contains("《夏洛的网》伴读课程：E.B.怀特著"));
        tap(bought.tvSoundList);
        EagleSoundListFragment sounds = fragments(bought, EagleSoundListFragment.class).get(0);
        // The sound list's adapter stays null until the episode list has arrived.
        await(() -> sounds.eagleSoundAdapter != null);
        // A bought course hides the buy button.
        assertEquals(View.GONE, bought.tvBuy.getVisibility());
        JsonObject second = video(9401, 2);
        // The second row shows the episode title, its date, the view count stored for it and its
        // length as minutes and seconds.
        assertEquals("夏洛的网 第2集|2024-09-02|" + views(second) + "|04:25", rows(sounds.recyclerView).get(1));
        for (int i = 1; i <= 3; i++) {
            // Three episodes are registered at 200000 ms each so that any of them can be prepared.
            media(mediaUrl("eagle/audio/9401-" + i + ".mp3"), 200000);
        }
        int views = views(second);
        tap(row(sounds.recyclerView, "夏洛的网 第2集").findViewById(R.id.ll_layout));
        PlayActivity play = follow(PlayActivity.class);
        await(() -> EaglePlayer.instance.isPlaying());
        assertEquals("夏洛的网 第2集|夏洛的网", text(play, R.id.tv_title) + "|" + text(play, R.id.tv_bookName));
        assertEquals(R.drawable.play_suspend_icon, image(play.btnPlayPause));
        // Opening the episode counts one view for it, awaited because the count comes from a
        // request.
        await(() -> views(second) == views + 1);
        assertEquals(views + 1, views(second));
        tap(play.btnPlayPause);
        assertTrue(EaglePlayer.instance.isPaused());
        assertEquals(R.drawable.eagle_play_icon, image(play.btnPlayPause));
        // EaglePlayer.instance is shared, so it is stopped before the next course is opened.
        EaglePlayer.instance.stop();

        // a course not bought: a sound leads to the purchase, which Alipay and WeChat leave unpaid
        tap(row(grade3.irecyclerView, "草房子").findViewById(R.id.ll_layout));
        EagleDetailActivity locked = follow(EagleDetailActivity.class);
        await(() -> locked.viewpager.getAdapter() != null);
        tap(locked.tvSoundList);
        EagleSoundListFragment lockedSounds = fragments(locked, EagleSoundListFragment.class).get(0);
        await(() -> lockedSounds.eagleSoundAdapter != null);
        assertEquals(View.VISIBLE, locked.tvBuy.getVisibility());
        tap(row(lockedSounds.recyclerView, "草房子 第1集").findViewById(R.id.ll_layout));
        // A sound of an unbought course must not start preparing; instead, a dialog offers the
        // purchase.
        assertFalse(EaglePlayer.instance.isPreparing());
        tap(dialog().findViewById(R.id.dialog_buy));
        EagleCourseBuyActivity buy = follow(EagleCourseBuyActivity.class);
        assertEquals("草房子|￥29.9", text(buy, R.id.tv_bookName) + "|" + text(buy, R.id.tv_price));
        // Orders are counted before paying so that each attempt can be checked as exactly one new
        // order.
        int orders = ordersOf(242);
        tap(buy, R.id.ll_aliPay);
        tap(buy, R.id.tv_buy);
        await(() -> ordersOf(242) == orders + 1);
        JsonObject order = AudioHost.lastOrderOf(242);
        // The Alipay attempt stores an order for course 9402 with type alipay and paid false.
        assertEquals("9402|alipay|false", order.get("eagleId") + "|" + order.get("type").getAsString() + "|" + order.get("paid"));
        settle(300);
        // The buy screen stays open and no order check is sent, so the purchase is left unpaid.
        assertFalse(buy.isFinishing());
        assertFalse(server().calls.contains("POST eagle/checkOrder"));
        tap(buy, R.id.ll_wechat_pay);
        tap(buy, R.id.tv_buy);
        await(() -> ordersOf(242) == orders + 2);
        // The WeChat attempt adds a second order and then shows a dialog that must be confirmed.
        await(() -> dialog().findViewById(R.id.dialog_sure) != null);
        assertEquals("wxpay", AudioHost.lastOrderOf(242).get("type").getAsString());
        tap(dialog().findViewById(R.id.dialog_sure));
        // Confirming closes the dialog but leaves the buy screen open.
        assertFalse(dialog().isShowing());
        assertFalse(buy.isFinishing());
    }
}
