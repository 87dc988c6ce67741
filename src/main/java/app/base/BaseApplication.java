/*
 * Installs multidex support and stops the runtime's finalizer watchdog thread while attaching. On
 * creation it publishes itself and its application context in static fields, so other code can
 * reach them without a Context.
 */
package app.base;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;
    public static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after super.attachBaseContext, before classes from secondary
        // dex files are needed.
        MultiDex.install(this);

        // Stop the finalizer watchdog daemon through reflection
        try {
            Class<?> daemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            // stop is declared on the watchdog's superclass, so it is looked up there rather than
            // on the daemon class itself.
            Method method = daemonClass
                    .getSuperclass()
                    .getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = daemonClass
                    .getDeclaredField("INSTANCE");
            field.setAccessible(true);

            // INSTANCE is a static field, so it is read with a null receiver and used as the
            // target of stop.
            method.invoke(field.get(null));
        } catch (Throwable e) {
            // Any reflection failure, such as a missing class, method or field, is printed and
            // ignored, so attaching continues.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // instance and appContext stay null until onCreate has run.
        appContext = getApplicationContext();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
