/*
 * Keeps the application and style in static fields set by init. The no-context overloads use that
 * application, so init must run before them. showToast(Context, String) works without init, but
 * then uses the default toast position.
 */
package app.widget.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import app.widget.toast.style.ToastStyle;

/**
 * Short toasts in the style set once by App.onCreate.
 */
public class ToastUtil {

    private static Application application;
    private static ToastStyle style;

    public static void init(Application app, ToastStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void showToast(Context context, String text) {
        // Built on the application context, so the toast keeps no reference to a calling activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        if (style != null) {
            // The x offset is always 0; with ToastStyle this places the toast bottom-centred, 200
            // px up.
            toast.setGravity(style.getGravity(), 0, style.getYOffset());
        }
        toast.show();
    }

    public static void showToast(String text) {
        showToast(application, text);
    }

    public static void showResToast(int resId) {
        showToast(application.getString(resId));
    }
}
