// Stand-in for the Tencent QQ open SDK's Global (not the real library): the application context the SDK helpers use.
package com.tencent.open.utils;

import android.content.Context;

public class Global {

    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
