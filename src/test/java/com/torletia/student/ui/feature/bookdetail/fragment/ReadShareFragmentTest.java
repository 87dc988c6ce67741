/*
 * Checks that ReadShareFragment fetches the shares of its book from the local server and pages
 * through them. open() attaches the fragment with BOOKID 7. Each test queues an answer, waits
 * until the list or the refresh state changes, and then checks the last request the server saw.
 * The second test makes sure a failed page is asked for again instead of being skipped.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.api.LocalServer;

/** The book-detail shares tab loads the book's shares into its list, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class ReadShareFragmentTest {

    /**
     * One share with the fields the list row reads: likes, an empty comment list and the share
     * content.
     */
    private static final String SHARE = "{\"supportCount\":2,\"supportUserName\":\"\",\"comment\":{},\"commentList\":[],"
            + "\"shareContent\":{\"shareContentId\":5,\"shareImagesUrl\":[],\"voiceUrl\":\"\",\"username\":\"小明\",\"shareContent\":\"好看\"}}";

    private static ReadShareFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReadShareFragment fragment = new ReadShareFragment();
        Bundle args = new Bundle();
        args.putInt("BOOKID", 7);
        fragment.setArguments(args);
        // commitNow adds the fragment at once, so its views exist when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheSharesOfItsBook() throws Exception {
        LocalServer.answer(200, "{\"rspCode\":\"200\",\"currentPage\":1,\"data\":[" + SHARE + "]}");
        ReadShareFragment fragment = open();

        // The request runs asynchronously, so the test polls until the adapter holds an item.
        LocalServer.await(() -> fragment.rvList.getAdapter().getItemCount() > 0);
        // The path segment between readShare and shareList is matched by [^/]+ rather than by a
        // fixed value.
        assertTrue(LocalServer.lastRequest, LocalServer.lastRequest.matches("POST /rest/readShare/[^/]+/shareList"));
        assertTrue(LocalServer.lastBody, LocalServer.lastBody.contains("7"));
        assertEquals(1, fragment.rvList.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        // Ten copies of the share make up the first answer.
        LocalServer.answer(200, "{\"rspCode\":\"200\",\"currentPage\":1,\"data\":[" + String.join(",", Collections.nCopies(10, SHARE)) + "]}");
        ReadShareFragment fragment = open();
        LocalServer.await(() -> fragment.rvList.getAdapter().getItemCount() == 10);
        // The first round answers 500 and the second 200. Both must ask for page 2, which shows
        // that a failed load does not move the page counter on.
        for (int status : new int[] {500, 200}) {
            LocalServer.answer(status, "{\"rspCode\":\"200\",\"data\":[]}");
            fragment.refreshLayout.autoLoadMore();
            LocalServer.await(() -> {
                // Each poll advances the main looper by 100 ms, so posted callbacks and the
                // refresh layout's timed work can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // RefreshState.None means the load-more has finished, whether it failed or
                // succeeded.
                return LocalServer.lastRequest != null && fragment.refreshLayout.getState() == RefreshState.None;
            });
            // currentPage is sent as the string "2", not as a number.
            assertTrue(LocalServer.lastBody, LocalServer.lastBody.contains("\"currentPage\":\"2\""));
        }
    }
}
