/*
 * Drives the student app through its reading-task screens under ServerRunner, one pupil account
 * per test (121 to 126), and checks both what the screens show and what the server's store kept.
 * Each test starts the app or opens a screen, taps views, waits with until for the lists, pages
 * and dialogs that network answers fill in, and uses follow to pick up each activity the app
 * starts in turn. The static helpers turn tabs, IRecyclerView counts, question pages, radar labels
 * and wrong-answer pages into plain values for the assertions. TaskHost supplies store lookups,
 * row texts and the rule that wraps every test.
 */
package task;

import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.fragments;
import static app.api.AppHost.loadMore;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static app.api.AppHost.until;
import static app.api.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static task.TaskHost.count;

import mine.Mine;
import static task.TaskHost.fromHome;
import static task.TaskHost.rows;
import static task.TaskHost.scrollToEnd;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.activity.BasisTestActivity;
import com.torletia.student.ui.activity.OutsideReadActivity;
import com.torletia.student.ui.activity.PublishedActivity;
import com.torletia.student.ui.activity.TestScoreActivity;
import com.torletia.student.ui.activity.TestScoreDetailActivity;
import com.torletia.student.ui.feature.abilitytest.AbilityTestActivity;
import com.torletia.student.ui.feature.abilitytest.searchbook.SearchBookActivity;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.calvano.CalvaNoEvaluationResultActivity;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;
import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;
import com.torletia.student.ui.feature.home.BookListFragment;
import com.torletia.student.ui.feature.home.HomePageFragment;
import com.torletia.student.ui.feature.home.MineFragment;
import com.torletia.student.ui.feature.mine.activities.CheckWrongQuestionsActivity;
import com.torletia.student.ui.feature.mine.activities.MyActivitiesActivity;
import com.torletia.student.ui.feature.mine.articlethroughhistory.ArticleThroughHistoryActivity;
import com.torletia.student.ui.feature.mine.articlethroughhistory.historylist.HistoryListActivity;
import com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail.HistoryListDeatilActivity;
import com.torletia.student.ui.feature.readingcontest.CalvaNoFragment;
import com.torletia.student.ui.feature.readtask.ReadTaskActivity;
import com.torletia.student.ui.feature.readtask.evaluationresult.EvaluationResultActivity;
import com.torletia.student.ui.fragment.ReadTaskFragment;
import com.torletia.student.ui.newversion.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.AppHost;
import app.api.ServerRunner;

/** The task jobs: reading tasks, the reading test, ability scores, wrong answers, the article history. */
@RunWith(ServerRunner.class)
public class TaskJobsTest {

    /**
     * Before each test the rule calls freshStart and catchCallbackErrors; after it, the rule
     * advances app time twelve times by 50 ms with a 25 ms real sleep each, then fails the test if
     * a network callback threw.
     */
    @Rule
    public final TestRule freshProcess = TaskHost.freshProcess();

    /** The tab of the reading-task screen that shows the list of that READ_TYPE. */
    static RecyclerView tab(ReadTaskActivity tasks, String title, int readType) {
        // Tapping the indicator title selects the tab; the list is then found by the fragment's
        // READ_TYPE argument, not by its pager position.
        tap(withText(tasks.magicIndicator, title));
        for (ReadTaskFragment fragment : fragments(tasks, ReadTaskFragment.class)) {
            // Bundle.getInt yields 0 when the key is absent, so a fragment without READ_TYPE would
            // match readType 0; a fragment with no arguments would throw here.
            if (fragment.getArguments().getInt("READ_TYPE") == readType) {
                return fragment.irc_readtask;
            }
        }
        // Reached only when no ReadTaskFragment of the activity carries the asked READ_TYPE.
        throw new AssertionError(title + " is not shown");
    }

    /** Rows of an IRecyclerView list (without its refresh header, header row and load-more footer). */
    static int tasks(RecyclerView list) {
        // Subtracts the three non-task items, so an adapter count of 13 gives 10 tasks; with no
        // adapter, count returns -1 and this gives -4, which no until condition here waits for.
        return count(list) - 3;
    }

    @Test
    public void aBookPublishedInTheBookHouseJoinsTheReadingTasksWhoseTabsPageAndWhoseOwnTasksCanBeDeleted() {
        MainActivity main = start(121);
        // Switches MainActivity to its second tab; the assertion checks that the book-list
        // fragment is the one now shown.
        tap(main.tabLayout.getChildAt(1));
        assertFalse(fragments(main, BookListFragment.class).get(0).isHidden());
        // the older book search, whose publish button the book house answers (nothing in the app starts it)
        SearchBookActivity search = open(SearchBookActivity.class);
        type(search, R.id.et_search, "草房子");
        tap(search, R.id.tv_search);
        until(() -> row(search.findViewById(R.id.rv_book_search), "草房子") != null);
        // The cover URL of the found row must name book 1012, the id later looked up with
        // TaskHost.task.
        assertEquals("https://covers.example/covers/1012.jpg", Mine.shownImage(row(search.findViewById(R.id.rv_book_search), "草房子").findViewById(R.id.iv_book)));
        tap(row(search.findViewById(R.id.rv_book_search), "草房子").findViewById(R.id.iv_publish));

        // Publishing starts the reading-task screen, which must open on pager page 2.
        ReadTaskActivity tasks = follow(ReadTaskActivity.class);
        assertEquals(2, tasks.viewPager.getCurrentItem());
        RecyclerView mine = tab(tasks, "我的发布", 1);
        // The pupil's own tab lists three tasks, the just-published book among them.
        until(() -> tasks(mine) == 3);
        assertEquals(3, tasks(mine));
        View published = row(mine, "草房子");
        assertEquals("登记", ((android.widget.TextView) published.findViewById(R.id.tv_type)).getText().toString());
        // Own tasks show a delete icon; the teacher's tab below checks the opposite for a
        // teacher's book.
        assertEquals(View.VISIBLE, published.findViewById(R.id.iv_delete).getVisibility());

        RecyclerView all = tab(tasks, "全部", 0);
        until(() -> tasks(all) == 10);
        assertEquals(10, tasks(all));
        // The first page holds 10 tasks; scrolling to the end makes the list ask for the next
        // page, which adds 4 for 14.
        scrollToEnd(all);
        until(() -> tasks(all) == 14);
        assertEquals(14, tasks(all));

        RecyclerView teachers = tab(tasks, "老师发布", 2);
        until(() -> tasks(teachers) == 10);
        scrollToEnd(teachers);
        // The teachers' tab pages the same way: 10 rows, then one more after the scroll.
        until(() -> tasks(teachers) == 11);
        assertEquals(11, tasks(teachers));
        assertEquals(View.GONE, row(teachers, "小王子").findViewById(R.id.iv_delete).getVisibility());

        RecyclerView scores = tab(tasks, "测评分数", 3);
        until(() -> tasks(scores) == 2);
        assertEquals(2, tasks(scores));

        // The tab is selected again rather than reusing mine, so the rows tapped are on the tab
        // now shown.
        RecyclerView own = tab(tasks, "我的发布", 1);
        tap(row(own, "草房子").findViewById(R.id.iv_delete));
        confirmDialog();
        // The all-tasks tab showed 14 tasks for pupil 121; after the confirmed delete the store
        // keeps 13, and task 1012 is gone from both the store and the own tab.
        until(() -> TaskHost.items("readTasks", "accountId", 121).size() == 13);
        assertNull(TaskHost.task(121, 1012));
        assertEquals(2, tasks(own));
        assertNull(row(own, "草房子"));

        tasks.finish();
        tap(main.tabLayout.getChildAt(0));
        HomePageFragment home = fragments(main, HomePageFragment.class).get(0);
        // A second way to the pupil's tasks: the home tile opens OutsideReadActivity, whose
        // teacher entry opens PublishedActivity.
        tap(home.getView().findViewById(R.id.ll_readtask));
        OutsideReadActivity read = follow(OutsideReadActivity.class);
        tap(read, R.id.rl_teacher_publish);
        PublishedActivity teacher = follow(PublishedActivity.class);
        assertEquals("老师布置的书目", teacher.tvTitle.getText().toString());
        // This list has no header or footer rows, so count is used directly instead of tasks: 10
        // rows, then 11 after loadMore.
        until(() -> count(teacher.rvList) == 10);
        loadMore(teacher.refreshLayout);
        until(() -> count(teacher.rvList) == 11);
        assertEquals(11, count(teacher.rvList));
        View test = row(teacher.rvList, "声律启蒙").findViewById(R.id.tv_type);
        assertEquals("测评", ((android.widget.TextView) test).getText().toString());
        // Tapping the type label opens a dialog whose test button starts the reading test.
        tap(test);
        until(() -> dialog() != null && dialog().isShowing());
        tap(dialog().findViewById(R.id.bt_test));
        // started returns the Intent without following into the test, so its extras are checked
        // against the store's task for book 1011.
        Intent start = started(BasisTestActivity.class);
        JsonObject task = TaskHost.task(121, 1011);
        assertEquals(1011, start.getIntExtra("BOOKID", 0));
        assertEquals(task.get("readId").getAsInt(), start.getIntExtra("READID", 0));
        assertEquals(1, start.getIntExtra("HARD", 0));
        // The dialog must dismiss itself once the test is started.
        assertFalse(dialog().isShowing());
    }

    /** Answers the question shown on the test's current page with the options of the given texts. */
    static void answer(BasisTestActivity test, String question, String... options) {
        // The page is found by its question text among the pager's children, whichever page is
        // current.
        View page = TaskHost.page(test.roll_test.getViewPager(), question);
        // containing matches by substring, so this exact comparison makes sure the page found is
        // that question's own.
        assertEquals(question, ((TextView) page.findViewById(R.id.tv_question_name)).getText().toString());
        for (String option : options) {
            // Each option is tapped in turn, so a multiple-choice question passes several texts
            // and a single-choice question one.
            TaskHost.choose(page, option);
        }
    }

    /** The radar's five spoke labels: each ability's score and name. */
    static List<String> radar(RadarChart chart) {
        List<String> labels = new ArrayList<>();
        for (int spoke = 0; spoke < 5; spoke++) {
            // Each of spokes 0 to 4 is formatted by the chart's x-axis formatter into a label of
            // score, newline, ability name.
            labels.add(chart.getXAxis().valueFormatter.getFormattedValue(spoke));
        }
        return labels;
    }

    @Test
    public void theTestAfterReadingReadsTheQuestionAloudTimesTheAnswersAndShowsTheScoreCommentTimeAndRadar() {
        tap(fromHome(122, R.id.ll_readtask, OutsideReadActivity.class), R.id.rl_student_publish);
        PublishedActivity mine = follow(PublishedActivity.class);
        until(() -> row(mine.rvList, "西游记（少儿版）") != null);
        tap(row(mine.rvList, "西游记（少儿版）").findViewById(R.id.tv_type));
        until(() -> dialog() != null && dialog().isShowing());
        tap(dialog().findViewById(R.id.bt_test));

        BasisTestActivity test = follow(BasisTestActivity.class);
        // contentEquals compares the CharSequence from getText directly, so the check runs before
        // the index text is ever converted.
        until(() -> "1/5".contentEquals(test.tvTopicIndex.getText()));
        // The countdown must be within 1,000 ms of 601,000 ms when the first question shows.
        assertEquals(601_000, test.mCountdownView.getRemainTime(), 1_000);
        View first = TaskHost.page(test.roll_test.getViewPager(), "孙悟空的师父是谁？");
        tap(first.findViewById(R.id.iv_sound));
        assertEquals("开始播放", toast());
        // Six seconds of app time lets the read-aloud finish; the spoken text is the question
        // followed by its lettered options, and the last toast reports both progress values at
        // 100%.
        elapse(Duration.ofSeconds(6));
        assertEquals("孙悟空的师父是谁？A唐僧B如来佛祖C观音菩萨D太白金星", ((TextView) test.findViewById(R.id.tts_text)).getText().toString());
        assertEquals("缓冲进度为100%，播放进度为100%", toast());

        answer(test, "孙悟空的师父是谁？", "唐僧");
        tap(test.bt_next);
        // This question takes three options, so three boxes are ticked on one page.
        answer(test, "下面哪些是唐僧的徒弟？", "孙悟空", "猪八戒", "沙和尚");
        tap(test.bt_next);
        answer(test, "孙悟空三打白骨精，是因为他看出了白骨精是妖怪。", "对");
        tap(test.bt_next);
        answer(test, "你觉得孙悟空是一个怎样的人物？", "胆小怕事");
        tap(test.bt_next);
        // Only on the fifth of five pages is the submit button visible.
        assertEquals("5/5", test.tvTopicIndex.getText().toString());
        assertEquals(View.VISIBLE, test.bt_submit.getVisibility());
        answer(test, "如果你遇到了困难，可以向孙悟空学习什么？", "想办法、不怕困难");
        // Twenty seconds pass before submitting, so the kept timeCost must show at least 20
        // seconds.
        elapse(Duration.ofSeconds(20));
        tap(test.bt_submit);
        tap(dialog().findViewById(R.id.btn_ok));

        EvaluationResultActivity result = follow(EvaluationResultActivity.class);
        JsonObject kept = TaskHost.items("taskResults", "accountId", 122).get(0);
        // The score 80 is drawn as digit images: the hundreds image is hidden, the tens shows
        // icon_8_s and the units icon_0_s.
        assertEquals(80, kept.get("avgScore").getAsInt());
        assertEquals("读得很认真，继续保持！", result.tv_comment.getText().toString());
        assertEquals(View.GONE, result.iv_bai.getVisibility());
        assertEquals(R.drawable.icon_8_s, shadowOf(result.iv_shi.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_0_s, shadowOf(result.iv_ge.getDrawable()).getCreatedFromResId());
        // The second colon-separated field of timeCost is what the seconds box must show, while
        // the minutes box shows 00.
        String[] time = kept.get("timeCost").getAsString().split(":");
        assertEquals("00", result.tvMin.getText().toString());
        assertEquals(time[1], result.tvSecond.getText().toString());
        assertTrue(Integer.parseInt(time[1]) >= 20);
        assertEquals("本次测评获得3个爱豆", result.tvAiDouCountMsg.getText().toString());
        // Four abilities score 20 and one scores 0; the five spokes sum to the 80 kept as
        // avgScore.
        assertEquals(List.of("20\n信息提取", "20\n概括论述", "20\n推理延展", "0\n评价鉴赏", "20\n应用创造"), radar(result.chart));
        // After the test the store marks task 1016 with baseTest 1 and the account's
        // experienceScore is 13.
        assertEquals(1, TaskHost.task(122, 1016).get("baseTest").getAsInt());
        assertEquals(13, AppHost.account(122).get("experienceScore").getAsInt());
    }

    /** The contest in the reading-contest list: its row, scrolled to. */
    static View contestRow(RecyclerView list, String name) {
        // Scrolls position by position and checks for the row after each scroll, so a contest
        // further down the list gets its turn to be laid out.
        for (int position = 0; position < count(list); position++) {
            list.scrollToPosition(position);
            View row = row(list, name);
            if (row != null) {
                return row;
            }
        }
        // Every adapter position was scrolled to without a row showing the name.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void theContestTestEndsWhenItsTimeIsUpAndShowsTheContestsResultScreen() {
        CalvaNoActivity contests = fromHome(123, R.id.ll_calvaNo, CalvaNoActivity.class);
        CalvaNoFragment all = fragments(contests, CalvaNoFragment.class).get(0);
        elapse(Duration.ofSeconds(1));
        // Waits for more than five contests before looking for one by name.
        until(() -> count(all.rvCalvaNo) > 5);
        tap(contestRow(all.rvCalvaNo, "名著导读月"));
        ChooseBooksActivity books = follow(ChooseBooksActivity.class);
        // The books arrive as a nested list inside rvBooks, which exists only after the contest's
        // answer.
        until(() -> books.rvBooks.findViewById(R.id.rv_sub_books) != null);
        tap(row(books.rvBooks.findViewById(R.id.rv_sub_books), "城南旧事"));
        tap(books.btnTest);
        tap(dialog().findViewById(R.id.btn_start));

        BasisTestActivity test = follow(BasisTestActivity.class);
        until(() -> "1/5".contentEquals(test.tvTopicIndex.getText()));
        answer(test, "书中的小主人公叫什么名字？", "英子");
        tap(test.bt_next);
        answer(test, "下面哪些是《城南旧事》里的故事？", "惠安馆", "我们看海去", "驴打滚儿");
        // Two of five questions are answered, then 302 seconds of app time pass with no submit, so
        // the test must end on its own timer.
        elapse(Duration.ofSeconds(302));

        CalvaNoEvaluationResultActivity result = follow(CalvaNoEvaluationResultActivity.class);
        // With two answers given, the score is 40 and the time boxes read 05 and 01.
        assertEquals(40, result.score_view.getScore());
        assertEquals("要再认真读一读这本书哦。", result.tv_comment.getText().toString());
        assertEquals("05", result.tvMin.getText().toString());
        assertEquals("01", result.tvSecond.getText().toString());
        JsonObject kept = TaskHost.items("taskResults", "accountId", 123).get(0);
        // The kept result names contest 9108 and book 1013, and the test activity is finishing.
        assertEquals(9108, kept.get("activityId").getAsInt());
        assertEquals(1013, kept.get("activityBookId").getAsInt());
        assertTrue(test.isFinishing());
    }

    @Test
    public void abilityScoresPageAndOneTestsRadarShowsItsFiveAbilities() {
        OutsideReadActivity read = fromHome(124, R.id.ll_readtask, OutsideReadActivity.class);
        tap(read, R.id.rl_testscore);
        TestScoreActivity scores = follow(TestScoreActivity.class);
        until(() -> count(scores.rvList) == 10);
        loadMore(scores.refreshLayout);
        // Ten scores on the first page, two more after loadMore, for 12.
        until(() -> count(scores.rvList) == 12);
        assertEquals(12, count(scores.rvList));
        // Scrolls back to the top so the view for position 0, the newest score, is laid out.
        scores.rvList.scrollToPosition(0);
        View newest = scores.rvList.getLayoutManager().findViewByPosition(0);
        assertEquals("爱的教育", ((TextView) newest.findViewById(R.id.tv_bookname)).getText().toString());
        tap(newest.findViewById(R.id.tv_ability_data));
        TestScoreDetailActivity detail = follow(TestScoreDetailActivity.class);
        assertEquals(List.of("0\n信息提取", "20\n概括论述", "0\n推理延展", "20\n评价鉴赏", "20\n应用创造"), radar(detail.chart));

        // OutsideReadActivity is still alive under the score screens, so its chart can be tapped
        // to open the ability scores.
        tap(read.chart);
        AbilityTestActivity ability = follow(AbilityTestActivity.class);
        until(() -> count(ability.rvList) == 10);
        // offline, the second page fails: the pupil is told, and the next load-more asks for it again
        ConnectivityManager network = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With the active network set to null the app sees no connection; the original NetworkInfo
        // is kept in online to restore it afterwards.
        shadowOf(network).setActiveNetworkInfo(null);
        loadMore(ability.refreshLayout);
        until(() -> "网络不可用，请检查网络连接".equals(dialogMessage()));
        confirmDialog();
        shadowOf(network).setActiveNetworkInfo(online);
        // After the failed page and the confirmed dialog, a second loadMore must fetch the same
        // page, bringing the count from 10 to 12.
        loadMore(ability.refreshLayout);
        until(() -> count(ability.rvList) == 12);
        assertEquals(12, count(ability.rvList));
        assertEquals(View.VISIBLE, ability.refreshLayout.getVisibility());
    }

    /** The wrong-answer pages: each page's question and right answer. */
    static List<String> wrongAnswers(CheckWrongActivity wrong) {
        List<String> pages = new ArrayList<>();
        // The total is the part after the slash of the index text, so "1/2" gives 2 pages and one
        // tap of next.
        int total = Integer.parseInt(wrong.tvTopicIndex.getText().toString().split("/")[1]);
        for (int i = 0; i < total; i++) {
            assertEquals((i + 1) + "/" + total, wrong.tvTopicIndex.getText().toString());
            // The page shown is the one laid out at the pager's scroll position, not the first
            // child.
            View page = TaskHost.shownPage(wrong.roll_checkwrong.getViewPager());
            pages.add(((TextView) page.findViewById(R.id.tv_question_name)).getText() + " " + ((TextView) page.findViewById(R.id.tv_rightanswer)).getText());
            // Next is tapped after every page but the last.
            if (i < total - 1) {
                tap(wrong.bt_next);
            }
        }
        return pages;
    }

    @Test
    public void wrongAnswersShowFromATestResultFromABookAndFromMyContestsOneAPage() {
        MainActivity main = start(125);
        HomePageFragment home = fragments(main, HomePageFragment.class).get(0);
        until(() -> row(home.rv_recently_read, "西游记（少儿版）") != null);
        tap(row(home.rv_recently_read, "西游记（少儿版）"));
        BookDetailActivity book = follow(BookDetailActivity.class);
        // "去测试" is also the layout's label before the book's answer (which makes it act): wait for the book, then its progress
        until(() -> book.tv_bookname.length() > 0);
        AppHost.quiet();
        assertEquals("去测试", book.tv_type.getText().toString());
        tap(book.tv_type);
        BasisTestActivity check = follow(BasisTestActivity.class);
        // This book's test has three questions.
        until(() -> "1/3".contentEquals(check.tvTopicIndex.getText()));
        answer(check, "《西游记》中，唐僧师徒一共几人？", "三人");
        tap(check.bt_next);
        answer(check, "《西游记》讲的是唐僧师徒去西天取经的故事。", "对");
        tap(check.bt_next);
        answer(check, "读这本书之前，你最想认识书里的哪位人物？", "都想认识");
        tap(check.bt_submit);
        tap(dialog().findViewById(R.id.btn_ok));
        EvaluationResultActivity result = follow(EvaluationResultActivity.class);
        // Two of three answers are right, and the result comment asks to review the wrong ones.
        assertEquals("还不错，再看看做错的题吧。", result.tv_comment.getText().toString());
        tap(result.bt_check_wrong);
        CheckWrongActivity fromResult = follow(CheckWrongActivity.class);
        until(() -> fromResult.tvTopicIndex.getText().toString().endsWith("/1"));
        // One wrong answer is shown, with B as its right answer; the store then holds state 4 for
        // task 1016.
        assertEquals(List.of("《西游记》中，唐僧师徒一共几人？ B"), wrongAnswers(fromResult));
        assertEquals(4, TaskHost.task(125, 1016).get("state").getAsInt());

        // Closing the book detail returns to the home tab to open the second recently read book.
        book.finish();
        until(() -> row(home.rv_recently_read, "城南旧事") != null);
        tap(row(home.rv_recently_read, "城南旧事"));
        BookDetailActivity read = follow(BookDetailActivity.class);
        until(() -> read.tv_bookname.length() > 0);
        // For this book the same label opens the wrong answers directly instead of a test.
        tap(read.tv_type);
        CheckWrongActivity fromBook = follow(CheckWrongActivity.class);
        until(() -> fromBook.tvTopicIndex.getText().toString().endsWith("/2"));
        assertEquals(List.of("书中的小主人公叫什么名字？ A", "书里的语言给你什么感觉？ B"), wrongAnswers(fromBook));

        // The fourth tab holds MineFragment, whose entry opens the pupil's contests.
        tap(main.tabLayout.getChildAt(3));
        tap(fragments(main, MineFragment.class).get(0).getView().findViewById(R.id.ll_my_activities));
        MyActivitiesActivity contests = follow(MyActivitiesActivity.class);
        until(() -> count(contests.rvList) == 2);
        // The row texts are the assertion's message, so a failure shows what the first row held.
        assertTrue(rows(contests.rvList).get(0), rows(contests.rvList).get(0).contains("名著导读月"));
        tap(row(contests.rvList, "名著导读月").findViewById(R.id.tv_link_expired));
        CheckWrongQuestionsActivity booksWithWrongAnswers = follow(CheckWrongQuestionsActivity.class);
        until(() -> row(booksWithWrongAnswers.rvList, "城南旧事") != null);
        // The confirm button stays disabled until a book with wrong answers is picked.
        assertFalse(booksWithWrongAnswers.tvConfirm.isEnabled());
        tap(row(booksWithWrongAnswers.rvList, "城南旧事"));
        assertTrue(booksWithWrongAnswers.tvConfirm.isEnabled());
        tap(booksWithWrongAnswers.tvConfirm);
        // The dialog prices the wrong answers at 5 and reports a balance of 15.
        assertEquals("查看错题需要消耗5个爱豆（你现在有15个），确定查看吗？",
                ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString());
        confirmDialog();
        CheckWrongActivity fromContest = follow(CheckWrongActivity.class);
        until(() -> fromContest.tvTopicIndex.getText().toString().endsWith("/2"));
        assertEquals(List.of("下面哪些是《城南旧事》里的故事？ A,B,C", "“爸爸的花儿落了”说的是英子的爸爸去世了，英子长大了。 A"), wrongAnswers(fromContest));
        // The stored experienceScore of 10 matches the 15 the dialog reported less the 5 it asked.
        assertEquals(10, AppHost.account(125).get("experienceScore").getAsInt());
    }

    @Test
    public void theArticleHistoryPagesItsArticlesShowsOneAndItsTestAQuestionAPage() {
        start(126);
        ArticleThroughHistoryActivity articles = open(ArticleThroughHistoryActivity.class);
        // This IRecyclerView has the same three extra rows, so tasks counts articles: 10, then 12
        // after scrolling to the end.
        until(() -> tasks(articles.irecyclerView) == 10);
        scrollToEnd(articles.irecyclerView);
        until(() -> tasks(articles.irecyclerView) == 12);
        assertEquals(12, tasks(articles.irecyclerView));
        // Scrolls back to the top so the row of the first article is laid out and can be found.
        articles.irecyclerView.scrollToPosition(0);
        tap(row(articles.irecyclerView, "观潮").findViewById(R.id.rl_root));

        HistoryListActivity article = follow(HistoryListActivity.class);
        assertEquals("观潮", article.tvTitle.getText().toString());
        assertEquals("短文字数： 20", article.tvLength.getText().toString());
        // Trimmed, since the content view's text may carry surrounding whitespace.
        assertEquals("钱塘江大潮，自古以来被称为“天下奇观”。", article.tvContent.getText().toString().trim());
        tap(article.btLook);
        HistoryListDeatilActivity history = follow(HistoryListDeatilActivity.class);
        // The article's test has two questions, one a page; the first must be in the pager.
        until(() -> "1/2".contentEquals(history.tvIndex.getText()));
        assertTrue(TaskHost.page(history.rollCheckwrong.getViewPager(), "《观潮》的第一句写了什么？") != null);
        tap(history.btNext);
        // Next moves to the last page, where the back button is visible.
        assertEquals("2/2", history.tvIndex.getText().toString());
        assertEquals(View.VISIBLE, history.btBack.getVisibility());
    }
}
