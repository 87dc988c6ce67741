/*
 * Checks the App object that Robolectric creates from the manifest: the static instance fields it
 * sets, the version values it records, how it sets night mode, and when it shows the eye-care
 * dialog on resume.
 */
package com.torletia.student.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.pref.util.SpUtils;
import app.ui.dialogs.EyeDialog;
import app.ui.dialogs.EyeDialogManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromTheManifestAndRunsOnCreateWhole() {
        // App.onCreate has already run by the time the context is fetched, so its static
        // instances, lifecycle state, version fields and saved VERSION_CODE are checked as it left
        // them.
        App app = ApplicationProvider.getApplicationContext();
        assertSame(app, BaseApplication.instance);
        assertSame(app, App.instance2);
        assertEquals(Lifecycle.State.CREATED, app.getLifecycle().getCurrentState());
        assertEquals("1", App.appVersionCode);
        assertEquals("1.0", App.appVersionName);
        assertEquals(1, SpUtils.getInt(app, "VERSION_CODE"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void nightModeFollowsTheSavedPreference() {
        App app = ApplicationProvider.getApplicationContext();
        // Writes isNight to the preference file named after the package, synchronously with
        // commit, so the next initNightMode call reads it.
        app.getSharedPreferences(app.getPackageName() + "_preference", Context.MODE_PRIVATE)
                .edit().putBoolean("isNight", true).commit();
        app.initNightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void eyeDialogShowsOnlyOnReturnFromBackgroundWithEyeCareOn() {
        App app = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EyeDialog dialog = EyeDialogManager.getInstance().getEyeDialog();

        // With eye care set on, a resume alone does not show the dialog; it shows only once
        // hasStopped is set, and that resume clears the flag again.
        SpUtils.putInt(app, "eye_type", 1);
        app.onActivityResumed(activity);
        assertFalse(dialog.isShowing());

        app.hasStopped = true;
        app.onActivityResumed(activity);
        assertTrue(dialog.isShowing());
        assertFalse(app.hasStopped);
    }
}
