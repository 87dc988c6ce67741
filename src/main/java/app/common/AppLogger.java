package app.common;

/**
 * Every call is a no-op unless DEBUG is true; init(false) keeps logging silent.
 */
public class AppLogger {


    public static boolean DEBUG = false;

    public static void init(boolean isDebug) {
        DEBUG = isDebug;
        // Each init(true) call adds another adapter through add.
        if (DEBUG) {
            a.v.a.g_2.b_2 builder = new a.v.a.g_2.b_2(null);
            builder.c = true;
            builder.a = 0;
            builder.b = 7;
            builder.e = "demo-app";
            if (builder.d == null) {
                builder.d = new a.v.a.d_2();
            }
            a.v.a.g_2 formatStrategy = new a.v.a.g_2(builder, null);
            a.v.a.a_2 androidLogAdapter = new a.v.a.a_2(formatStrategy);
            a.v.a.e_2.a.b.add(androidLogAdapter);
        }

    }

    public static void debug(String message, String text) {
        if (DEBUG) {
            // text is passed as the single format argument for message.
            Object[] args = {text};
            a.v.a.e_2.a.b(3, null, message, args);
        }
    }

    public static void error(String message, Object... args) {
        if (DEBUG) {
            a.v.a.e_2.a.b(6, null, message, args);
        }
    }

    public static void info(String message) {
        if (DEBUG) {
            a.v.a.e_2.a(message);
        }
    }
}
