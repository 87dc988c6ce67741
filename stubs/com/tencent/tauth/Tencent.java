// Stand-in for the Tencent QQ open SDK's Tencent entry class (not the real library): holds the one instance and its app id; the share code that uses it lives in the app.
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** The instance the app's inlined createInstance code keeps. */
    public static Tencent sInstance;

    private final QQToken token;
    private final Context context;

    public Tencent(String appId, Context context) {
        this.token = new QQToken(appId);
        this.context = context.getApplicationContext();
    }

    /** The real SDK insists on its activities being in the manifest; the stand-in opens none, so any setup passes. */
    public static boolean checkManifestConfig(Context context, String appId) {
        return true;
    }

    public String getAppId() {
        return token.getAppId();
    }

    public QQToken getQQToken() {
        return token;
    }

    /** Forgets the instance's session; the stand-in holds none. */
    public void releaseResource() {
    }
}
