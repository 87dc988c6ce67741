/*
 * Runs the student app's home flows from end to end under ServerRunner. AppHost helpers start
 * screens, tap views, wait for answers and expose a server whose store and file map the tests seed
 * and inspect, while HomeSteps creates reading tasks and check-ins ahead of the screens. The tests
 * cover the main screen's tabs, its update dialog and the two back presses needed to leave; the
 * home tab's banners, recent reads, honor roll, notes and tiles; the book house's paging, filters
 * and search through to publishing a task; and a book detail check-in with pictures and voice that
 * is then liked and answered.
 */
package home;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.dialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.logIn;
import static app.api.AppHost.nextStarted;
import static app.api.AppHost.open;
import static app.api.AppHost.quiet;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static app.api.AppHost.withText;
import static home.HomeSteps.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torletia.student.R;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.activity.BookSearchActivity;
import com.torletia.student.ui.activity.BookSearchClassifyActivity;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import com.torletia.student.ui.activity.TopPeopleMonthActivity;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.bookdetail.fragment.BookBlieFragment;
import com.torletia.student.ui.feature.bookdetail.fragment.BookCheckFragment;
import com.torletia.student.ui.feature.bookdetail.fragment.ReadShareFragment;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.chinesehomework.NewChineseHomeworkActivity;
import com.torletia.student.ui.feature.home.BookListFragment;
import com.torletia.student.ui.feature.home.HomePageFragment;
import com.torletia.student.ui.feature.home.HoneyMallFragment;
import com.torletia.student.ui.feature.home.MineFragment;
import com.torletia.student.ui.html5.WebActivity;
import com.torletia.student.ui.newversion.MainActivity;
import com.torletia.student.ui.newversion.activity.classlist.NewClassListActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.api.AppHost;
import app.api.ServerRunner;
import app.pref.util.SpUtils;
import app.ui.recorder.BookTypePopup;
import app.ui.recorder.RecordingPopup;
import server.AccountRoutes;

/** The home jobs: the main screen, the home tab, the book house and book detail, from the start against the stand-in. */
@RunWith(ServerRunner.class)
public class HomeJobsTest {

    /**
     * Runs before every test so each one begins from AppHost.freshStart rather than from whatever
     * the previous test left behind.
     */
    @Before
    public void freshStart() {
        AppHost.freshStart();
    }

    /**
     * Builds the appUpdate record the update check hands out; only forceUpdate varies. With 1 the
     * dialog closes after the update tap, and HomeRulesTest covers 0 and 5.
     */
    static JsonObject newVersion(int forceUpdate) {
        return JsonParser.parseString("{\"version\":\"2.1.0\",\"description\":\"修复已知问题\",\"downloadUrl\":"
                + "\"https://reading.example/app/student-2.1.0.apk\",\"forceUpdate\":" + forceUpdate
                + ",\"allowLowestVersion\":\"1.0\"}").getAsJsonObject();
    }

    /**
     * Sends a whole key press, down and then up, through dispatchKeyEvent, so the activity sees
     * the back key as it would from a real press.
     */
    static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theMainScreenShowsItsTabsOffersTheUpdateOpensOnTheNamedTabAndLeavesOnTheSecondBack() {
        // The record is added before the main screen starts so the update check finds it, and it
        // is removed in finally so it can't reach later steps even if an assert fails.
        server().store.data.add("appUpdate", newVersion(1));
        MainActivity main;
        try {
            main = start(107);
            // The activity asks for both storage permissions with request code 6; the test grants
            // them on the shadow application and then delivers the granted result itself.
            String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            await(() -> shadowOf(main).getLastRequestedPermission() != null);
            assertEquals(6, shadowOf(main).getLastRequestedPermission().requestCode);
            shadowOf(app()).grantPermissions(storage);
            main.onRequestPermissionsResult(6, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        } finally {
            server().store.data.remove("appUpdate");
        }
        assertEquals("2.1.0", ((TextView) dialog().findViewById(R.id.tv_update_name)).getText().toString());
        tap(dialog().findViewById(R.id.tv_update_update));
        // The update tap opens the download address in an ACTION_VIEW intent, and with forceUpdate
        // 1 the dialog closes.
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://reading.example/app/student-2.1.0.apk", download.getDataString());
        assertFalse(dialog().isShowing());

        // The four tab titles must all be present, and the tabs list below pairs each tab index
        // with its fragment class.
        assertEquals(4, main.tabLayout.getChildCount());
        for (String title : new String[]{"学习", "书屋", "积分", "我的"}) {
            assertTrue(title, withText(main.tabLayout, title) != null);
        }
        List<Class<? extends Fragment>> tabs = List.of(HomePageFragment.class, BookListFragment.class, HoneyMallFragment.class,
                MineFragment.class);
        // Visiting tabs 1, 2, 3 and then 0 checks after each tap that only the tapped tab's
        // fragment is not hidden; for example, after tapping 2 only HoneyMallFragment is visible.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tap(main.tabLayout.getChildAt(tab));
            for (int other = 0; other < 4; other++) {
                assertEquals(other != tab, fragment(main, tabs.get(other)).isHidden());
            }
        }

        // An id extra of 1 opens the main screen straight on the book house tab, whose first page
        // holds ten books.
        MainActivity books = (MainActivity) open(new Intent(app(), MainActivity.class).putExtra("id", 1));
        BookListFragment house = fragment(books, BookListFragment.class);
        await(() -> house.rv_book_search.getAdapter().getItemCount() == 10);
        assertFalse(house.isHidden());
        assertEquals(1, books.tabLayout.getCurrentTab());
        assertEquals(10, house.rv_book_search.getAdapter().getItemCount());

        // The first back press only shows the toast; the second moves the task to the back and
        // does not finish the activity.
        back(books);
        assertEquals("再按一次退出", toast());
        assertFalse(shadowOf(books).isTaskMovedToBack());
        back(books);
        assertTrue(shadowOf(books).isTaskMovedToBack());
        assertFalse(books.isFinishing());
    }

    /** Taps the banner's page that shows the given item (counted without the looping pages). */
    static void tapBanner(Banner banner, int item) {
        banner.stop(); // its own turning would move it on meanwhile
        // Adding 1 skips the banner's leading loop page, so item 0 is adapter position 1; passing
        // false makes the jump happen at once, with no scroll animation.
        banner.setCurrentItem(item + 1, false);
        // ViewPager2 keeps its pages in a RecyclerView as its first child, which is how the page's
        // own view is reached.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The 100 ms lets the page be laid out and bound before its view holder is looked up.
        elapse(Duration.ofMillis(100));
        tap(pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
    }

    @Test
    public void theHomeTabShowsBannersRecentReadsTheHonorRollAndNotesAndEachTileOpensItsScreen() {
        // Logging in first lets HomeSteps create a task for book 1013 and check-ins at pages 10
        // and 20 before the app starts.
        logIn(102);
        int readId = HomeSteps.newTask(1013);
        HomeSteps.checkIn(1013, readId, 10, "惠安馆的秀贞好可怜");
        HomeSteps.checkIn(1013, readId, 20, "英子送别爸爸的那段读哭了");
        MainActivity main = start(102);
        HomePageFragment home = fragment(main, HomePageFragment.class);
        // The home tab fills these parts separately, so the asserts below wait until every one of
        // them has arrived.
        await(() -> home.readNoteAdapter != null && home.rv_recently_read.getAdapter() != null
                && home.rv_top_people_month.getAdapter() != null && home.banner.getRealCount() > 0);

        assertEquals(2, home.banner.getRealCount());
        // The login stored a bound phone number, and with one bound no bind dialog appears;
        // HomeRulesTest shows the unbound case.
        assertEquals("13800000102", SpUtils.getString(app(), "phoneNum"));
        assertNull(dialog());

        assertEquals(View.VISIBLE, home.ll_recently_read.getVisibility());
        // Two check-ins on one task make a single recent-read row, and that row shows the later
        // page, 20.
        assertEquals(1, home.rv_recently_read.getAdapter().getItemCount());
        tap(row(home.rv_recently_read, "阅读至20页"));
        Intent detail = started(BookDetailActivity.class);
        assertEquals(readId, detail.getIntExtra("READID", 0));
        assertEquals(1013, detail.getIntExtra("BOOKID", 0));

        assertEquals(View.VISIBLE, home.ll_honor_roll.getVisibility());
        assertTrue(row(home.rv_top_people_month, "吴阅读") != null);
        tap(row(home.rv_top_people_month, "吴阅读"));
        started(TopPeopleMonthActivity.class);

        // Notes come newest first and carry their book's name, and a note meant only for its
        // writer never appears among them.
        List<ReadNoteBean> notes = home.readNoteAdapter.getData();
        assertEquals("英子送别爸爸的那段读哭了", notes.get(0).getShareContent());
        assertEquals("城南旧事", notes.get(0).getBookName());
        for (ReadNoteBean note : notes) {
            assertFalse(note.getShareContent().contains("只写给自己"));
        }

        // Each tile is paired by index with the screen it must start; the two "more" links start
        // the same screens as the reading tile and the honor roll.
        int[] tiles = {R.id.ll_readtask, R.id.ll_chinese_homework, R.id.ll_calvaNo, R.id.ll_paihangbang,
                R.id.tv_more_recently_read, R.id.tv_more_top_people_month};
        List<Class<? extends Activity>> screens = List.of(OutsideReadActivity.class, NewChineseHomeworkActivity.class,
                CalvaNoActivity.class, NewClassListActivity.class, OutsideReadActivity.class, TopPeopleMonthActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            tap(home.getView().findViewById(tiles[i]));
            started(screens.get(i));
        }

        // The first banner opens its page in WebActivity through H5_URL, and the second opens the
        // main screen on tab 2, the mall.
        tapBanner(home.banner, 0);
        assertEquals("https://reading.example/summer", started(WebActivity.class).getStringExtra("H5_URL"));
        tapBanner(home.banner, 1);
        MainActivity mall = (MainActivity) open(started(MainActivity.class));
        assertEquals(2, mall.tabLayout.getCurrentTab());
        assertFalse(fragment(mall, HoneyMallFragment.class).isHidden());
    }

    /**
     * Returns -1 while the list has no adapter yet, so an await on the count stays false instead
     * of throwing before data arrives.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theBookHouseListsBooksByGradeAndTypeFindsThemByNameAndCategoryAndAPublishedBookBecomesAReadingTask() {
        MainActivity main = start(106);
        tap(main.tabLayout.getChildAt(1));
        BookListFragment house = fragment(main, BookListFragment.class);
        await(() -> count(house.rv_book_search) == 10);
        // the tab asks for its first page again when it shows: both answers come before the list is pulled on
        AppHost.quiet();
        // Pulling up fetches the second page, which holds the last two of the twelve books.
        loadMore(house.refreshLayout);
        await(() -> count(house.rv_book_search) == 12);
        assertEquals(12, count(house.rv_book_search));

        // Filters stack: the type narrows the list to three books, and then adding a grade narrows
        // it to two.
        tap(HomeSteps.label(house.rv_book_type, "科普百科"));
        await(() -> count(house.rv_book_search) == 3);
        assertEquals(3, count(house.rv_book_search));
        tap(HomeSteps.label(house.rv_grade, "四年级"));
        await(() -> count(house.rv_book_search) == 2);
        assertEquals(2, count(house.rv_book_search));
        // rl_all opens a popup of five book types; picking one narrows the list to a single book
        // and shows the type's name in tv_all.
        tap(house.rl_all);
        BookTypePopup types = (BookTypePopup) shadowOf(app()).getLatestPopupWindow();
        assertEquals(5, count(types.bookTypeList));
        tap(HomeSteps.label(types.bookTypeList, "国学经典"));
        await(() -> count(house.rv_book_search) == 1);
        assertEquals("国学经典", house.tv_all.getText().toString());
        assertTrue(row(house.rv_book_search, "声律启蒙") != null);

        // The category screen opened from tv_book_class_more offers the same type popup and
        // filters in the same way.
        tap(house.getView().findViewById(R.id.tv_book_class_more));
        BookSearchClassifyActivity classes = follow(BookSearchClassifyActivity.class);
        await(() -> count(classes.rv_book_search) == 5);
        assertEquals(5, count(classes.rv_book_search));
        quiet(); // the categories have come too
        tap(classes, R.id.rl_all);
        BookTypePopup popup = (BookTypePopup) shadowOf(app()).getLatestPopupWindow();
        tap(HomeSteps.label(popup.bookTypeList, "国学经典"));
        await(() -> count(classes.rv_book_search) == 1);
        assertEquals("国学经典", classes.tv_all.getText().toString());
        assertTrue(row(classes.rv_book_search, "声律启蒙") != null);

        // Search matches part of a title, and the result row's ll_root opens the book detail.
        tap(house.et_search);
        BookSearchActivity search = follow(BookSearchActivity.class);
        type(search, R.id.et_search, "草房");
        tap(search, R.id.tv_search);
        await(() -> count(search.rv_book_search) == 1);
        tap(row(search.rv_book_search, "草房子").findViewById(R.id.ll_root));

        BookDetailActivity detail = follow(BookDetailActivity.class);
        // For a book that is not yet among the pupil's tasks the action reads 发布; tapping it
        // publishes the book, closes the detail and opens PublishedActivity, where the new task
        // appears.
        await(() -> "发布".contentEquals(detail.tv_type.getText()));
        tap(detail.tv_type);
        PublishedActivity tasks = follow(PublishedActivity.class);
        assertTrue(detail.isFinishing());
        RecyclerView list = tasks.findViewById(R.id.rv_list);
        await(() -> row(list, "草房子") != null);
        assertTrue(row(list, "草房子") != null);
    }

    /** A picture the pupil picks in the gallery for the screen's pending pick. */
    static void pickPicture(BookDetailActivity detail, BookCheckFragment check, String name) throws IOException {
        // Opens the picture-source popup and chooses the local gallery.
        tap(check.iv_select_pic);
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_local));
        // Other activities for result may already be queued, so the queue is drained until an
        // ACTION_PICK request is at its head.
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(detail).peekNextStartedActivityForResult();
            while (next != null && !Intent.ACTION_PICK.equals(next.intent.getAction())) {
                shadowOf(detail).getNextStartedActivityForResult();
                next = shadowOf(detail).peekNextStartedActivityForResult();
            }
            return next != null;
        });
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        // A real 60 by 40 PNG is written to the cache directory so the screen gets an actual file
        // to read and upload.
        File picture = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick request as a gallery would, with a file URI for the written picture.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void bookDetailShowsTheBookStartsItsTestAndKeepsACheckInWithPicturesAndVoiceThatTheSharesTabShowsLikedAndAnswered()
            throws Exception {
        logIn(104);
        int readId = HomeSteps.newTask(1016);
        // The media and audio permissions are granted in advance, so the picture and recording
        // steps meet no permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        MainActivity main = start(104);
        HomePageFragment home = fragment(main, HomePageFragment.class);
        await(() -> row(home.rv_recently_read, "西游记（少儿版）") != null);
        tap(row(home.rv_recently_read, "西游记（少儿版）"));
        BookDetailActivity detail = follow(BookDetailActivity.class);
        // The check-in fragment showing the book's total of 80 pages is the sign that the detail
        // has loaded.
        await(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> f instanceof BookCheckFragment && "/ 80".contentEquals(((BookCheckFragment) f).tv_total.getText())));
        BookCheckFragment check = fragment(detail, BookCheckFragment.class);

        assertEquals("西游记（少儿版）", detail.tv_bookname.getText().toString());
        assertEquals("作者:吴承恩", detail.tvAuthor.getText().toString());
        BookBlieFragment summary = fragment(detail, BookBlieFragment.class);
        assertEquals("80页", summary.tv_pagenum.getText().toString());
        assertEquals("五年级", summary.tv_grade.getText().toString());
        // The detail opens on the pager's second page, and a successful submit later moves it to
        // the third.
        assertEquals(1, detail.viewpager.getCurrentItem());

        // With a task already in place, the action reads 去测试 and starts BasisTestActivity with the
        // book and task ids.
        assertEquals("去测试", detail.tv_type.getText().toString());
        tap(detail.tv_type);
        Intent test = started(BasisTestActivity.class);
        assertEquals(1016, test.getIntExtra("BOOKID", 0));
        assertEquals(readId, test.getIntExtra("READID", 0));

        pickPicture(detail, check, "page1.png");
        pickPicture(detail, check, "page2.png");
        tap(check.iv_voice_record);
        RecordingPopup recorder = (RecordingPopup) shadowOf(app()).getLatestPopupWindow();
        tap(recorder.getContentView().findViewById(R.id.img_start));
        // a second's recording: the popup's own timer (a thread on real time) counts it, the main looper's clock goes along
        await(() -> {
            elapse(Duration.ofMillis(25));
            return recorder.elapsedSeconds >= 1;
        });
        tap(recorder.getContentView().findViewById(R.id.img_stop));
        // Voice uploads go under a folder keyed by AccountRoutes.md5 of "home104"; a key appearing
        // there shows the recording was uploaded.
        String voices = "student-files/readshare/" + AccountRoutes.md5("home104") + "/voice/";
        await(() -> server().files.objects.keySet().stream().anyMatch(key -> key.startsWith(voices)));
        // Page 12 and a note are typed, and the submit counts as done once the pager moves to
        // index 2.
        type(detail, R.id.et_current, "12");
        type(detail, R.id.et_read, "孙悟空三打白骨精，师父却错怪了他。");
        tap(check.bt_submit);
        await(() -> detail.viewpager.getCurrentItem() == 2);

        // The server store shows both writes: the task's currentPage, and a share with two picture
        // keys and a voice key, each found in the file map under student-files/.
        JsonObject task = server().store.find("readTasks", "readId", String.valueOf(readId));
        assertEquals(12, task.get("currentPage").getAsInt());
        JsonObject share = server().store.find("readShares", "readId", String.valueOf(readId));
        assertEquals("孙悟空三打白骨精，师父却错怪了他。", share.get("content").getAsString());
        assertEquals(2, share.getAsJsonArray("images").size());
        for (JsonElement key : share.getAsJsonArray("images")) {
            assertTrue(server().files.objects.containsKey("student-files/" + key.getAsString()));
        }
        assertTrue(server().files.objects.containsKey("student-files/" + share.get("voiceUrl").getAsString()));
        // voiceLength is at least 1 because the recording was kept running until one second had
        // passed.
        assertTrue(share.get("voiceLength").getAsInt() >= 1);

        ReadShareFragment shares = fragment(detail, ReadShareFragment.class);
        RecyclerView list = shares.rvList;
        elapse(Duration.ofSeconds(2));
        // the list's refresh ends with its header's animation: time passes meanwhile
        await(() -> {
            elapse(Duration.ofMillis(50));
            return shares.refreshLayout.getState() == RefreshState.None && row(list, "孙悟空三打白骨精，师父却错怪了他。") != null;
        });
        String mine = "孙悟空三打白骨精，师父却错怪了他。";
        // A like raises the row's count to 1 and records the liker's account id on the share.
        tap(row(list, mine).findViewById(R.id.ll_zan));
        await(() -> "1".contentEquals(((TextView) row(list, mine).findViewById(R.id.tv_zan_count)).getText()));
        assertEquals("1", ((TextView) row(list, mine).findViewById(R.id.tv_zan_count)).getText().toString());
        assertEquals(104, share.getAsJsonArray("supporters").get(0).getAsInt());
        // The reply is typed straight into the dialog and sent; it then shows inside the same row
        // and as the share's first comment.
        tap(row(list, mine).findViewById(R.id.rl_reply));
        typeReply(dialog(), "下次我也要读这一回");
        tap(dialog().findViewById(R.id.tv_send));
        await(() -> withText(row(list, mine), "下次我也要读这一回") != null);
        assertTrue(withText(row(list, mine), "下次我也要读这一回") != null);
        assertEquals("下次我也要读这一回", share.getAsJsonArray("comments").get(0).getAsJsonObject().get("commentContent").getAsString());

        // Opening the detail again for this task shows the last registered page, 12, as the hint
        // of the page field.
        BookDetailActivity again = (BookDetailActivity) open(new Intent(app(), BookDetailActivity.class)
                .putExtra("BOOKID", 1016).putExtra("READID", readId));
        await(() -> again.getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> f instanceof BookCheckFragment && "12".equals(String.valueOf(((BookCheckFragment) f).et_current.getHint()))));
        assertEquals("12", fragment(again, BookCheckFragment.class).et_current.getHint().toString());
    }

    /**
     * Sets the text directly on the dialog's message field, with no key events involved.
     */
    static void typeReply(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_message)).setText(text);
    }
}
