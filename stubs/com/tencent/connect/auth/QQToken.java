// Stand-in for the Tencent QQ open SDK's QQToken (not the real library): the app id an SDK instance works for.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
