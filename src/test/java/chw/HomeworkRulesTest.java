/*
 * Drives the pupil's Chinese-homework screens against the ServerRunner's server and checks five
 * things: how the task lists page, which task rows enable their buttons, the recorder's minimum
 * length, how chant attempts spend points, and how a missing task is reported. Each test starts
 * from HomeworkSteps.freshStart and ends with noCallbackErrors. Screens are reached through
 * homework(id), which starts as the given pupil and opens the homework screen from the home page.
 * The tests then act through tab, row and tap, move time with elapse, speak or awaitTrue, and
 * assert against the server's recorded calls, store and accounts.
 */
package chw;

import static app.api.AppHost.account;
import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.fragments;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static chw.HomeworkSteps.CHANT_TAB;
import static chw.HomeworkSteps.READ_ALOUD_TAB;
import static chw.HomeworkSteps.RECITE_TAB;
import static chw.HomeworkSteps.WRITE_TAB;
import static chw.HomeworkSteps.awaitTrue;
import static chw.HomeworkSteps.chant;
import static chw.HomeworkSteps.confirm;
import static chw.HomeworkSteps.homework;
import static chw.HomeworkSteps.message;
import static chw.HomeworkSteps.speak;
import static chw.HomeworkSteps.submissions;
import static chw.HomeworkSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.ui.feature.chinesehomework.NewChineseHomeworkActivity;
import com.torletia.student.ui.feature.chinesehomework.fragment.LangDuFragment;
import com.torletia.student.ui.feature.chinesehomework.record.AloudActivity;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMakeActivity;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMarkActivity;
import com.torletia.student.ui.html5.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.api.AppHost;
import app.api.ServerRunner;

/** The rules the Chinese-homework jobs rest on: paging, what can be done when, the recorder's checks, the points, refusals. */
@RunWith(ServerRunner.class)
public class HomeworkRulesTest {

    /**
     * Runs before every test, so each one gets a fresh process, a paused choreographer and an
     * empty list of kept screens; without it, screens and callback errors from an earlier test
     * would carry over.
     */
    @Before
    public void freshStart() {
        HomeworkSteps.freshStart();
    }

    /**
     * Lets requests still in flight land, stopping once the server's call count stays unchanged
     * for four 50 ms rounds or after forty rounds, and then fails on any error a callback threw.
     */
    @After
    public void noErrorsInCallbacks() {
        HomeworkSteps.noCallbackErrors();
    }

    /**
     * Comparing two of these counts shows whether a load-more actually asked the server for
     * another page.
     */
    private static long listRequests() {
        return server().calls.stream().filter(c -> c.equals("POST work/list")).count();
    }

    @Test
    public void theListsComeFifteenAPageAndAnEmptyListShowsItsEmptyView() {
        // Pupil 171's reading list shows 15 rows at first and 17 after one load-more, so the
        // second page held only 2 rows; the test expects a further load-more after that short page
        // to send no request.
        NewChineseHomeworkActivity screen = homework(171);
        RecyclerView reading = tab(screen, READ_ALOUD_TAB);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) reading.getAdapter();
        assertEquals(15, rows.getData().size());
        LangDuFragment page = fragments(screen, LangDuFragment.class).get(0);
        // The page fetch is asynchronous, so the new size is awaited rather than asserted at once.
        loadMore(page.refreshLayout);
        awaitTrue(() -> rows.getData().size() == 17);
        // The count is taken after the second page, so a further load-more that asked the server
        // would raise it.
        long asked = listRequests();
        loadMore(page.refreshLayout);
        // A full second gives any request from the extra load-more time to reach the server before
        // the counts are compared.
        elapse(Duration.ofSeconds(1));
        assertEquals(asked, listRequests());

        // Switches to the chant tab by tapping its tab view, then reaches that page's list through
        // the pager adapter's fragment.
        tap(((android.view.ViewGroup) screen.sliding_tab_layout.getChildAt(0)).getChildAt(CHANT_TAB));
        BaseQuickAdapter<?, ?> none = (BaseQuickAdapter<?, ?>) ((RecyclerView) ((androidx.fragment.app.FragmentPagerAdapter) screen.viewpager
                .getAdapter()).getItem(CHANT_TAB).getView().findViewById(R.id.rv_list)).getAdapter();
        // The empty view appears only after the empty answer arrives, so it is awaited; after that
        // the adapter holds no rows.
        awaitTrue(none::hasEmptyView);
        assertEquals(0, none.getData().size());
    }

    @Test
    public void tasksThatAreNotOpenOrAreWrittenCannotBeStartedHere() {
        // For pupil 161 the do button is enabled on the first reading row and disabled on the
        // others checked, including the writing row.
        NewChineseHomeworkActivity screen = homework(161);
        RecyclerView reading = tab(screen, READ_ALOUD_TAB);
        assertTrue(row(reading, "朗读课文《秋天的雨》第一段，读准字音。").findViewById(R.id.tv_doWork).isEnabled());
        assertFalse(row(reading, "朗读《小蝌蚪找妈妈》。").findViewById(R.id.tv_doWork).isEnabled());
        RecyclerView chanting = tab(screen, CHANT_TAB);
        // This row disables both its do and detail buttons, while the next chant row disables only
        // do and keeps detail enabled.
        View coming = row(chanting, "吟诵《咏鹅》。");
        assertFalse(coming.findViewById(R.id.tv_doWork).isEnabled());
        assertFalse(coming.findViewById(R.id.tv_detail).isEnabled());
        assertFalse(row(chanting, "吟诵《登鹳雀楼》。").findViewById(R.id.tv_doWork).isEnabled());
        assertTrue(row(chanting, "吟诵《登鹳雀楼》。").findViewById(R.id.tv_detail).isEnabled());
        assertFalse(row(tab(screen, WRITE_TAB), "书写《静夜思》一遍，字迹工整。").findViewById(R.id.tv_doWork).isEnabled());
    }

    @Test
    public void aReadingShorterThanTenSecondsIsNotHandedInAndCanBeRecordedAgain() {
        NewChineseHomeworkActivity screen = homework(161);
        // followKept builds AloudActivity and keeps its controller, so the screen is destroyed
        // once it finishes.
        tap(row(tab(screen, RECITE_TAB), "背诵《咏柳》。").findViewById(R.id.tv_doWork));
        AloudActivity aloud = HomeworkSteps.followKept(AloudActivity.class);
        assertEquals("背诵作业", aloud.tvTaskType.getText().toString());
        // Recording needs the microphone permission; the two taps on llRecord start and stop a
        // take of about two seconds of real time.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(aloud.llRecord);
        speak(Duration.ofSeconds(2));
        tap(aloud.llRecord);

        // Handing in the two-second take shows a message dialog instead of uploading, because it
        // is under the ten-second minimum the message states.
        tap(aloud.llUploadSubmit);
        assertEquals("录音时间长度不得低于10秒钟！", message());
        confirm();
        // Once the dialog is confirmed and two seconds pass, the upload panel is hidden and the
        // server holds no submission of task 9711 by pupil 161.
        elapse(Duration.ofSeconds(2));
        assertEquals(View.GONE, aloud.rlUpload.getVisibility());
        assertTrue(submissions(9711, 161).isEmpty());

        // Re-reading asks for confirmation in a dialog; confirming resets the record label and
        // hides the hand-in button, ready for a new take.
        tap(aloud.rlReRead);
        tap(dialog().findViewById(R.id.dialog_sure));
        assertEquals("点击后开始读", aloud.tvRecord.getText().toString());
        assertEquals(View.GONE, aloud.llUploadSubmit.getVisibility());
    }

    @Test
    public void aChantCostsPointsOncePerAttemptAndShortPointsLeadToTheRules() {
        // Pupil 169's chant is refused before recording: the dialog says each evaluation costs 5
        // points and the pupil has 2.
        NewChineseHomeworkActivity poor = homework(169);
        YinSongMakeActivity chant = chant(tab(poor, CHANT_TAB), "吟诵《静夜思》，注意平长仄短。", "静夜思");
        tap(chant.ll_record);
        assertEquals("吟诵评测每次需要5个爱豆，你现在只有2个，去看看怎样获得爱豆吧",
                ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString());
        // Confirming opens the bean-rule page under App.H5_BASE_URL; the account keeps its 2
        // points and no deductPoint call is sent, so a refused chant costs nothing.
        confirmDialog();
        assertEquals(App.H5_BASE_URL + "integral/1/beanRule", started(WebActivity.class).getStringExtra("H5_URL"));
        assertEquals(2, account(169).get("experienceScore").getAsInt());
        assertFalse(server().calls.contains("POST work/deductPoint"));

        // an attempt paid for and left before handing in is not paid again
        NewChineseHomeworkActivity screen = homework(170);
        // For pupil 170, the first tap on record asks to confirm the cost; after confirming, the
        // test awaits a score of 25 while the deduction lands.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecyclerView chanting = tab(screen, CHANT_TAB);
        YinSongMakeActivity first = chant(chanting, "吟诵《静夜思》，注意平长仄短。", "静夜思");
        tap(first.ll_record);
        confirmDialog();
        awaitTrue(() -> account(170).get("experienceScore").getAsInt() == 25);
        // Back finishes the screen; reopening the same task then records at once with no cost
        // dialog, and the icon switches to its recording drawable.
        tap(first.llBack);
        assertTrue(first.isFinishing());
        YinSongMakeActivity again = chant(chanting, "吟诵《静夜思》，注意平长仄短。", "静夜思");
        tap(again.ll_record);
        assertFalse(dialog().isShowing());
        assertEquals(R.drawable.icon_voice_recording, shadowOf(again.ivRecord.getDrawable()).getCreatedFromResId());
        tap(again.llBack);
        // The score is still 25, so the paid attempt that was left without handing in is not
        // charged again.
        assertEquals(25, account(170).get("experienceScore").getAsInt());

        // a free chant starts at once
        YinSongMakeActivity free = chant(chanting, "吟诵《春晓》。", "春晓");
        // This other poem records straight away without a dialog and leaves the score at 25, so it
        // costs no points.
        tap(free.ll_record);
        assertFalse(dialog().isShowing());
        assertEquals(R.drawable.icon_voice_recording, shadowOf(free.ivRecord.getDrawable()).getCreatedFromResId());
        tap(free.llBack);
        assertEquals(25, account(170).get("experienceScore").getAsInt());
    }

    @Test
    public void aPupilWithoutTheHomeworkIsToldSo() {
        // Pupil 179 opens the score screen for task 9722 directly by intent; the app toasts that
        // the task was not found, and the score keeps its "--" placeholder.
        start(179);
        YinSongMarkActivity scores = (YinSongMarkActivity) AppHost.open(new Intent(app(), YinSongMarkActivity.class).putExtra("taskId", 9722));
        awaitTrue(() -> "没有找到这项作业".equals(toast()));
        assertEquals("--", scores.tv_score.getText().toString());

        // Opening the chant screen for the same task reports the missing task in a message dialog
        // instead, which message() reads.
        AppHost.open(new Intent(app(), YinSongMakeActivity.class).putExtra("taskId", 9722));
        awaitTrue(() -> "没有找到这项作业".equals(message()));
    }
}
