/*
 * Checks, against the server that ServerRunner runs, how the share-area screens handle edge cases:
 * empty lists, contest paging, a contest that has not started, another pupil's share, empty
 * replies and the compose screen's input checks. Each test logs in a pupil by number, opens
 * screens through AppHost and waits with ShareSteps.awaitTrue until a counted request or a screen
 * state appears. Only then does it assert on adapters, dialogs, toasts and the server's store.
 * Requests are counted by ShareSteps.calls from the baseline that the freshProcess rule records,
 * so each test sees only its own requests.
 */
package share;

import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.follow;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.open;
import static app.api.AppHost.server;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static share.ShareSteps.awaitTrue;
import static share.ShareSteps.calls;
import static share.ShareSteps.row;
import static share.ShareSteps.stored;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torletia.student.R;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.bean.ChooseTimeBean;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;
import com.torletia.student.ui.feature.loveread.activity.ShareDetailActivity;
import com.torletia.student.ui.feature.loveread.activity.readshare.ReadShareActivity;
import com.torletia.student.ui.feature.loveread.fragment.ClassResultFragment;
import com.torletia.student.ui.feature.mine.ReadZoneActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.api.AppHost;
import app.api.ServerRunner;
import app.mvp.ObjectCache;
import app.net.RxBus;

/** The rules the share-area jobs rest on: paging and empty lists, the error codes, the checks the screens make. */
@RunWith(ServerRunner.class)
public class ShareRulesTest {

    /**
     * An instance rule runs before and after every test. It resets the static call baseline that
     * calls subtracts and fails the test if an answer's callback threw; without it, counts would
     * include earlier tests' requests.
     */
    @Rule
    public final TestRule freshProcess = ShareSteps.freshProcess();

    @Test
    public void emptyListsShowTheEmptyViewAndContestsPageByTen() {
        AppHost.logIn(156);
        OutsideReadActivity hub = open(OutsideReadActivity.class);
        BaseQuickAdapter<?, ?> shares = (BaseQuickAdapter<?, ?>) hub.rvList.getAdapter();
        // Waiting for the request as well as the empty view ties the empty view to a served
        // answer.
        awaitTrue(() -> calls("POST readShare/shareList") > 0 && shares.hasEmptyView());
        assertTrue(shares.getData().isEmpty());
        assertFalse("no more to load", hub.refreshLayout.autoLoadMore());

        ReadZoneActivity zone = open(ReadZoneActivity.class);
        BaseQuickAdapter<?, ?> mine = (BaseQuickAdapter<?, ?>) zone.rvList.getAdapter();
        awaitTrue(() -> calls("GET readShare/list") > 0 && mine.hasEmptyView());
        assertTrue(mine.getData().isEmpty());
        assertFalse("no more to load", zone.refreshLayout.autoLoadMore());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassResultFragment results = new ClassResultFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        // The October start (type 1) and end (type 2) go through the bus before query_data. The
        // wait below allows exactly one totalReciteData request, so the two date posts must not
        // send one of their own.
        RxBus.getDefault().post("choose_query_time", new ChooseTimeBean(1, "2025-10-01"));
        RxBus.getDefault().post("choose_query_time", new ChooseTimeBean(2, "2025-10-31"));
        RxBus.getDefault().post("query_data", true);
        awaitTrue(() -> calls("POST reciteTask/totalReciteData") == 1);
        // Lets the single answer reach the list before its rows are counted.
        ShareSteps.settle();
        assertEquals("no class 947 recitations in October: only the list's header rows and footer", 3,
                results.mIRecyclerView.getAdapter().getItemCount());

        CalvaNoActivity contests = open(CalvaNoActivity.class);
        BaseQuickAdapter<?, ?> all = (BaseQuickAdapter<?, ?>) ShareSteps.tab(contests, 0).rvCalvaNo.getAdapter();
        // Pages hold ten contests, so the first load stops at 10 and the next one adds the
        // remaining 2.
        awaitTrue(() -> all.getData().size() == 10);
        loadMore(ShareSteps.tab(contests, 0).refreshLayout);
        awaitTrue(() -> all.getData().size() == 12);
        // The count is taken after the short second page, so the following loadMore, past the end,
        // can be shown to send no request.
        int asked = calls("GET activity/activityList");
        loadMore(ShareSteps.tab(contests, 0).refreshLayout);
        ShareSteps.settle();
        assertEquals(12, all.getData().size());
        assertEquals("past the last page nothing more is asked", asked, calls("GET activity/activityList"));
    }

    @Test
    public void aContestThatHasNotStartedIsRefusedWith251AndAContestOfOneChosenBookNeedsItsBook() {
        AppHost.logIn(158);
        CalvaNoActivity contests = open(CalvaNoActivity.class);
        BaseQuickAdapter<?, ?> coming = (BaseQuickAdapter<?, ?>) ShareSteps.tab(contests, 2).rvCalvaNo.getAdapter();
        awaitTrue(() -> coming.getData().size() == 3);
        contests.viewpager.setCurrentItem(2, false); // the pupil opens the coming tab
        // Tapping the coming contest opens the book-choice screen, which shows the refusal dialog
        // itself.
        tap(row(ShareSteps.tab(contests, 2).rvCalvaNo, "经典诵读会"));
        ChooseBooksActivity refused = follow(ChooseBooksActivity.class);
        awaitTrue(() -> dialogMessage() != null);
        assertEquals("活动尚未开始，2100-09-01 开始测评", dialogMessage());
        confirmDialog();
        // Confirming the refusal must also close the screen, not only the dialog.
        assertTrue(refused.isFinishing());

        BaseQuickAdapter<?, ?> running = (BaseQuickAdapter<?, ?>) ShareSteps.tab(contests, 1).rvCalvaNo.getAdapter();
        awaitTrue(() -> running.getData().size() == 7);
        // The book-choice screen is opened directly below, so the running contest it should use is
        // put under the url_type key first.
        for (Object item : running.getData()) {
            if ("童话阅读赛".equals(((CalvaNoBean.DataList) item).activityName)) {
                ObjectCache.Holder.INSTANCE.put("url_type", item);
            }
        }
        ChooseBooksActivity books = open(ChooseBooksActivity.class);
        awaitTrue(() -> books.rvBooks.getAdapter() != null);
        // No book is chosen, so starting must stop at the message, and the request count confirms
        // no test was fetched.
        tap(books.btnTest);
        tap(dialog().findViewById(R.id.btn_start));
        assertEquals("请选择本场测评图书，再开始测评", dialogMessage());
        assertEquals(0, calls("GET activity/test"));
    }

    @Test
    public void onlyTheOwnShareCanBeDeletedAndAnEmptyReplyIsNotSent() {
        // Pupil 159 posts the share from another device, and pupil 158 then opens it as someone
        // else's.
        ShareSteps.share(159, "别人的分享", "这是同学的分享。");
        String id = stored("这是同学的分享。").get("shareContentId").getAsString();
        AppHost.logIn(158);
        ShareDetailActivity detail = (ShareDetailActivity) open(new Intent(app(), ShareDetailActivity.class).putExtra("SHAREID", id));
        awaitTrue(() -> "这是同学的分享。".contentEquals(detail.tv_content.getText()));
        tap(detail.tv_delete);
        confirmDialog();
        // The remove request is still sent. The refusal shows in the screen staying open and the
        // share staying in the store.
        awaitTrue(() -> calls("POST readShare/remove") == 1);
        ShareSteps.settle();
        assertFalse(detail.isFinishing());
        assertNotNull(stored("这是同学的分享。"));

        tap(detail.iv_reply);
        tap(detail.tv_send);
        assertEquals("评论不能为空!", dialogMessage());
        confirmDialog();

        // The same empty reply from the list screen is refused with a toast instead of a dialog.
        OutsideReadActivity hub = open(OutsideReadActivity.class);
        awaitTrue(() -> row(hub.rvList, "这是同学的分享。") != null);
        tap(row(hub.rvList, "这是同学的分享。").findViewById(R.id.rl_reply));
        tap(hub.tv_send);
        assertEquals("评论不能为空!", toast());
        // calls counts from the test's start, so zero covers both empty replies.
        assertEquals(0, calls("POST comment/save"));
    }

    @Test
    public void theComposeScreenChecksTheTitleTheEmojiAndThePictureCountAndSuggestsTitlesFromTheBooksRead() throws Exception {
        // Pupil 157 first records reading book 1012, so the title suggestions fetched on opening
        // have a book to offer.
        ShareSteps.post(157, "readtask/16/create", "{\"bookId\":1012}");
        AppHost.logIn(157);
        // Both media permissions are granted so the picture picks below run with them held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION);
        ReadShareActivity compose = open(ReadShareActivity.class);
        // The suggestions need the book list's answer before the first character is typed.
        awaitTrue(() -> calls("POST book/mybook") == 1);
        ShareSteps.settle();
        type(compose, R.id.et_title, "读");
        PopupWindow suggestions = shadowOf(app()).getLatestPopupWindow();
        assertTrue(suggestions.isShowing());
        RecyclerView names = suggestions.getContentView().findViewById(R.id.rcy);
        View suggestion = row(names, 0);
        assertEquals("读《草房子》有感", ShareSteps.text(suggestion, R.id.tv_typename));
        tap(suggestion.findViewById(R.id.ll_root));
        assertEquals("读《草房子》有感", compose.et_title.getText().toString());

        // The raw server total is compared, so any request sent by the three checks below would
        // show, whatever its path.
        int before = server().calls.size();
        type(compose, R.id.et_title, "");
        tap(compose.tvCommit);
        assertEquals("标题不能为空", dialogMessage());
        confirmDialog();
        type(compose, R.id.et_title, "我的读后感");
        type(compose, R.id.et_read, "今天读书很开心😀");
        tap(compose.tvCommit);
        assertEquals("不能输入表情", dialogMessage());
        confirmDialog();
        // Thirty-one characters, one over the limit of 30, are refused as they are typed, without
        // tapping commit.
        type(compose, R.id.et_title, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("标题长度不能超过30个字", dialogMessage());
        confirmDialog();
        assertEquals(before, server().calls.size());

        for (int i = 1; i <= 3; i++) {
            ShareSteps.pickPicture(compose, "rule" + i + ".png");
        }
        // The fourth pick is refused, so the list keeps the three pictures picked in the loop.
        ShareSteps.pickPicture(compose, "rule4.png");
        assertEquals("最多选取三张图片", dialogMessage());
        assertEquals("three pictures between the list's two header rows and its footer", 3 + 3,
                compose.irc_pic.getAdapter().getItemCount());
    }
}
