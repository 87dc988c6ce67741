/*
 * Checks the reading-task screens' rules against the local server that ServerRunner provides,
 * looking at both the views and the server's stored records. The tests cover four areas: each
 * list's empty placeholder for a pupil with nothing yet; which test buttons a task row enables,
 * and the server refusing the rest; a test submitted with unanswered questions being refused and
 * then accepted; and a contest already taken being blocked, with its wrong-answer review gated by
 * the bean balance. Each test signs in a numbered account with start and opens screens through
 * AppHost. It waits with until for the asynchronous answers before it asserts.
 */
package task;

import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.fragments;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static task.TaskHost.count;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import com.torletia.student.ui.activity.TestScoreActivity;
import com.torletia.student.ui.feature.abilitytest.AbilityTestActivity;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;
import com.torletia.student.ui.feature.mine.activities.CheckWrongQuestionsActivity;
import com.torletia.student.ui.feature.mine.activities.MyActivitiesActivity;
import com.torletia.student.ui.feature.mine.articlethroughhistory.ArticleThroughHistoryActivity;
import com.torletia.student.ui.feature.readtask.ReadTaskActivity;
import com.torletia.student.ui.feature.readtask.evaluationresult.EvaluationResultActivity;
import com.torletia.student.ui.fragment.ReadTaskFragment;
import com.torletia.student.ui.html5.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.api.AppHost;
import app.api.ServerRunner;
import app.mvp.ObjectCache;
import app.pref.util.SpUtils;

/** The rules the task jobs rest on: empty lists, what a task allows, the test's answer check, the contest's rules. */
@RunWith(ServerRunner.class)
public class TaskRulesTest {

    /**
     * Applied by JUnit around every test in the class. The tests write into process-wide state,
     * such as the ObjectCache entry that taskList sets, so each one sets what it needs itself.
     */
    @Rule
    public final TestRule freshProcess = TaskHost.freshProcess();

    /**
     * The type goes into the ObjectCache singleton under PublishedActivity.type before open is
     * called, so it is in place when the screen starts. The tests pass 1 for the pupil's own tasks
     * and 2 for tasks from teachers.
     */
    static PublishedActivity taskList(int type) {
        ObjectCache.Holder.INSTANCE.put(PublishedActivity.type, type);
        return open(PublishedActivity.class);
    }

    /**
     * row finds the list row showing the book title; tv_type inside it is the button that starts
     * or registers that book's test.
     */
    static TextView testButton(PublishedActivity list, String book) {
        return row(list.rvList, book).findViewById(R.id.tv_type);
    }

    @Test
    public void aPupilWithNothingYetSeesEachListsEmptyPlaceholder() {
        // Account 127 has no tasks, scores, contests or articles, so every screen below must fall
        // back to its empty view.
        start(127);
        // The four tab pages are selected one after another, each given 100 ms of elapsed time so
        // that its load starts before the next tab is chosen.
        ReadTaskActivity tasks = (ReadTaskActivity) open(new Intent(app(), ReadTaskActivity.class).setAction("refresh"));
        for (int tab = 0; tab < 4; tab++) {
            tasks.viewPager.setCurrentItem(tab);
            elapse(Duration.ofMillis(100));
        }
        // Waits until every ReadTaskFragment shows rlEmpty. The loop that follows also requires
        // each one's list view to be gone.
        until(() -> fragments(tasks, ReadTaskFragment.class).stream().allMatch(f -> f.rlEmpty.getVisibility() == View.VISIBLE));
        for (ReadTaskFragment list : fragments(tasks, ReadTaskFragment.class)) {
            assertEquals(View.VISIBLE, list.rlEmpty.getVisibility());
            assertEquals(View.GONE, list.irc_readtask.getVisibility());
        }

        // The own-task, score and contest lists show a single row with the text 暂无数据 instead of
        // staying empty, so each wait is for that row.
        PublishedActivity mine = taskList(1);
        until(() -> row(mine.rvList, "暂无数据") != null);
        TestScoreActivity scores = open(TestScoreActivity.class);
        until(() -> row(scores.rvList, "暂无数据") != null);
        // The ability-test and article-history screens toggle separate views instead: the
        // placeholder becomes visible while the list container is set to GONE.
        AbilityTestActivity ability = open(AbilityTestActivity.class);
        until(() -> ability.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ability.refreshLayout.getVisibility());
        MyActivitiesActivity contests = open(MyActivitiesActivity.class);
        until(() -> row(contests.rvList, "暂无数据") != null);
        ArticleThroughHistoryActivity articles = open(ArticleThroughHistoryActivity.class);
        until(() -> articles.rl3.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, articles.irecyclerView.getVisibility());
    }

    @Test
    public void aTaskOffersOnlyWhatItsStateAllowsAndTheServerRefusesTheRest() {
        // Account 129 holds two teacher tasks and three own tasks. Waiting for those row counts
        // proves the lists have loaded before any row is read.
        start(129);
        PublishedActivity teachers = taskList(2);
        until(() -> count(teachers.rvList) == 2);
        // A teacher task whose questions are still being prepared shows a disabled 正在出题 button,
        // while one ready to register shows 登记. Teacher rows hide the delete icon.
        assertEquals("正在出题", testButton(teachers, "草房子").getText().toString());
        assertFalse(testButton(teachers, "草房子").isEnabled());
        assertEquals("登记", testButton(teachers, "爱的教育").getText().toString());
        assertEquals(View.GONE, row(teachers.rvList, "爱的教育").findViewById(R.id.iv_delete).getVisibility());

        PublishedActivity mine = taskList(1);
        until(() -> count(mine.rvList) == 3);
        // Own rows show the delete icon. An evaluated book's button reads 已测评 and is disabled, and
        // tapping it must send nothing, checked by comparing the server's call count before and
        // after.
        assertEquals(View.VISIBLE, row(mine.rvList, "寄小读者").findViewById(R.id.iv_delete).getVisibility());
        assertEquals("已测评", testButton(mine, "西游记（少儿版）").getText().toString());
        assertFalse(testButton(mine, "西游记（少儿版）").isEnabled());
        int calls = server().calls.size();
        tap(testButton(mine, "西游记（少儿版）"));
        assertEquals(calls, server().calls.size());

        // Checks the server directly. Deleting a teacher task through the delete endpoint answers
        // rspCode 203, and the task is still stored afterwards.
        JsonObject teacherTask = TaskHost.task(129, 1022);
        JsonObject refused = AppHost.post("readtask/16/delete", "{\"bookId\":1022,\"readId\":" + teacherTask.get("readId") + "}");
        assertEquals("203", refused.get("rspCode").getAsString());
        assertNotNull(TaskHost.task(129, 1022));
        // Each pair is a book id and the message queryBeforeHard must return for that task's
        // state. The four states are questions not ready, pre-reading check not done, reading not
        // finished, and already evaluated; every one answers success 0.
        String[][] before = {{"1012", "题目正在准备中，请稍后再来"}, {"1013", "请先完成读前检测"},
                {"1014", "读完整本书才能测评，请先登记阅读进度"}, {"1016", "这本书已经测评过了"}};
        for (String[] state : before) {
            JsonObject task = TaskHost.task(129, Integer.parseInt(state[0]));
            JsonObject query = AppHost.post("ability/16/queryBeforeHard", "{\"readId\":" + task.get("readId") + ",\"bookId\":" + state[0] + ",\"hard\":1}");
            assertEquals(0, query.getAsJsonObject("data").get("success").getAsInt());
            assertEquals(state[1], query.getAsJsonObject("data").get("msg").getAsString());
        }
    }

    /** Taps the first option of each question page from the current one to the last. */
    static void answerEach(BasisTestActivity test) {
        // Five rounds, matching the five questions shown as 1/5. It starts from whichever page is
        // shown, so a caller moves the pager to page 0 first.
        for (int page = 0; page < 5; page++) {
            View shown = TaskHost.shownPage(test.roll_test.getViewPager());
            View box = shown.findViewById(R.id.cb_layout);
            RadioButton radio = AppHost.find(shown, RadioButton.class);
            // A page has either a cb_layout CheckBox or a RadioButton. The CheckBox is tapped when
            // present, else the first RadioButton that find returns.
            tap(box instanceof CheckBox ? box : radio);
            // bt_next is hidden on the last page, so there the answer is tapped without moving on.
            if (test.bt_next.getVisibility() == View.VISIBLE) {
                tap(test.bt_next);
            }
        }
    }

    @Test
    public void submittingWithQuestionsUnansweredIsRefusedWhileTimeIsLeftAndCanBeDoneAgain() {
        // Account 130 has a task for book 1022. The test opens with that task's readId, read type
        // 1 and hard level 1.
        start(130);
        JsonObject task = TaskHost.task(130, 1022);
        BasisTestActivity test = (BasisTestActivity) open(new Intent(app(), BasisTestActivity.class).putExtra("BOOKID", 1022)
                .putExtra("READID", task.get("readId").getAsInt()).putExtra("READ_TYPE", 1).putExtra("HARD", 1));
        until(() -> "1/5".contentEquals(test.tvTopicIndex.getText()));
        // the first question, a one-choice one, keeps its options to be read aloud
        assertTrue(SpUtils.getString(app(), "options102211").startsWith("A"));
        // Moves through all five pages without answering, so the submit leaves five questions
        // unanswered.
        for (int page = 1; page < 5; page++) {
            tap(test.bt_next);
        }
        tap(test.bt_submit);
        // Confirming the submit dialog must bring the toast counting the five unanswered
        // questions. isOnlyClickOne is expected true, and account 130 must still have no
        // taskResults record.
        tap(dialog().findViewById(R.id.btn_ok));
        until(() -> "还有5道题没有作答，请答完再提交".equals(toast()));
        assertEquals("还有5道题没有作答，请答完再提交", toast());
        assertTrue(test.isOnlyClickOne);
        assertEquals(0, TaskHost.items("taskResults", "accountId", 130).size());

        // Jumps back to page 0 without animation so that answerEach covers all five questions. The
        // second submit then reaches EvaluationResultActivity, one result is stored, and the
        // task's baseTest becomes 1.
        test.roll_test.getViewPager().setCurrentItem(0, false);
        answerEach(test);
        tap(test.bt_submit);
        tap(dialog().findViewById(R.id.btn_ok));
        follow(EvaluationResultActivity.class);
        assertEquals(1, TaskHost.items("taskResults", "accountId", 130).size());
        assertEquals(1, TaskHost.task(130, 1022).get("baseTest").getAsInt());
    }

    @Test
    public void aContestIsTakenOnceAndItsWrongAnswersCostAidouThatAreSentToTheRulesWhenShort() {
        // Account 128 has already finished contest 9108. Opening its test with read type 3 and the
        // ChooseBooksActivity type must be stopped by a toast, and the question index never shows
        // 1/5.
        start(128);
        BasisTestActivity again = (BasisTestActivity) open(new Intent(app(), BasisTestActivity.class).putExtra("activity_id", 9108)
                .putExtra("BOOKID", 9108).putExtra("BOOKIDS", "1013").putExtra("READID", 1).putExtra("HARD", 1)
                .putExtra("ACTIVITY_TYPE", ChooseBooksActivity.class.getSimpleName()).putExtra("READ_TYPE", 3));
        until(() -> "你已经完成本场测评了".equals(toast()));
        assertEquals("你已经完成本场测评了", toast());
        assertFalse("1/5".contentEquals(again.tvTopicIndex.getText()));

        MyActivitiesActivity contests = open(MyActivitiesActivity.class);
        until(() -> row(contests.rvList, "名著导读月") != null);
        // tv_link_expired on the contest row leads to the book chooser. Picking a book and
        // confirming opens the wrong-answer review.
        tap(row(contests.rvList, "名著导读月").findViewById(R.id.tv_link_expired));
        CheckWrongQuestionsActivity books = follow(CheckWrongQuestionsActivity.class);
        until(() -> row(books.rvList, "草房子") != null);
        tap(row(books.rvList, "草房子"));
        tap(books.tvConfirm);
        confirmDialog();
        CheckWrongActivity wrong = follow(CheckWrongActivity.class);
        // The review costs 5 beans and the account has 2, so a dialog starting with 爱豆不足 appears.
        // Confirming it starts WebActivity on the bean-rule page and finishes the review screen,
        // and experienceScore stays at 2.
        until(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_message) != null
                && ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString().startsWith("爱豆不足"));
        assertEquals("爱豆不足，查看错题需要5个爱豆，你现在有2个", ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString());
        confirmDialog();
        assertTrue(started(WebActivity.class).getStringExtra("H5_URL").endsWith("integral/1/beanRule"));
        assertTrue(wrong.isFinishing());
        assertEquals(2, AppHost.account(128).get("experienceScore").getAsInt());
    }
}
