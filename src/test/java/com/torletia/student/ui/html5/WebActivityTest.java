/*
 * Checks with Robolectric that WebActivity, started with an H5_URL extra, loads exactly that
 * address into its webView, read back through the WebView shadow's last loaded URL.
 */
package com.torletia.student.ui.html5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void opensThePageItIsGiven() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebActivity.class)
                .putExtra("H5_URL", "http://127.0.0.1/rules.html");
        // setup() drives the activity through create, start and resume, so the page load has
        // already been asked for when get() hands the activity back.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1/rules.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
