/*
 * Drives LoginActivity through a login against the local server. It checks the request that is
 * sent, what is stored in preferences and the screen that opens afterwards.
 */
package com.torletia.student.ui.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.LocalServer;
import app.pref.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginSendsTheEncryptedPasswordAndKeepsTheToken() throws Exception {
        LocalServer.answer(200, "{\"rspCode\":\"200\",\"rspMsg\":\"ok\","
                + "\"data\":{\"token\":\"T-9\",\"gradeNum\":3,\"userName\":\"小明\"}}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.et_username.setText("pupil");
        activity.et_password.setText("secret");
        // The button is enabled once both the account and the password fields hold text.
        assertTrue(activity.bt_login.isEnabled());

        activity.bt_login.performClick();
        // Saving the token happens after the asynchronous response, so the test waits until TOKEN
        // reads "T-9".
        LocalServer.await(() -> "T-9".equals(SpUtils.getString(activity, "TOKEN")));

        assertEquals("POST /rest/user/16/login", LocalServer.lastRequest);
        assertTrue(LocalServer.lastBody.contains("\"account\":\"pupil\""));
        // The password typed in is not in the request body as plain text, though the account is.
        assertFalse(LocalServer.lastBody.contains("secret"));
        // The grade and account name are stored next to the token; the grade comes from gradeNum
        // in the response.
        assertEquals(3, SpUtils.getInt(activity, "GRADE"));
        assertEquals("pupil", SpUtils.getString(activity, "USERNAME"));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torletia.student.ui.newversion.MainActivity", main.getComponent().getClassName());
    }
}
