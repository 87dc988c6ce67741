package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.torletia.student.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.common.view.ViewIds;
import app.net.RxBus;
import app.pref.util.SpUtils;
import butterknife.internal.DebouncingOnClickListener;
import server.StudentServer;

/**
 * The host's part for the job tests: starts screens from the intents the app sends, runs
 * the main looper while the server's answers come back, and taps, types and reads what a user
 * would.
 */
public final class AppHost {

    private AppHost() {
    }

    public static StudentServer server() {
        return StudentServer.shared();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh process: the app's preferences are this run's, UtilCode is initialised (its provider
     * does that on a device), the click filters hold no earlier click and the event bus no earlier
     * screen's listeners (the app keeps these in statics, which outlive one test here; ButterKnife's
     * debouncer stays shut when a test ends before its re-enabling message runs).
     */
    public static void freshStart() {
        SpUtils.prefs = PreferenceManager.getDefaultSharedPreferences(app());
        Utils.init(app());
        ViewIds.isValid(View.NO_ID);
        RxBus.instance = null;
        try {
            Field debouncer = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debouncer.setAccessible(true);
            debouncer.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the screen an intent names and runs it to resumed, as Android does. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return screen.cast(open(new Intent(app(), screen)));
    }

    /** Waits for the app to start the given screen (skipping others it starts meanwhile); its intent. */
    public static Intent started(Class<? extends Activity> screen) {
        await(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(app()).getNextStartedActivity();
                next = shadowOf(app()).peekNextStartedActivity();
            }
            return next != null;
        });
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the app to start the given screen and builds it. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return screen.cast(open(started(screen)));
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper (where the server's answers are delivered) until the condition holds. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets time pass on the main looper (delays, the click filter's interval). */
    public static void elapse(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static void tap(View view) {
        elapse(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the app's message dialog shown last, or null when none shows. */
    public static String dialogMessage() {
        Dialog dialog = dialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_message_message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the confirm button of the app's message dialog shown last. */
    public static void confirmDialog() {
        tap(dialog().findViewById(R.id.tv_ui_confirm));
    }

    /** The text of the toast shown last (a plain toast, or UtilCode's, which shows a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (toast == null || (text != null && !text.isEmpty()) || toast.getView() == null) {
            return text;
        }
        return find(toast.getView(), TextView.class).getText().toString();
    }

    /** Swipes a pager one page on, as a finger does. */
    public static void swipe(ViewPager2 pager) {
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        elapse(Duration.ofSeconds(1));
    }

    /** In the picker shown last, turns the wheel to the item and taps its confirm ("确定"). */
    public static void pick(int item) {
        View root = dialog().getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(item);
        tap(findText(root, "确定"));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
