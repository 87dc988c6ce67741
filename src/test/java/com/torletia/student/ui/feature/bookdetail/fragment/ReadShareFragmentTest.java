package com.torletia.student.ui.feature.bookdetail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.LocalServer;

/** The book-detail shares tab loads the book's shares into its list. */
@RunWith(RobolectricTestRunner.class)
public class ReadShareFragmentTest {

    @Test
    public void listsTheSharesOfItsBook() throws Exception {
        LocalServer.answer(200, "{\"rspCode\":\"200\",\"currentPage\":1,\"data\":[{\"supportCount\":2,\"supportUserName\":\"\",\"comment\":{},\"commentList\":[],"
                + "\"shareContent\":{\"shareContentId\":5,\"shareImagesUrl\":[],\"voiceUrl\":\"\",\"username\":\"小明\",\"shareContent\":\"好看\"}}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReadShareFragment fragment = new ReadShareFragment();
        Bundle args = new Bundle();
        args.putInt("BOOKID", 7);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LocalServer.await(() -> fragment.rvList.getAdapter().getItemCount() > 0);
        assertTrue(LocalServer.lastRequest, LocalServer.lastRequest.matches("POST /rest/readShare/[^/]+/shareList"));
        assertTrue(LocalServer.lastBody, LocalServer.lastBody.contains("7"));
        assertEquals(1, fragment.rvList.getAdapter().getItemCount());
    }
}
