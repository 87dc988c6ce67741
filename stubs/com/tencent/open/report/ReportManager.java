// Stand-in for the Tencent QQ open SDK's report manager (not the real library): logs the report instead of sending it to Tencent.
package com.tencent.open.report;

import com.tencent.open.log.SLog;

public class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(int type, String name, String code, String appId, String result, long time, int count, int frequency, String detail) {
        SLog.i("openSDK_LOG.Report", name + " " + code + " appId=" + appId + " result=" + result + " " + detail);
    }
}
