/*
 * Returns a fresh builder on each call, so one caller's configuration never reaches another.
 */
package app.support.json.factory;

import com.google.gson.GsonBuilder;

/**
 * GsonBuilder 工厂：每次返回一个新的 GsonBuilder，调用方可以自行追加配置后再 create()。
 */
public final class GsonBuilderFactory {

    public static GsonBuilder getGsonBuilder() {
        return new GsonBuilder();
    }
}
