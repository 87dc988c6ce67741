/*
 * Copies utdid, tid and userId from the caller's map into a new map, with missing keys becoming
 * empty strings. It sends that map through a shared TrackClient, created on first use, and then
 * returns DeviceInfo's string for the context.
 */
package app.report.sign;

import app.sdk.core.device.DeviceInfo;
import app.sdk.core.track.TrackClient;

import android.content.Context;

import lib.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamSigner {
    /**
     * 上报 utdid、tid、userId 后返回设备信息
     * @param context 上下文
     * @param params 包含 utdid、tid、userId 的参数
     * @return 设备信息
     */
    public static synchronized String signParams(Context context, Map<String, String> params) {
        // Only these three keys are forwarded; any other entries in params are dropped.
        HashMap<String, String> dataMap = new HashMap<>();
        String utdid = MapUtils.getString(params, "utdid", "");
        dataMap.put("utdid", utdid);
        String tid = MapUtils.getString(params, "tid", "");
        dataMap.put("tid", tid);
        String userId = MapUtils.getString(params, "userId", "");
        dataMap.put("userId", userId);

        // 双重检查锁定，按需创建共享实例
        if (TrackClient.instance == null) {
            synchronized (TrackClient.lock) {
                if (TrackClient.instance == null) {
                    // The first caller's context builds the shared instance, and later contexts
                    // are not used for it.
                    TrackClient.instance = new TrackClient(context);
                }
            }
        }
        TrackClient.instance.send(0, dataMap, null);

        return DeviceInfo.getInfo(context);
    }
}
