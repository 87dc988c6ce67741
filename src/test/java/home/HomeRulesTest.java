/*
 * Tests the rules the home flows depend on, each starting from AppHost.freshStart. It covers the
 * update check's answers, the phone-bind prompt, book paging and empty results, the check-in
 * form's checks, server refusals shown as dialogs or toasts, and how a like and its undo change
 * the likers' names. The calls helper counts the requests a route has received, so a test can
 * prove a refused input never reached the server. The detail helper opens a book detail and waits
 * until the check-in fragment and the task's progress have both arrived.
 */
package home;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.nextStarted;
import static app.api.AppHost.open;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static home.HomeSteps.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.bean.HonorRollBean;
import com.torletia.student.ui.activity.BookSearchActivity;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.bookdetail.fragment.BookCheckFragment;
import com.torletia.student.ui.feature.bookdetail.fragment.ReadShareFragment;
import com.torletia.student.ui.feature.home.BookListFragment;
import com.torletia.student.ui.feature.home.HomePageFragment;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.api.AppHost;
import app.api.ServerRunner;

/**
 * The rules the home jobs rest on: the update check's three answers, the bind check, paging and
 * empty lists, the checks the check-in form makes, and the refusals of the stand-in that the screens show.
 */
@RunWith(ServerRunner.class)
public class HomeRulesTest {

    @Before
    public void freshStart() {
        AppHost.freshStart();
    }

    /**
     * Counts matching entries in server().calls, such as "POST babybook/bookIndex"; the tests
     * compare counts taken before and after an action rather than absolute numbers.
     */
    private static int calls(String route) {
        return (int) server().calls.stream().filter(route::equals).count();
    }

    /**
     * Casts to BaseQuickAdapter to reach getData and hasEmptyView.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static BookDetailActivity detail(int bookId) {
        // Opens with BOOKID only; any task the screen shows comes from its own later request.
        BookDetailActivity detail = (BookDetailActivity) open(new Intent(app(), BookDetailActivity.class).putExtra("BOOKID", bookId));
        // Waits until tv_total has text, that is, until the book's page total has arrived.
        await(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> f instanceof BookCheckFragment && ((BookCheckFragment) f).tv_total.getText().length() > 0));
        // the pages ask for the task's progress after the book came: its answer sets the action's label and the page limit
        AppHost.quiet();
        // The extra 100 ms lets the screen apply the progress answer before the caller reads the
        // label.
        AppHost.elapse(java.time.Duration.ofMillis(100));
        return detail;
    }

    @Test
    public void theUpdateCheckStaysQuietWithoutAVersionAndAForcedUpdateOrServiceNoticeBlocks() {
        // With storage already granted and no appUpdate record, the check ends in the toast
        // 当前已是最新版本 and shows no dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(101);
        await(() -> toast() != null);
        assertEquals("当前已是最新版本", toast());
        assertNull(dialog());

        try {
            // forceUpdate 0 hides the close button, ignores back, and keeps the dialog open after
            // the update tap has started the download intent.
            server().store.data.add("appUpdate", HomeJobsTest.newVersion(0));
            open(MainActivity.class);
            await(() -> dialog() != null);
            assertEquals(View.GONE, dialog().findViewById(R.id.tv_update_close).getVisibility());
            dialog().onBackPressed();
            assertTrue(dialog().isShowing());
            tap(dialog().findViewById(R.id.tv_update_update));
            assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
            assertTrue(dialog().isShowing());

            // forceUpdate 5 shows a dialog with btn_cancel; back leaves the activity running, and
            // cancel finishes only this activity, not the first main screen.
            server().store.data.add("appUpdate", HomeJobsTest.newVersion(5));
            MainActivity notice = open(MainActivity.class);
            await(() -> dialog() != null && dialog().findViewById(R.id.btn_cancel) != null);
            assertEquals("2.1.0", ((TextView) dialog().findViewById(R.id.tv_update_name)).getText().toString());
            dialog().onBackPressed();
            assertFalse(notice.isFinishing());
            tap(dialog().findViewById(R.id.btn_cancel));
            assertTrue(notice.isFinishing());
            assertFalse(main.isFinishing());
        } finally {
            server().store.data.remove("appUpdate");
        }
    }

    @Test
    public void aPupilWithoutABoundPhoneIsAskedToBindOne() {
        // This account has no bound phone: phoneNum is stored empty, and the dialog's confirm
        // starts BindPhoneActivity and closes the dialog.
        start(103);
        await(() -> dialog() != null);
        assertEquals("", app.pref.util.SpUtils.getString(app(), "phoneNum"));
        tap(dialog().findViewById(R.id.tv_confirm));
        started(BindPhoneActivity.class);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void theBookHousePagesUntilTheLastPageAndShowsEmptyListsForAGradeOrANameWithoutBooks() {
        MainActivity main = start(109);
        tap(main.tabLayout.getChildAt(1));
        BookListFragment house = fragment(main, BookListFragment.class);
        await(() -> adapter(house.rv_book_search).getData().size() == 10);
        // the tab asks for its first page again when it shows: both answers come before the list is pulled on
        AppHost.quiet();
        loadMore(house.refreshLayout);
        await(() -> adapter(house.rv_book_search).getData().size() == 12);
        AppHost.quiet();
        // Twelve books fill two pages, so a third pull-up sends no request; the count taken after
        // quiet is still the same one second later.
        int asked = calls("POST babybook/bookIndex");
        loadMore(house.refreshLayout);
        AppHost.elapse(java.time.Duration.ofSeconds(1));
        assertEquals(asked, calls("POST babybook/bookIndex"));

        // A grade with no books empties the data and shows the adapter's empty view.
        tap(HomeSteps.label(house.rv_grade, "六年级"));
        await(() -> adapter(house.rv_book_search).getData().isEmpty());
        assertTrue(adapter(house.rv_book_search).hasEmptyView());

        tap(house.et_search);
        BookSearchActivity search = AppHost.follow(BookSearchActivity.class);
        int before = calls("POST babybook/bookIndex");
        // Input made only of spaces is refused with a toast before any request; the unchanged
        // count proves nothing was sent.
        type(search, R.id.et_search, "  ");
        tap(search, R.id.tv_search);
        assertEquals("请输入书名", toast());
        assertEquals(before, calls("POST babybook/bookIndex"));
        // A name with no match still sends exactly one request and ends on the empty view.
        type(search, R.id.et_search, "哈利");
        tap(search, R.id.tv_search);
        await(() -> calls("POST babybook/bookIndex") == before + 1);
        await(() -> adapter(search.rv_book_search).hasEmptyView());
        assertTrue(adapter(search.rv_book_search).getData().isEmpty());
    }

    @Test
    public void theHonorRollRanksTheClassByThisMonthsNotesAndTheNotesComeTenAPage() {
        AppHost.logIn(101);
        // Eleven notes with displayObject "1" are posted as this pupil for book 1020.
        for (int i = 1; i <= 11; i++) {
            AppHost.post("book/16/progressUpdate", "{\"bookId\":1020,\"readId\":0,\"content\":\"第" + i + "篇读书笔记\",\"imgUrl\":[],\"displayObject\":\"1\"}");
        }
        // Counts the visible notes of class 501 from the store, so the expected size after paging
        // follows the data actually seeded instead of a fixed number.
        int classNotes = 0;
        for (JsonElement share : server().store.list("readShares")) {
            JsonObject pupil = AppHost.account(share.getAsJsonObject().get("accountId").getAsInt());
            // Gson's toString keeps quotes around a JSON string, so this match holds only when
            // classId is stored as a number.
            boolean sameClass = pupil != null && pupil.has("classId") && "501".equals(pupil.get("classId").toString());
            classNotes += sameClass && "1".equals(share.getAsJsonObject().get("displayObject").getAsString()) ? 1 : 0;
        }
        MainActivity main = start(101);
        HomePageFragment home = fragment(main, HomePageFragment.class);
        await(() -> home.readNoteAdapter != null && home.rv_top_people_month.getAdapter() != null);
        // The pupil with eleven notes is first with seq 1, and the row shows that count.
        HonorRollBean first = (HonorRollBean) adapter(home.rv_top_people_month).getData().get(0);
        assertEquals("周书屋", first.getUserName());
        assertEquals(1, first.getSeq());
        assertEquals("11", first.getNoteCount());
        assertEquals("11", ((TextView) AppHost.row(home.rv_top_people_month, "周书屋").findViewById(R.id.tv_note_count)).getText().toString());

        // Notes come ten a page, newest first, so the eleventh note is on top; one pull-up brings
        // the total to the smaller of 20 and the class count, for example 14 if the class has 14
        // visible notes.
        assertEquals(10, home.readNoteAdapter.getData().size());
        assertEquals("第11篇读书笔记", home.readNoteAdapter.getData().get(0).getShareContent());
        loadMore(home.refreshLayout);
        int expected = Math.min(20, classNotes);
        await(() -> home.readNoteAdapter.getData().size() == expected);
        assertEquals(expected, home.readNoteAdapter.getData().size());
    }

    @Test
    public void theCheckInFormIsCheckedBeforeItIsSent() {
        AppHost.logIn(108);
        // Book 1017 has no task, so the action reads 发布, submit is disabled, and tapping the page
        // field says the book must be published first.
        BookDetailActivity unpublished = detail(1017);
        BookCheckFragment locked = fragment(unpublished, BookCheckFragment.class);
        assertEquals("发布", unpublished.tv_type.getText().toString());
        assertFalse(locked.bt_submit.isEnabled());
        tap(locked.tv_current);
        assertEquals("请先发布再进行阅读登记", dialogMessage());
        confirmDialog();

        int readId = HomeSteps.newTask(1018);
        BookDetailActivity detail = detail(1018);
        BookCheckFragment check = fragment(detail, BookCheckFragment.class);
        // sent counts progress posts, so the last check proves that only the one valid submit
        // reached the server.
        int sent = calls("POST book/progressUpdate");
        // An empty page field is refused with a request for a page greater than 1.
        tap(check.bt_submit);
        assertEquals("请输入阅读页数且大于1", dialogMessage());
        confirmDialog();
        // The field caps what is typed, so 500 becomes 120.
        type(detail, R.id.et_current, "500");
        assertEquals("120", check.et_current.getText().toString());
        // 30 is within the cap but is refused as too fast a jump; cancelling the dialog sends
        // nothing.
        type(detail, R.id.et_current, "30");
        tap(check.bt_submit);
        assertEquals("登记页码只能使用一次，您的阅读进度太快了，请再次确认登记页码是否正确", dialogMessage());
        tap(dialog().findViewById(R.id.tv_ui_cancel));
        assertEquals(sent, calls("POST book/progressUpdate"));

        // 10 is accepted, the hint and the store's currentPage both become 10, and a later 8 is
        // refused because a page must exceed the last registered one.
        type(detail, R.id.et_current, "10");
        tap(check.bt_submit);
        await(() -> "10".equals(String.valueOf(check.et_current.getHint())));
        assertEquals(10, server().store.find("readTasks", "readId", String.valueOf(readId)).get("currentPage").getAsInt());
        type(detail, R.id.et_current, "8");
        tap(check.bt_submit);
        assertEquals("请输入阅读页数且大于10", dialogMessage());
        confirmDialog();

        // 301 characters trip the 300-character limit as soon as they are typed, before any
        // submit.
        type(detail, R.id.et_read, "读".repeat(301));
        assertEquals("文本长度不能超过300", dialogMessage());
        confirmDialog();
        assertEquals(sent + 1, calls("POST book/progressUpdate"));
    }

    @Test
    public void theScreensShowWhatTheStandInRefuses() {
        AppHost.logIn(110);
        BookDetailActivity detail = detail(1019);
        // The book has no task when the detail loads, so it offers 发布; the task is then created
        // elsewhere, and the publish is refused with a dialog while the screen stays open and
        // starts nothing.
        assertEquals("发布", detail.tv_type.getText().toString());
        HomeSteps.newTask(1019);
        tap(detail.tv_type);
        await(() -> dialogMessage() != null);
        assertEquals("这本书已经在你的阅读任务中了", dialogMessage());
        confirmDialog();
        assertFalse(detail.isFinishing());
        assertNull(nextStarted());

        BookDetailActivity stale = detail(1019);
        BookCheckFragment check = fragment(stale, BookCheckFragment.class);
        JsonObject task = server().store.find("readTasks", "bookId", "1019");
        // The check-in at page 15 is made after this detail loaded, so the refusal of page 10
        // reports the server's floor of 15.
        HomeSteps.checkIn(1019, task.get("readId").getAsInt(), 15, "");
        type(stale, R.id.et_current, "10");
        tap(check.bt_submit);
        await(() -> dialogMessage() != null);
        assertEquals("请输入阅读页数且大于15", dialogMessage());
        confirmDialog();

        // An unknown book id ends in the toast 没有找到这本书.
        open(new Intent(app(), BookDetailActivity.class).putExtra("BOOKID", 9999));
        await(() -> "没有找到这本书".equals(toast()));
        assertEquals("没有找到这本书", toast());

        // Book 1012's shares list leaves out the private note, and an empty reply is refused
        // before any comment/save request is sent.
        BookDetailActivity shared = detail(1012);
        ReadShareFragment shares = fragment(shared, ReadShareFragment.class);
        await(() -> AppHost.row(shares.rvList, "桑桑和纸月的友谊很感人。") != null);
        assertNull(AppHost.row(shares.rvList, "这是只写给自己看的读书笔记。"));
        int comments = calls("POST comment/save");
        tap(AppHost.row(shares.rvList, "桑桑和纸月的友谊很感人。").findViewById(R.id.rl_reply));
        tap(dialog().findViewById(R.id.tv_send));
        assertEquals("评论不能为空!", dialogMessage());
        assertEquals(comments, calls("POST comment/save"));
    }

    /** The likers' names in the row of the list that shows the text. */
    private static String likers(RecyclerView list, String text) {
        return ((TextView) AppHost.row(list, text).findViewById(R.id.tv_zan_name)).getText().toString();
    }

    @Test
    public void aLikeAndItsUndoChangeOnlyThePupilsOwnNameAmongTheLikersEvenWhenAnotherNameHoldsIt() {
        // Another account likes the note first, so the likers show that name alone. The pupil's
        // like appends its own name after 、 and the undo removes it again; since the other name
        // begins with the pupil's name, removal must match the whole name, not a part of it.
        String note = "桑桑和纸月的友谊很感人。";
        String id = server().store.find("readShares", "content", note).get("shareContentId").getAsString();
        // The first like is posted with a token made for account 111, outside the logged-in
        // session.
        AppHost.post(server().store.newToken(AppHost.account(111)), "support/16/support", "{\"shareContentId\":\"" + id + "\"}");
        AppHost.logIn(102);
        ReadShareFragment shares = fragment(detail(1012), ReadShareFragment.class);
        await(() -> AppHost.row(shares.rvList, note) != null);
        assertEquals("吴阅读者", likers(shares.rvList, note));
        tap(AppHost.row(shares.rvList, note).findViewById(R.id.ll_zan));
        // quiet lets the like's answer arrive before the names are read.
        AppHost.quiet();
        assertEquals("吴阅读者、吴阅读", likers(shares.rvList, note));
        tap(AppHost.row(shares.rvList, note).findViewById(R.id.ll_zan));
        AppHost.quiet();
        assertEquals("吴阅读者", likers(shares.rvList, note));
    }
}
