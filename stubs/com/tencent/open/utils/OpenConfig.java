// Stand-in for the Tencent QQ open SDK's OpenConfig (not the real library): one configuration holder per app id; the stand-in has no settings to load.
package com.tencent.open.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OpenConfig {

    private static final Map<String, OpenConfig> CONFIGS = new HashMap<>();

    private OpenConfig() {
    }

    public static synchronized OpenConfig getInstance(Context context, String appId) {
        OpenConfig config = CONFIGS.get(appId);
        if (config == null) {
            config = new OpenConfig();
            CONFIGS.put(appId, config);
        }
        return config;
    }
}
