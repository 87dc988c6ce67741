/*
 * Checks how screens behave on empty or finished data by logging in as a numbered account through
 * AppHost, opening a real activity or hosting a fragment, waiting for a condition with await or
 * awaitCount, and then asserting on the widgets the screen exposes. The message test pages through
 * a list by calling onLoadMore itself rather than scrolling. It reads item counts through the
 * IRecyclerView wrapper adapter, which adds fixed rows around the screen's own rows. The ranking
 * test checks that a screen leaves its widgets untouched after its request has been sent.
 */
package web;

import static app.api.AppHost.await;
import static app.api.AppHost.logIn;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static web.WebHost.awaitCount;
import static web.WebHost.host;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torletia.student.ui.activity.TopPeopleMonthActivity;
import com.torletia.student.ui.feature.mine.MessageActivity;
import com.torletia.student.ui.fragment.RankingClassFragment;
import com.torletia.student.ui.newversion.activity.classlist.NewClassListActivity;
import com.torletia.student.ui.newversion.fragment.daren.week.ThisWeekFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.fragment.app.FragmentPagerAdapter;

import app.api.AppHost;
import app.api.ServerRunner;

/** The rules the web, ranking and message jobs rest on: empty lists, the end of a paged list, a pupil without a class. */
@RunWith(ServerRunner.class)
public class WebRulesTest {

    /** The load-more footer of an IRecyclerView: its last row. */
    private static LoadMoreFooterView footer(IRecyclerView list) {
        // The wrapper adapter puts the load-more footer at its last position, after the screen's
        // rows, so count minus one finds it.
        return (LoadMoreFooterView) row(list, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void anEmptyMessageListShowsTheEmptyViewAndAListEndsAfterItsLastPage() {
        // Account 230 must have no messages, so the empty view becomes visible.
        logIn(230);
        MessageActivity none = open(MessageActivity.class);
        await(() -> none.rl_empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.rl_empty.getVisibility());

        logIn(229);
        MessageActivity messages = open(MessageActivity.class);
        RecyclerView.Adapter<?> rows = messages.irc_message.getAdapter();
        // Subtracting 3 removes the refresh header, header container and footer rows, leaving only
        // messages; the first page must bring 10.
        awaitCount(() -> rows.getItemCount() - 3, 10);
        assertEquals(View.GONE, messages.rl_empty.getVisibility());
        // Calls the listener directly with no footer view instead of scrolling to the end, so the
        // page load does not depend on layout or touch.
        messages.onLoadMore(null);
        // The second page adds 3 rows, so 10 + 3 = 13 in total.
        awaitCount(() -> rows.getItemCount() - 3, 13);
        // A third load finds nothing more, so the footer must reach THE_END and the count must
        // stay at 13.
        messages.onLoadMore(null);
        await(() -> footer(messages.irc_message).getStatus() == LoadMoreFooterView.Status.THE_END);
        assertEquals(LoadMoreFooterView.Status.THE_END, footer(messages.irc_message).getStatus());
        assertEquals(13, rows.getItemCount() - 3);
    }

    @Test
    public void aPupilWithoutAClassGetsNoRankingAndAClassWithoutNotesAnEmptyHonorRoll() {
        logIn(231);
        NewClassListActivity ranking = open(NewClassListActivity.class);
        String before = ranking.tv_num.getText().toString();
        // Waits until the rank request has left, then lets 500 ms pass so its reply can be handled
        // before the list and counter are checked.
        await(() -> server().calls.contains("POST index/getClassRank"));
        AppHost.elapse(java.time.Duration.ofMillis(500));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ranking.rvList.getAdapter()).getData().size());
        // The counter text taken before the request must not change when the pupil has no class.
        assertEquals(before, ranking.tv_num.getText().toString());

        logIn(230);
        TopPeopleMonthActivity roll = open(TopPeopleMonthActivity.class);
        // The pager's first page is the fragment whose list is checked.
        RankingClassFragment month = (RankingClassFragment) ((FragmentPagerAdapter) roll.viewpager.getAdapter()).getItem(0);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) month.rvList.getAdapter();
        // The empty view is set only after the reply is handled, so the test waits for it rather
        // than for the data.
        await(list::hasEmptyView);
        assertTrue(list.hasEmptyView());
        assertEquals(0, list.getData().size());
        // With no notes there is no first place, so its name stays blank.
        assertEquals("", roll.tv_first_username.getText().toString());
    }

    @Test
    public void aPupilWithNothingThisWeekKeepsTheButtonsThatInviteToAct() {
        logIn(230);
        ThisWeekFragment week = host(new ThisWeekFragment());
        // The texts are filled in only after loading, so any non-empty text means the week has
        // been shown.
        await(() -> week.tvContent1.getText().length() > 0);
        // The weekly total must read zero, while each action button keeps its label inviting the
        // pupil to act.
        assertEquals("本周获得0克蜂蜜", week.tvContent1.getText().toString());
        assertEquals("去超越", week.tvBeyond.getText().toString());
        assertEquals("去坚持", week.tvStick.getText().toString());
        assertEquals("去打卡", week.tvRegister.getText().toString());
        assertEquals("去助力", week.tvAction.getText().toString());
    }
}
