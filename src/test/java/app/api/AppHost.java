package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torletia.student.R;
import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.ui.adapter.ContactDetailsAdapter;
import com.torletia.student.ui.feature.splash.SplashActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import app.common.view.ViewIds;
import app.mvp.ObjectCache;
import app.net.RxBus;
import app.player.MusicPlayer;
import app.player.sound.EaglePlayer;
import app.player.sound.EaglePlayerState;
import app.pref.util.SpUtils;
import app.ui.recorder.OssUploader;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.AccountRoutes;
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
     * debouncer stays shut when a test ends before its re-enabling message runs), the players are idle and
     * have no listeners, nor has the uploader; the microphone gives sound at its real pace.
     */
    public static void freshStart() {
        SpUtils.prefs = PreferenceManager.getDefaultSharedPreferences(app());
        Utils.init(app());
        ViewIds.isRepeatClick(View.NO_ID);
        RxBus.instance = null;
        ObjectCache.SingletonHolder.instance.cache.clear();
        MusicPlayer.INSTANCE.state = 0; // its State.IDLE
        MusicPlayer.INSTANCE.listeners.clear();
        EaglePlayer.instance.state = EaglePlayerState.IDLE;
        EaglePlayer.instance.listeners.clear();
        OssUploader.SingletonHolder.instance.resultCallback = null;
        OssUploader.SingletonHolder.instance.progressListener = null;
        Microphone.install();
        try {
            Field debouncer = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debouncer.setAccessible(true);
            debouncer.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static JsonObject account(int id) {
        return server().store.find("accounts", "id", String.valueOf(id));
    }

    /** The pupil logged in on this device, as LoginActivity leaves it; the session's token. */
    public static String logIn(int id) {
        JsonObject pupil = account(id);
        String token = server().store.newToken(pupil);
        SpUtils.putBoolean(app(), "FIRST_ENTER", true);
        SpUtils.putString(app(), "TOKEN", token);
        SpUtils.putInt(app(), "GRADE", pupil.get("gradeNum").getAsInt());
        SpUtils.putString(app(), "MD5", AccountRoutes.md5(pupil.get("account").getAsString()));
        SpUtils.putString(app(), "USER_NAME", pupil.get("userName").getAsString());
        SpUtils.putString(app(), "HEAD_IMG", pupil.get("imageUrl").getAsString());
        return token;
    }

    /** The app started by a pupil who logged in before: the splash screen, then the main screen. */
    public static MainActivity start(int id) {
        logIn(id);
        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        return follow(MainActivity.class);
    }

    /** A request of the app's session sent straight to the server (as another device of the pupil's would); the answer. */
    public static JsonObject post(String path, String json) {
        return post(SpUtils.getToken(), path, json);
    }

    /** A request that a device with this token sends to the server; the answer. */
    public static JsonObject post(String token, String path, String json) {
        Request request = new Request.Builder().url(server().baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Errors that the app's callbacks of server answers threw (RxJava only prints them), kept from catchCallbackErrors on. */
    private static final List<Throwable> callbackErrors = Collections.synchronizedList(new ArrayList<>());

    public static void catchCallbackErrors() {
        callbackErrors.clear();
        RxJavaPlugins.setErrorHandler(callbackErrors::add);
    }

    /** Fails on the first error that an answer's callback threw. */
    public static void noCallbackErrors() {
        RxJavaPlugins.setErrorHandler(null);
        if (!callbackErrors.isEmpty()) {
            throw new AssertionError("an answer's callback threw", callbackErrors.get(0));
        }
    }

    /** The screens of this test that are not destroyed yet, in the order they were created, and their states. */
    private static final List<Activity> screens = new ArrayList<>();
    private static final Set<Activity> started = new HashSet<>();
    private static final Set<Activity> resumed = new HashSet<>();

    /** ServerRunner's part before each test: follows the screens this test's app creates, then freshStart. */
    public static void beginTest() {
        screens.clear();
        started.clear();
        resumed.clear();
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity screen, Bundle state) {
                screens.add(screen);
            }

            @Override
            public void onActivityStarted(Activity screen) {
                started.add(screen);
            }

            @Override
            public void onActivityResumed(Activity screen) {
                resumed.add(screen);
            }

            @Override
            public void onActivityPaused(Activity screen) {
                resumed.remove(screen);
            }

            @Override
            public void onActivityStopped(Activity screen) {
                started.remove(screen);
            }

            @Override
            public void onActivitySaveInstanceState(Activity screen, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity screen) {
                screens.remove(screen);
            }
        });
        freshStart();
    }

    /**
     * ServerRunner's part after each test, as when the process ends: the answers still on their way
     * arrive, then the screens left open are closed (their requests, timers, players and listeners
     * with them), so that nothing of this test reaches the next one through the app's statics, the
     * one main looper or the server.
     */
    public static void endTest() {
        Consumer<? super Throwable> handler = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(e -> StudentServer.log("after the test: " + e));
        try {
            quiet();
            List<Activity> open = new ArrayList<>(screens);
            Collections.reverse(open);
            for (Activity screen : open) {
                close(screen);
            }
            quiet();
        } finally {
            RxJavaPlugins.setErrorHandler(handler);
        }
    }

    /**
     * Runs the main looper until no request of the app's client is on its way (at most a few seconds):
     * the answers to what the screens asked for so far have come and been shown.
     */
    public static void quiet() {
        long end = System.currentTimeMillis() + 3000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            boolean busy = requestsOnTheirWay() > 0;
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                StudentServer.log("after the test: " + e);
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int requestsOnTheirWay() {
        int count = uploadsOnTheirWay();
        for (int i = 0; i < ApiClient.clients.size(); i++) {
            ApiClient client = ApiClient.clients.valueAt(i);
            if (client != null && client.retrofit != null && client.retrofit.callFactory() instanceof OkHttpClient) {
                count += ((OkHttpClient) client.retrofit.callFactory()).dispatcher().runningCallsCount();
            }
        }
        return count;
    }

    /** The app's uploads still on their way: its file-store client (OssUploader's) runs them on a pool of its own. */
    private static int uploadsOnTheirWay() {
        Object client = OssUploader.SingletonHolder.instance.ossClient;
        if (client == null) {
            return 0;
        }
        Object requests = ReflectionHelpers.getField(ReflectionHelpers.getField(client, "mOss"), "internalRequestOperation");
        ThreadPoolExecutor pool = ReflectionHelpers.getField(requests, "executorService");
        return pool.getActiveCount() + pool.getQueue().size();
    }

    /** Takes a screen through pause, stop and destroy, as Android does when it goes. */
    private static void close(Activity screen) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        try {
            if (resumed.contains(screen)) {
                instrumentation.callActivityOnPause(screen);
            }
            if (started.contains(screen)) {
                ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performStop",
                        ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "the test ended"));
            }
            instrumentation.callActivityOnDestroy(screen);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable e) {
            StudentServer.log("closing " + screen.getClass().getSimpleName() + " after the test: " + e);
        }
        screens.remove(screen);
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
            if (i == 399) {
                StackTraceElement[] stack = new Throwable().getStackTrace();
                StudentServer.log("waited 10 s in vain at " + stack[1] + (stack.length > 2 ? " < " + stack[2] : ""));
            }
        }
    }

    /** Runs the main looper while the server answers, until the condition holds; fails when it never does. */
    public static void until(BooleanSupplier done) {
        await(done);
        assertTrue("the screen did not come to the awaited state", done.getAsBoolean());
    }

    /** Lets the server's answers to the requests already sent arrive (the main looper running meanwhile). */
    public static void settle() {
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Pulls a list on to its next page, as a finger does at its end, once the list is still (a pull
     * while it still settles from its last load is ignored, as on a phone).
     */
    public static void loadMore(SmartRefreshLayout list) {
        until(() -> {
            elapse(Duration.ofMillis(100));
            return list.getState() == RefreshState.None;
        });
        list.autoLoadMore();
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

    /** The contacts of the customer-service dialog (ContactDialog), once it shows. */
    public static List<ContactDetailsBean> contactsShown() {
        await(() -> dialog() != null && dialog().findViewById(R.id.rv_item) != null);
        return ((ContactDetailsAdapter) ((RecyclerView) dialog().findViewById(R.id.rv_item)).getAdapter()).getData();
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
        tap(withText(root, "确定"));
    }

    /** The first view of the type in a view tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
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

    /** The screen's fragments of the type. */
    public static <T extends Fragment> List<T> fragments(FragmentActivity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
        }
        return found;
    }

    /** The row shown at the position of the list, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        View row = rowAt(list, position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** The list scrolled to the position and laid out; the row there, or null. */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Lays the list out as its screen does (a phone screen's size when it is in no window or shown
     * at no size), so that the screen's next layout keeps the rows that a test taps.
     */
    public static void layOut(RecyclerView list) {
        View root = list.getRootView();
        list.requestLayout();
        if (list.isAttachedToWindow() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        if (list.getHeight() == 0 || !list.isAttachedToWindow()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
    }

    /** The row of the list that shows the text, scrolled into sight when it is out of sight, or null. */
    public static View row(RecyclerView list, String text) {
        elapse(Duration.ofMillis(100));
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null && withText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** The view, or the view within it, that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
