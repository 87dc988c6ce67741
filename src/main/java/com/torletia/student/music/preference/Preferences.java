package com.torletia.student.music.preference;

import android.preference.PreferenceManager;

import app.pref.util.SpUtils;

/**
 * The list index of the eagle episode being played, kept in the default shared preferences under
 * "play_position" (the key EaglePlayer uses), so it survives restarts. SpUtils.appContext must be set.
 */
public class Preferences {
    private static final String PLAY_POSITION = "play_position";

    public static void savePlayPosition(int position) {
        PreferenceManager.getDefaultSharedPreferences(SpUtils.appContext).edit().putInt(PLAY_POSITION, position).apply();
    }

    public static void savePlayPosition1(int position) {
        savePlayPosition(position);
    }

    public static int getPlayPosition1() {
        return PreferenceManager.getDefaultSharedPreferences(SpUtils.appContext).getInt(PLAY_POSITION, 0);
    }
}
