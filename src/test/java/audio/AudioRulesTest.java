/*
 * Checks the rules that the audio journeys depend on: Eagle course lists load in pages of ten and
 * stop on an empty page, an empty grade shows its empty view, the sinology chant list has a second
 * page, and the purchase screen needs a pay type, remembers the choice and is refused by the
 * server once a paid order exists. A third test shows the sinology player stopping at both ends of
 * an album while the Eagle player wraps around, each counting the sound it shows. Requests are
 * detected through the server's call log, and stored records are added or counted through
 * AudioHost and the server's store.
 */
package audio;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.dialogMessage;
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
import static audio.AudioHost.item;
import static audio.AudioHost.media;
import static audio.AudioHost.mediaUrl;
import static audio.AudioHost.ordersOf;
import static audio.AudioHost.scrollToEnd;
import static audio.AudioHost.video;
import static audio.AudioHost.views;
import static audio.AudioJobsTest.tab;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.model.SongInfo;
import com.torletia.student.R;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.ui.adapter.EagleSoundAdapter;
import com.torletia.student.ui.feature.eagle.EagleActivity;
import com.torletia.student.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;
import com.torletia.student.ui.feature.eagle.detail.EagleDetailActivity;
import com.torletia.student.ui.feature.eagle.detail.PlayActivity;
import com.torletia.student.ui.feature.eagle.fragment.TabFragment;
import com.torletia.student.ui.feature.recite.ElleViaActivity;
import com.torletia.student.ui.feature.recite.play.PlayingDetailActivity;
import com.torletia.student.ui.newversion.adapter.MyShowAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import app.api.AppHost;
import app.api.ServerRunner;
import app.player.sound.EaglePlayer;
import app.pref.util.SpUtils;

/** The rules the audio jobs rest on (paging and empty lists, the server's refusals, the screens' checks). */
@RunWith(ServerRunner.class)
public class AudioRulesTest {

    @Before
    public void start() {
        AudioHost.freshStart();
    }

    @After
    public void noCallbackErrors() {
        AppHost.noCallbackErrors();
    }

    private static int listRequests() {
        // Each page of a course list costs one POST eagle/getList, so comparing this count before
        // and after a scroll shows whether more was requested.
        return (int) server().calls.stream().filter("POST eagle/getList"::equals).count();
    }

    @Test
    public void courseListsComeInPagesOfTenEndOnAnEmptyPageAndAnEmptyGradeShowsTheEmptyView() {
        logIn(250);
        EagleActivity eagle = open(EagleActivity.class);
        await(() -> eagle.tabLayout.getTabCount() == 6);
        eagle.tabLayout.getTabAt(1).select();
        TabFragment grade2 = tab(eagle, 2);
        // Grade 2 has no courses, so the empty view shows and the list is hidden.
        await(() -> grade2.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grade2.irecyclerView.getVisibility());

        eagle.tabLayout.getTabAt(2).select();
        TabFragment grade3 = tab(eagle, 3);
        await(() -> grade3.courseListAdapter.getItemCount() == 10);
        scrollToEnd(grade3.irecyclerView);
        await(() -> grade3.courseListAdapter.getItemCount() == 12);
        // After twelve courses, another scroll must still send a request for page 3.
        int asked = listRequests();
        scrollToEnd(grade3.irecyclerView);
        await(() -> listRequests() > asked);
        AudioHost.settle(200);
        // Page 3 comes back empty: currentPage reaches 3, the count stays 12, and the list stays
        // visible rather than switching to the empty view.
        assertEquals(3, grade3.currentPage);
        assertEquals(12, grade3.courseListAdapter.getItemCount());
        assertEquals(View.VISIBLE, grade3.irecyclerView.getVisibility());

        // the sinology chant courses: the first page of ten of the twelve
        ElleViaActivity sinology = open(ElleViaActivity.class);
        sinology.tabLayout.getTabAt(1).select();
        await(() -> entries(fragments(sinology, com.torletia.student.ui.feature.recite.ellevia.ElleViaFragment.class).get(1).irecyclerView) == 10);
        // Page 2 of the chant list, requested directly, holds the remaining two of twelve; the
        // size is compared as a string.
        assertEquals("2", AppHost.post("sinology/16/sinologyList", "{\"type\":1,\"isFree\":\"\",\"currentPage\":2,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("typeList").size() + "");
    }

    @Test
    public void thePurchaseNeedsAPayTypeKeepsTheChoiceAndIsRefusedOnceTheCourseIsBought() {
        logIn(251);
        // The detail screen is opened with only the eagleId extra, which is enough for it to load
        // course 9403.
        EagleDetailActivity detail = (EagleDetailActivity) open(new Intent(app(), EagleDetailActivity.class).putExtra("eagleId", 9403));
        await(() -> detail.viewpager.getAdapter() != null);
        tap(detail.tvSoundList);
        tap(detail.tvBuy);
        EagleCourseBuyActivity buy = follow(EagleCourseBuyActivity.class);
        // With no pay type chosen, tapping buy sends no request at all, so the call log keeps its
        // size.
        int calls = server().calls.size();
        tap(buy.tvBuy);
        assertEquals(calls, server().calls.size());

        tap(buy, R.id.ll_aliPay);
        // The chosen pay type is stored in shared preferences under PAYTYPE.
        assertEquals("alipay", SpUtils.getString(app(), "PAYTYPE"));
        // the course is bought meanwhile (on another device): the server refuses a second order
        JsonObject paid = new JsonObject();
        paid.addProperty("orderNo", "EA2024100100251");
        paid.addProperty("accountId", 251);
        paid.addProperty("eagleId", 9403);
        paid.addProperty("type", "wxpay");
        paid.addProperty("paid", true);
        // A paid order for the same account and course is written straight into the store, so the
        // server sees the course as bought.
        server().store.list("eagleOrders").add(paid);
        int orders = ordersOf(251);
        tap(buy.tvBuy);
        await(() -> dialogMessage() != null);
        assertEquals("您已购买过该课程", dialogMessage());
        // The refusal shows a dialog message and stores no new order.
        assertEquals(orders, ordersOf(251));

        EagleCourseBuyActivity again = (EagleCourseBuyActivity) open(new Intent(app(), EagleCourseBuyActivity.class).putExtra("eagleId", 9403));
        // A new buy screen reads PAYTYPE back, showing Alipay checked and WeChat unchecked.
        assertEquals(R.drawable.icon_rb_checked, image(again.iv_ali_pay));
        assertEquals(R.drawable.icon_rb_unchecked, image(again.iv_wetchat_pay));
        // and the course's sounds now play
        EagleDetailActivity reopened = (EagleDetailActivity) open(new Intent(app(), EagleDetailActivity.class).putExtra("eagleId", 9403));
        await(() -> reopened.viewpager.getAdapter() != null);
        tap(reopened.tvSoundList);
        // With the paid order stored, the reopened detail hides its buy button.
        assertEquals(View.GONE, reopened.tvBuy.getVisibility());
    }

    @Test
    public void thePlayersStopAtTheEndsOrWrapAroundAndCountEachSoundTheyShow() {
        logIn(253);
        ElleViaActivity sinology = open(ElleViaActivity.class);
        // The songs are built the same way as in AudioJobsTest, here for album 9302.
        SinologyInfo info = new Gson().fromJson(AppHost.post("sinology/16/sinologyInfo", "{\"sinologyId\":9302}"), SinologyInfo.class);
        MyShowAdapter show = new MyShowAdapter(sinology, info.data.chapterList);
        show.setData(info.data.chapterList);
        List<SongInfo> songs = show.getSongInfoList();
        for (SongInfo song : songs) {
            media(song.songUrl, (int) song.duration);
        }
        int views = views(item("sinologyChapters", "chapterId", 93021));
        // This launch passes no cover URL.
        PlayingDetailActivity.launch(sinology, songs, 0);
        PlayingDetailActivity player = follow(PlayingDetailActivity.class);
        await(() -> MusicManager.getInstance().isPlaying());
        tap(player.btnPre);
        // At the first chapter, previous only shows a toast and does not move.
        assertEquals("没有上一首了", toast());
        tap(player.btnNext);
        await(() -> "昔孟母".equals(player.songName.getText().toString()));
        tap(player.btnNext);
        // The second chapter is the last one, so next only shows a toast.
        assertEquals("没有下一首了", toast());
        // The first chapter, shown at launch, is counted exactly once.
        await(() -> views(item("sinologyChapters", "chapterId", 93021)) == views + 1);
        assertEquals(views + 1, views(item("sinologyChapters", "chapterId", 93021)));
        MusicManager.getInstance().pauseMusic();

        // the Eagle player goes round its list, counting each episode it turns to
        logIn(242);
        EagleDetailActivity detail = (EagleDetailActivity) open(new Intent(app(), EagleDetailActivity.class).putExtra("eagleId", 9401));
        await(() -> detail.viewpager.getAdapter() != null);
        tap(detail.tvSoundList);
        com.torletia.student.ui.fragment.EagleSoundListFragment sounds =
                fragments(detail, com.torletia.student.ui.fragment.EagleSoundListFragment.class).get(0);
        await(() -> sounds.eagleSoundAdapter != null);
        for (int i = 1; i <= 3; i++) {
            media(mediaUrl("eagle/audio/9401-" + i + ".mp3"), 200000);
        }
        // Episode 1's views are read before the player reaches it, because it is reached last
        // here.
        int first = views(video(9401, 1));
        tap(row(sounds.recyclerView, "夏洛的网 第2集").findViewById(R.id.ll_layout));
        PlayActivity play = follow(PlayActivity.class);
        await(() -> EaglePlayer.instance.isPlaying());
        tap(play.btnNext);
        await(() -> EaglePlayer.instance.isPlaying());
        assertEquals("夏洛的网 第3集", play.tvTitle.getText().toString());
        tap(play.btnNext);
        await(() -> EaglePlayer.instance.isPlaying());
        // From the third and last episode, next wraps around to the first.
        assertEquals("夏洛的网 第1集", play.tvTitle.getText().toString());
        // Turning to episode 1 counts a view for it, just as opening one does.
        await(() -> views(video(9401, 1)) == first + 1);
        assertEquals(first + 1, views(video(9401, 1)));
        // The sound adapter's static selection follows the player back to index 0.
        assertEquals(0, EagleSoundAdapter.selection);
        EaglePlayer.instance.stop();
    }
}
