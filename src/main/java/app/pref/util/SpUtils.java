/*
 * Wraps the app's default SharedPreferences in static getters and setters keyed by string. Every
 * method shares the static prefs field, and that field is created lazily: each accessor calls
 * initPrefs with the context it was given while prefs is still null. The first context to arrive
 * decides the instance. When a key is absent, reads return fixed defaults: false, 0, "", or
 * "wxpay" for getPayType. Writes are saved with apply; only putStringSync can commit
 * synchronously.
 */
package app.pref.util;

import app.base.BaseApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class SpUtils {

    public static Context appContext;
    /**
     * Starts as null and is created lazily; initPrefs assigns it only while it is null.
     */
    public static SharedPreferences prefs;

    /**
     * 定义一个全局的获取token的方法，将异常处理放在这里， 避免调用的地方都需要判断isEmpty
     */
    public static String getToken() {
        // Passes the application instance, so no caller context is needed; an absent key already
        // yields "".
        String token = SpUtils.getString(BaseApplication.instance, "TOKEN");
        // Also turns a null result into "", so this method returns a non-null string.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return token;
    }

    /**
     * The user id is the login token kept under "TOKEN", the same value getToken returns.
     */
    public static String getUserId() {
        return getToken();
    }

    /**
     * Rethrows errors that must never be swallowed; any other throwable is ignored.
     */
    public static void rethrowFatal(Throwable t) {
        // The three checks run in order and each rethrows with its own type; an ordinary Exception
        // passes all of them, and the method returns normally.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static Boolean getBoolean(Context context, String key) {
        if (prefs == null) {
            initPrefs(context);
        }
        // An absent key gives false, and the primitive result is boxed into a Boolean.
        return prefs.getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        if (prefs == null) {
            initPrefs(context);
        }
        // An absent key gives 0.
        return prefs.getInt(key, 0);
    }

    public static String getString(Context context, String key) {
        if (prefs == null) {
            initPrefs(context);
        }
        return prefs.getString(key, "");
    }

    /**
     * 特殊处理，获取支付类型专用，不存在的话默认为微信支付
     */
    public static String getPayType(Context context, String key) {
        if (prefs == null) {
            initPrefs(context);
        }
        return prefs.getString(key, "wxpay");
    }

    public static void initAppContext(Context context) {
        // Keeps the application context, not the context passed in, so an Activity is not held in
        // this static field.
        appContext = context.getApplicationContext();
    }

    public static void initPrefs(Context context) {
        // Repeated calls keep the first instance; once prefs is set, a later context has no
        // effect.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            initPrefs(context);
        }

        // apply updates the in-memory map at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            initPrefs(context);
        }
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            initPrefs(context);
        }
        prefs.edit().putString(key, value).apply();
    }

    public static void putStringSync(Context context, String key, String value, boolean isSync) {
        if (prefs == null) {
            initPrefs(context);
        }

        // Builds a single-entry edit; the flag only decides how it is saved.
        SharedPreferences.Editor editor = prefs.edit().putString(key, value);
        if (isSync) {
            // commit blocks until the write finishes; its boolean result is not used here.
            editor.commit();
        }
        else {
            editor.apply();
        }
    }

    /**
     * Alias of getString, with the same "" default.
     */
    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static String getSharedStringData(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Alias of putString, so the value is saved with apply.
     */
    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void put(Context context, String key, String value, boolean isSync) {
        putStringSync(context, key, value, isSync);
    }

    public static boolean contains(Context context, String key) {
        if (prefs == null) {
            initPrefs(context);
        }
        // Can tell an absent key from a stored default value, which the getters cannot.
        return prefs.contains(key);
    }
}
