/*
 * Runs the sharing features end to end: class reading shares in the hub, share details, composing
 * shares with pictures or voice notes, the reading contest, personal dynamics and class recitation
 * results. Each test seeds the server, through ShareSteps or server().store directly, starts or
 * logs in as an account, then navigates and waits with awaitTrue for asynchronous loads. It then
 * checks both the views and the objects the server stored. Screens launched with an intent are
 * caught with started and opened with AppHost.open, so the extras passed between screens can be
 * checked. Audio is given a duration through ShadowMediaPlayer, and elapse moves the clock past it
 * so playback can end.
 */
package share;

import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.type;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static share.ShareSteps.awaitTrue;
import static share.ShareSteps.fragment;
import static share.ShareSteps.names;
import static share.ShareSteps.pickPicture;
import static share.ShareSteps.tab;
import static share.ShareSteps.toList;
import static share.ShareSteps.row;
import static share.ShareSteps.stored;
import static share.ShareSteps.text;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.bean.ChooseTimeBean;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoEvaluationResultActivity;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;
import com.torletia.student.ui.feature.calvano.detail.CalvaNoDetailActivity;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;
import com.torletia.student.ui.feature.readingcontest.CalvaNoFragment;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.feature.home.HomePageFragment;
import com.torletia.student.ui.feature.home.MineFragment;
import com.torletia.student.ui.feature.loveread.activity.DragPhotoActivity;
import com.torletia.student.ui.feature.loveread.activity.ShareDetailActivity;
import com.torletia.student.ui.feature.loveread.activity.ShowPictureActivity;
import com.torletia.student.ui.feature.loveread.activity.readshare.ReadShareActivity;
import com.torletia.student.ui.feature.loveread.fragment.ClassResultFragment;
import com.torletia.student.ui.feature.loveread.fragment.PictureFragment;
import com.torletia.student.ui.feature.mine.ReadZoneActivity;
import com.torletia.student.ui.feature.showphoto.ImageShowActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.api.AppHost;
import app.api.ServerRunner;
import app.mvp.ObjectCache;
import app.net.RxBus;
import app.pref.util.SpUtils;
import app.recorder.AudioPlayer;
import app.ui.recorder.RecordingPopup;
import server.AccountRoutes;

/** The share jobs: reading shares, the reading contest, dynamics and class read results, from the start against the stand-in. */
@RunWith(ServerRunner.class)
public class ShareJobsTest {

    @Rule
    public final TestRule freshProcess = ShareSteps.freshProcess();

    @Test
    public void theHubShowsTheAbilityRadarAndTheClassSharesPagedLikedAndAnswered() {
        // One task result with five sub-scores feeds the ability radar; the axis labels read
        // knowScore at index 0 and appreciationScore at index 3.
        server().store.list("taskResults").add(JsonParser.parseString("{\"accountId\":142,\"activityId\":0,\"bookId\":1008,"
                + "\"knowScore\":85,\"recapitulationScore\":70,\"inferenceScore\":60,\"appreciationScore\":90,\"creationScore\":75,\"avgScore\":76}"));
        // Eleven shares from one account plus one from another make 12, so the first page shows 10
        // and one load-more brings the last 2.
        for (int i = 1; i <= 11; i++) {
            ShareSteps.share(143, "第" + i + "篇", "夏洛的网读后感" + i);
        }
        ShareSteps.share(144, "友情", "威尔伯和夏洛的友情让我感动。");

        MainActivity main = start(142);
        HomePageFragment home = fragment(main, HomePageFragment.class);
        tap(home.getView().findViewById(R.id.ll_readtask));
        OutsideReadActivity hub = follow(OutsideReadActivity.class);
        BaseQuickAdapter<?, ?> shares = (BaseQuickAdapter<?, ?>) hub.rvList.getAdapter();
        awaitTrue(() -> shares.getData().size() == 10);
        // The axis formatter joins a score, a line break and the ability's label; 85 is knowScore,
        // the first of the five fields.
        awaitTrue(() -> "85\n信息提取".equals(hub.chart.getXAxis().valueFormatter.getFormattedValue(0f)));
        assertEquals("90\n评价鉴赏", hub.chart.getXAxis().valueFormatter.getFormattedValue(3f));
        // The share stored last, from the other account, is the newest and heads the list.
        assertEquals("威尔伯和夏洛的友情让我感动。", text(row(hub.rvList, 0), R.id.tv_content));

        loadMore(hub.refreshLayout);
        awaitTrue(() -> shares.getData().size() == 12);
        // Row 11, the last, is the oldest share, the first one stored.
        assertEquals("夏洛的网读后感1", ((ShareListBean.Share) shares.getData().get(11)).shareContent.shareContent);

        // The row view is kept, because the like and the reply below update this same view.
        View first = row(hub.rvList, 0);
        tap(first.findViewById(R.id.ll_zan));
        // The stored share's object is read again after the tap, so its supporters and comments
        // show what the server recorded.
        JsonObject liked = stored("威尔伯和夏洛的友情让我感动。");
        awaitTrue(() -> "1".equals(text(first, R.id.tv_zan_count)));
        assertEquals(142, liked.getAsJsonArray("supporters").get(0).getAsInt());
        // The liker's display name appears beside the like count.
        assertEquals("褚分享", text(first, R.id.tv_zan_name));

        tap(first.findViewById(R.id.rl_reply));
        assertEquals(View.VISIBLE, hub.rl_foot_bar.getVisibility());
        hub.et_message.setText("我也喜欢夏洛");
        tap(hub.tv_send);
        awaitTrue(() -> AppHost.withText(first, "我也喜欢夏洛") != null);
        assertEquals("我也喜欢夏洛", liked.getAsJsonArray("comments").get(0).getAsJsonObject().get("commentContent").getAsString());
        assertEquals(View.GONE, hub.rl_foot_bar.getVisibility());
    }

    @Test
    public void aSharesDetailPlaysItsVoiceNoteTakesLikesAndRepliesShowsItsPicturesAndDeletesTheOwnShare() {
        String voice = "readshare/" + AccountRoutes.md5("share146") + "/voice/2002/2025/09/18/note.mp3";
        String pictures = "[\"readshare/p146/image/2002/2025/09/18/a.jpg\",\"readshare/p146/image/2002/2025/09/18/b.jpg\","
                + "\"readshare/p146/image/2002/2025/09/18/c.jpg\"]";
        // The share is posted as account 146, and another account likes and comments on it, so the
        // detail starts with one like and one comment.
        ShareSteps.post(146, "book/16/progressUpdate", "{\"title\":\"读夏洛的网\",\"bookId\":1008,\"content\":\"蜘蛛夏洛用网上的字救了威尔伯。\","
                + "\"imgUrl\":" + pictures + ",\"voiceUrl\":\"" + voice + "\",\"voiceLength\":12,\"displayObject\":\"1\"}");
        JsonObject share = stored("蜘蛛夏洛用网上的字救了威尔伯。");
        String id = share.get("shareContentId").getAsString();
        ShareSteps.post(147, "support/16/support", "{\"shareContentId\":\"" + id + "\"}");
        ShareSteps.post(147, "comment/16/save", "{\"content\":\"写得真好\",\"shareContentId\":\"" + id + "\",\"commentId\":\"0\"}");

        MainActivity main = start(146);
        tap(main.tabLayout.getChildAt(3));
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.ll_person_zone));
        ReadZoneActivity zone = follow(ReadZoneActivity.class);
        awaitTrue(() -> row(zone.rvList, "读夏洛的网") != null);
        tap(row(zone.rvList, "读夏洛的网").findViewById(R.id.rl_root));
        // The tap only starts an intent; its SHAREID extra must be the stored id, and the test
        // opens the activity from that intent.
        Intent opened = started(ShareDetailActivity.class);
        assertEquals(id, opened.getStringExtra("SHAREID"));
        ShareDetailActivity detail = (ShareDetailActivity) AppHost.open(opened);
        awaitTrue(() -> "蜘蛛夏洛用网上的字救了威尔伯。".contentEquals(detail.tv_content.getText()));
        assertEquals("读夏洛的网", detail.tvShareTitle.getText().toString());
        assertEquals("1", detail.tv_zan_count.getText().toString());
        assertEquals("杨详情", detail.tv_zan_name.getText().toString());
        assertEquals(1, detail.ll_comment_container.getChildCount());
        assertEquals(View.VISIBLE, detail.voice_layout.getVisibility());

        // A 12000 ms duration is registered for the voice URL so the media player can prepare it;
        // elapsing 13 s below runs past it, so playback has ended.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://photos.example/" + voice), new ShadowMediaPlayer.MediaInfo(12000, 0));
        tap(detail.voice_layout);
        elapse(Duration.ofMillis(500));
        assertTrue(AudioPlayer.getInstance().isPlaying());
        assertEquals(DataSource.toDataSource("https://photos.example/" + voice), shadowOf(AudioPlayer.player).getDataSource());
        assertEquals(View.VISIBLE, detail.mIvVoiceAnim.getVisibility());
        elapse(Duration.ofSeconds(13));
        assertFalse(AudioPlayer.getInstance().isPlaying());
        assertEquals(View.VISIBLE, detail.mIvVoice.getVisibility());

        tap(detail.ll_zan);
        awaitTrue(() -> "2".contentEquals(detail.tv_zan_count.getText()));
        // Likers are listed in the order they liked, joined with an ideographic comma.
        assertEquals("杨详情、韩动态", detail.tv_zan_name.getText().toString());
        tap(detail.iv_reply);
        assertEquals(View.VISIBLE, detail.rl_foot_bar.getVisibility());
        detail.et_message.setText("谢谢大家");
        tap(detail.tv_send);
        awaitTrue(() -> detail.ll_comment_container.getChildCount() == 2);
        assertEquals("谢谢大家", share.getAsJsonArray("comments").get(1).getAsJsonObject().get("commentContent").getAsString());

        // The middle of the three pictures opens the pager at index 1, shown as 2/3, with every
        // picture URL passed along.
        tap(detail.iv_middle);
        Intent big = started(ShowPictureActivity.class);
        assertEquals(toList(share.getAsJsonArray("images")), big.getStringArrayListExtra("urls"));
        ShowPictureActivity pager = (ShowPictureActivity) AppHost.open(big);
        assertEquals("2/3", ((TextView) pager.findViewById(R.id.page_tv)).getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) pager.findViewById(R.id.pic_viewpager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals(toList(share.getAsJsonArray("images")).get(1), ((PictureFragment) pages.getItem(1)).getArguments().getString("url"));
        assertTrue(pages.getItem(1).isAdded());
        DragPhotoActivity drag = (DragPhotoActivity) AppHost.open(new Intent(app(), DragPhotoActivity.class)
                .putExtra("left", 10).putExtra("top", 300).putExtra("height", 250).putExtra("width", 250)
                .putExtra("urls", toList(share.getAsJsonArray("images"))).putExtra("position", 2));
        assertEquals("3/3", drag.tv_page.getText().toString());
        assertEquals(3, drag.mViewPager.getAdapter().getCount());
        DragPhotoActivity none = (DragPhotoActivity) AppHost.open(new Intent(app(), DragPhotoActivity.class).putExtra("urls", new ArrayList<String>()));
        assertNull("no picture to show, and no crash", none.mViewPager.getAdapter());
        OutsideReadActivity hub = AppHost.open(OutsideReadActivity.class);
        awaitTrue(() -> row(hub.rvList, "蜘蛛夏洛用网上的字救了威尔伯。") != null);
        RecyclerView strip = row(hub.rvList, "蜘蛛夏洛用网上的字救了威尔伯。").findViewById(R.id.ll_photo);
        // Tapping the second picture in the hub's strip opens the image viewer at 2/3 as well.
        tap(row(strip, 1));
        Activity shown = AppHost.open(started(ImageShowActivity.class));
        assertEquals("2/3", ((TextView) shown.findViewById(R.id.tv_page)).getText().toString());

        // Deleting one's own share closes the detail, removes the stored share, and empties the
        // zone list.
        tap(detail.tv_delete);
        confirmDialog();
        awaitTrue(detail::isFinishing);
        assertNull(stored("蜘蛛夏洛用网上的字救了威尔伯。"));
        awaitTrue(() -> ((BaseQuickAdapter<?, ?>) zone.rvList.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aComposedShareKeepsItsDraftUploadsItsPicturesOrVoiceNoteAndThenShowsInTheHub() throws Exception {
        AppHost.logIn(148);
        // The media, audio and calendar permissions are granted up front, so the picker and the
        // recorder run without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // the draft is made on one day and sent on the next (the clock's day, here as two time zones a day apart)
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        ReadShareActivity compose = AppHost.open(ReadShareActivity.class);
        type(compose, R.id.et_title, "我读《草房子》");
        type(compose, R.id.et_read, "桑桑的成长让我明白了很多。\n纸月也很勇敢。");
        pickPicture(compose, "house1.png");
        tap(compose.llBack);
        assertEquals("是否保存为草稿?", AppHost.dialogMessage());
        confirmDialog();
        assertTrue(compose.isFinishing());

        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
        ReadShareActivity again = AppHost.open(ReadShareActivity.class);
        assertEquals("我读《草房子》", again.et_title.getText().toString());
        assertEquals("桑桑的成长让我明白了很多。\n纸月也很勇敢。", again.et_read.getText().toString());
        // The count is the kept picture plus three rows the list's adapter counts besides it.
        assertEquals("the kept picture between the list's two header rows and its footer", 1 + 3, again.irc_pic.getAdapter().getItemCount());
        pickPicture(again, "house2.png");
        pickPicture(again, "house3.png");
        tap(again.tvCommit);
        awaitTrue(again::isFinishing);
        JsonObject posted = stored("桑桑的成长让我明白了很多。\n纸月也很勇敢。");
        assertEquals("我读《草房子》", posted.get("title").getAsString());
        assertEquals(3, posted.getAsJsonArray("images").size());
        for (JsonElement key : posted.getAsJsonArray("images")) {
            // Each picture key starts with the account's md5 part and the same image path segment,
            // whatever the day.
            assertTrue(key.getAsString(), key.getAsString().startsWith("readshare/" + AccountRoutes.md5("share148") + "/image/2002/"));
            // Uploaded objects are keyed with the bucket name in front of the share's key.
            assertTrue(server().files.objects.containsKey("student-files/" + key.getAsString()));
        }
        // The default zone is restored before the voice part, so the later steps use the real
        // clock's day.
        TimeZone.setDefault(zone);

        ReadShareActivity voice = AppHost.open(ReadShareActivity.class);
        // The committed draft was cleared, so a new compose screen starts empty.
        assertEquals("", voice.et_title.getText().toString());
        type(voice, R.id.et_title, "听我读《草房子》");
        tap(voice.iv_voice_record);
        RecordingPopup recorder = (RecordingPopup) shadowOf(app()).getLatestPopupWindow();
        tap(recorder.getContentView().findViewById(R.id.img_start));
        // a second's recording: the popup's own timer (a thread on real time) counts it, the main looper's clock goes along
        awaitTrue(() -> recorder.elapsedSeconds >= 1);
        tap(recorder.getContentView().findViewById(R.id.img_stop));
        assertEquals(View.VISIBLE, voice.voice_layout.getVisibility());
        // Going back and confirming saves the voice note as a draft; the reopened screen shows it.
        tap(voice.llBack);
        confirmDialog();
        ReadShareActivity kept = AppHost.open(ReadShareActivity.class);
        assertEquals(View.VISIBLE, kept.voice_layout.getVisibility());
        tap(kept.tvCommit);
        awaitTrue(kept::isFinishing);
        JsonObject spoken = server().store.find("readShares", "title", "听我读《草房子》");
        // The recorded length is at least the one second waited for above.
        assertTrue(spoken.get("voiceLength").getAsInt() >= 1);
        assertTrue(server().files.objects.containsKey("student-files/" + spoken.get("voiceUrl").getAsString()));

        OutsideReadActivity hub = AppHost.open(OutsideReadActivity.class);
        awaitTrue(() -> row(hub.rvList, "听我读《草房子》") != null);
        assertEquals(View.VISIBLE, row(hub.rvList, "听我读《草房子》").findViewById(R.id.rl_voice_layout).getVisibility());
        assertEquals("桑桑的成长让我明白了很多。\n纸月也很勇敢。", text(row(hub.rvList, "我读《草房子》"), R.id.tv_content));
    }

    @Test
    public void theContestShowsItsFourTabsLetsThePupilChooseBooksTakeTheTestSeeTheResultAndWrongAnswersAndOpensItsPage() {
        MainActivity main = start(149);
        tap(fragment(main, HomePageFragment.class).getView().findViewById(R.id.ll_calvaNo));
        CalvaNoActivity contests = follow(CalvaNoActivity.class);
        // The wait covers all four tabs' lists, which load on their own: 10, 7, 3 and 2 contests.
        awaitTrue(() -> names(tab(contests, 0)).size() == 10 && names(tab(contests, 1)).size() == 7
                && names(tab(contests, 2)).size() == 3 && names(tab(contests, 3)).size() == 2);
        assertEquals(List.of("冬日书香", "秋季读书节", "经典诵读会"), names(tab(contests, 2)));
        assertEquals(List.of("寒假阅读挑战", "世界读书日"), names(tab(contests, 3)));
        assertTrue(names(tab(contests, 1)).contains("春季读书大赛"));

        contests.viewpager.setCurrentItem(1, false); // the pupil opens the running tab (page i is READ_TYPE i)
        CalvaNoFragment running = tab(contests, 1);
        tap(row(running.rvCalvaNo, "春季读书大赛"));
        ChooseBooksActivity books = follow(ChooseBooksActivity.class);
        // Row 3 holds a nested list of three optional books.
        awaitTrue(() -> books.rvBooks.getAdapter() != null && row(books.rvBooks, 3) != null);
        RecyclerView optional = row(books.rvBooks, 3).findViewById(R.id.rv_sub_books);
        assertEquals(3, optional.getAdapter().getItemCount());
        tap(row(optional, "十万个为什么"));
        // Choosing one optional book enables the test button.
        assertTrue(books.btnTest.isEnabled());
        tap(books.btnTest);
        tap(AppHost.dialog().findViewById(R.id.btn_start));
        Intent testing = started(BasisTestActivity.class);
        assertEquals(9101, testing.getIntExtra("activity_id", 0));
        // The activity id and the book ids travel as extras, the chosen optional book last in the
        // comma-separated list.
        assertEquals("1008,1007,1009", testing.getStringExtra("BOOKIDS"));

        BasisTestActivity test = (BasisTestActivity) AppHost.open(testing);
        awaitTrue(() -> test.tvTopicIndex.getText().toString().startsWith("1/"));
        // Elapsing the remaining countdown plus two seconds lets the timer run out, so the test
        // submits itself and opens the result.
        elapse(Duration.ofMillis(test.mCountdownView.getRemainTime() + 2000));
        CalvaNoEvaluationResultActivity result = follow(CalvaNoEvaluationResultActivity.class);
        JsonObject kept = server().store.find("taskResults", "accountId", "149");
        assertEquals(9101, kept.get("activityId").getAsInt());
        // The stored result's book id is the chosen optional book, the last id in BOOKIDS.
        assertEquals(1009, kept.get("activityBookId").getAsInt());
        assertEquals(kept.get("avgScore").getAsInt(), result.score_view.getScore());
        tap(result.bt_check_wrong);
        Intent wrong = started(CheckWrongActivity.class);
        assertEquals(9101, wrong.getIntExtra("BOOKID", 0));
        // The wrong-answers screen gets the activity id under BOOKID and READ_TYPE 3.
        assertEquals(3, wrong.getIntExtra("READ_TYPE", 0));
        CheckWrongActivity answers = (CheckWrongActivity) AppHost.open(wrong);
        awaitTrue(() -> answers.tvTopicIndex.getText().toString().startsWith("1/"));

        // Leaving the result refreshes the running tab: the contest shows as completed with one
        // participant.
        tap(result.llBack);
        awaitTrue(() -> row(running.rvCalvaNo, "春季读书大赛").findViewById(R.id.img_complete).getVisibility() == View.VISIBLE);
        assertEquals("1人参与", text(row(running.rvCalvaNo, "春季读书大赛"), R.id.tv_person));
        CalvaNoBean.DataList spring = null;
        for (Object item : ((BaseQuickAdapter<?, ?>) running.rvCalvaNo.getAdapter()).getData()) {
            if ("春季读书大赛".equals(((CalvaNoBean.DataList) item).activityName)) {
                spring = (CalvaNoBean.DataList) item;
            }
        }
        assertTrue(spring.evaluation);

        // The detail screen reads its contest from ObjectCache under url_type, so the contest must
        // be put there before the screen opens.
        ObjectCache.Holder.INSTANCE.put(CalvaNoDetailActivity.url_type, spring);
        CalvaNoDetailActivity page = AppHost.open(CalvaNoDetailActivity.class);
        // The WebView is the last child added to rlContainer.
        WebView web = (WebView) page.rlContainer.getChildAt(page.rlContainer.getChildCount() - 1);
        // The loaded URL is the contest's link followed by the login token and the activity id.
        assertEquals(spring.linkUrl + "?token=" + SpUtils.getToken() + "&activityId=9101", shadowOf(web).getLastLoadedUrl());
        assertTrue(spring.linkUrl.startsWith(App.H5_BASE_URL));
        tap(page.btnTest);
        started(ChooseBooksActivity.class);
        ChooseBooksActivity again = AppHost.open(ChooseBooksActivity.class);
        // After the evaluation, the book screen's button shows the completed text and is disabled.
        awaitTrue(() -> "已完成测评".contentEquals(again.btnTest.getText()));
        assertFalse(again.btnTest.isEnabled());
    }

    @Test
    public void myDynamicsListsMyOwnSharesNewestFirstFifteenToAPage() {
        // Seventeen own shares make one full page of 15 plus 2; the other account's share must
        // never appear.
        for (int i = 1; i <= 17; i++) {
            ShareSteps.share(151, "我的第" + i + "篇动态", "动态内容" + i);
        }
        ShareSteps.share(150, "别人的动态", "不是我的");
        MainActivity main = start(151);
        tap(main.tabLayout.getChildAt(3));
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.ll_person_zone));
        ReadZoneActivity zone = follow(ReadZoneActivity.class);
        BaseQuickAdapter<?, ?> mine = (BaseQuickAdapter<?, ?>) zone.rvList.getAdapter();
        awaitTrue(() -> mine.getData().size() == 15);
        assertEquals("我的第17篇动态", text(row(zone.rvList, 0), R.id.tv_title));
        // The time column shows today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row(zone.rvList, 0), R.id.tv_time));

        loadMore(zone.refreshLayout);
        awaitTrue(() -> mine.getData().size() == 17);
        assertEquals("我的第1篇动态", ((ReadZoneBean.ReadZone) mine.getData().get(16)).shareTitle);
        // Exactly two list requests, one per page: the load-more neither repeated nor skipped one.
        assertEquals(2, ShareSteps.calls("GET readShare/list"));
    }

    @Test
    public void classReadResultsShowTodaysAndADateRangesRecitationsBestFirstPagedAndPlayTheRecordings() {
        // Today's recitation by another pupil is stored with today's date, so the default query,
        // for today, finds it.
        JsonObject today = JsonParser.parseString("{\"accountId\":153,\"userName\":\"吕诵读\",\"classId\":946,\"taskScore\":\"90\","
                + "\"aidou\":\"3\",\"voiceUrl\":\"recite/946/153/today.mp3\"}").getAsJsonObject();
        today.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        server().store.list("reciteRecords").add(today);
        AppHost.logIn(152);
        // The fragment is hosted alone in a bare FragmentActivity, with no main screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassResultFragment results = new ClassResultFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        awaitTrue(() -> row(results.mIRecyclerView, "吕诵读") != null);
        assertEquals("90", text(row(results.mIRecyclerView, "吕诵读"), R.id.tv_score));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), results.tv_date.getText().toString());

        // Type 1 sets the start date and type 2 the end date; the query_data event then runs the
        // range query.
        RxBus.getDefault().post("choose_query_time", new ChooseTimeBean(1, "2025-09-01"));
        RxBus.getDefault().post("choose_query_time", new ChooseTimeBean(2, "2025-09-30"));
        RxBus.getDefault().post("query_data", true);
        awaitTrue(() -> row(results.mIRecyclerView, "98") != null);
        assertEquals("2025-09-01至2025-09-30", results.tv_date.getText().toString());
        // Ten records, plus three rows the list's adapter counts besides them.
        assertEquals(2 + 10 + 1, results.mIRecyclerView.getAdapter().getItemCount());
        View best = row(results.mIRecyclerView, "98");
        assertEquals("何朗诵", text(best, R.id.tv_name));
        assertEquals("2", text(best, R.id.tv_bean_count));
        // onLoadMore is called directly; the second page adds 3, for 13 records.
        results.onLoadMore(null);
        awaitTrue(() -> results.mIRecyclerView.getAdapter().getItemCount() == 2 + 13 + 1);
        results.onLoadMore(null);
        // The third request returns nothing more, so after 300 ms the count is still 13.
        awaitTrue(() -> ShareSteps.calls("POST reciteTask/totalReciteData") == 3);
        elapse(Duration.ofMillis(300));
        assertEquals(2 + 13 + 1, results.mIRecyclerView.getAdapter().getItemCount());

        String recording = "https://audio-bucket.example/recite/946/152/2025-09-05.mp3";
        // An 8000 ms duration is registered for the best row's recording so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(8000, 0));
        tap(row(results.mIRecyclerView, "98").findViewById(R.id.rl_play));
        elapse(Duration.ofMillis(300));
        assertTrue(AudioPlayer.getInstance().isPlaying());
        assertEquals(DataSource.toDataSource(recording), shadowOf(AudioPlayer.player).getDataSource());
        assertEquals(View.VISIBLE, row(results.mIRecyclerView, "98").findViewById(R.id.iv_pause).getVisibility());
        // A second tap on the same row stops the playback.
        tap(row(results.mIRecyclerView, "98").findViewById(R.id.rl_play));
        assertFalse(AudioPlayer.getInstance().isPlaying());
    }
}
