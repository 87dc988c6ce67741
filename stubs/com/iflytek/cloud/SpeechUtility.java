// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), not served by any registry here: only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Holds the one speech-service setup made with the app's parameters ("appid=..."). The speech
 * engine itself is not part of this stand-in.
 */
public class SpeechUtility {

    private static SpeechUtility utility;

    public final Context context;
    public final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context.getApplicationContext(), params);
        return utility;
    }
}
