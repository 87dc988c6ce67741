package chw;

import static app.api.AppHost.await;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.fragments;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.feature.chinesehomework.NewChineseHomeworkActivity;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMakeActivity;
import com.torletia.student.ui.feature.home.HomePageFragment;
import com.torletia.student.ui.newversion.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.AppHost;

/**
 * The steps the Chinese-homework tests share: a pupil's start, the homework screen's tabs and rows, and the
 * host's part for sound: a microphone that speaks at its real pace, and the media info of the recordings the
 * app plays from the phone's storage (read from their WAV header, as a device's decoder would).
 */
final class HomeworkSteps {

    /** The tabs of NewChineseHomeworkActivity, in the screen's order. */
    static final int READ_ALOUD_TAB = 0;
    static final int CHANT_TAB = 1;
    static final int RECITE_TAB = 2;
    static final int WRITE_TAB = 3;

    private HomeworkSteps() {
    }

    /** A fresh process whose callback errors are kept to fail the test, with a microphone and media decoding. */
    static void freshStart() {
        AppHost.freshStart();
        AppHost.catchCallbackErrors();
        ShadowMediaPlayer.setMediaInfoProvider(HomeworkSteps::recordingInfo);
        // The record buttons pulse with animations that restart each other: frames come as time moves, as on a phone.
        ShadowChoreographer.setPaused(true);
        kept.clear();
    }

    /** The screens built by followKept, to be destroyed once they finish. */
    private static final List<ActivityController<? extends Activity>> kept = new ArrayList<>();

    /** Waits for the app to start the screen and builds it, kept so that it is destroyed once it finishes. */
    static <T extends Activity> T followKept(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, started(screen)).setup();
        kept.add(controller);
        return controller.get();
    }

    /** Destroys the kept screens that finished, as Android does after finish(). */
    static void destroyFinished() {
        for (ActivityController<? extends Activity> controller : kept) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Lets the answers still on their way land in this test (a screen's last request, e.g. the refresh a screen
     * posts as it closes), then fails on an error that an answer's callback threw.
     */
    static void noCallbackErrors() {
        int quiet = 0;
        for (int i = 0, calls = -1; i < 40 && quiet < 4; i++) {
            quiet = server().calls.size() == calls ? quiet + 1 : 0;
            calls = server().calls.size();
            speak(Duration.ofMillis(50));
        }
        AppHost.noCallbackErrors();
    }

    /** The pupil's Chinese homework, opened from the home page as a pupil does. */
    static NewChineseHomeworkActivity homework(int id) {
        MainActivity main = start(id);
        tap(fragments(main, HomePageFragment.class).get(0).getView().findViewById(R.id.ll_chinese_homework));
        return follow(NewChineseHomeworkActivity.class);
    }

    /** Taps the homework screen's tab; its page's list. */
    static RecyclerView tab(NewChineseHomeworkActivity screen, int tab) {
        tap(((ViewGroup) screen.sliding_tab_layout.getChildAt(0)).getChildAt(tab));
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) screen.viewpager.getAdapter()).getItem(tab);
        RecyclerView list = page.getView().findViewById(R.id.rv_list);
        awaitTrue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps a chant task's "do" button in the list; the chant screen, once it shows the poem. */
    static YinSongMakeActivity chant(RecyclerView chanting, String task, String poem) {
        tap(row(chanting, task).findViewById(R.id.tv_doWork));
        YinSongMakeActivity chant = follow(YinSongMakeActivity.class);
        awaitTrue(() -> poem.contentEquals(chant.tv_poetry_title.getText()));
        return chant;
    }

    /** Waits until the condition holds, time passing on the main looper meanwhile; fails if it does not come. */
    static void awaitTrue(BooleanSupplier condition) {
        await(() -> {
            elapse(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
        assertTrue("the screen did not come to the awaited state", condition.getAsBoolean());
    }

    /** Lets real time pass (the microphone and the recorders' clocks run on it), the main looper running. */
    static void speak(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) {
            await(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            elapse(Duration.ofMillis(20));
        }
    }

    /** The app's message dialog that shows (the one shown last), or null. */
    static Dialog messageDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_message_message) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The message of the app's message dialog that shows, or null. */
    static String message() {
        Dialog dialog = messageDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString();
    }

    /** Taps the confirm button of the app's message dialog that shows. */
    static void confirm() {
        tap(messageDialog().findViewById(R.id.tv_ui_confirm));
    }

    /** The texts of one view of every row (the list laid out tall enough for all), in order. */
    static List<String> column(RecyclerView list, int id) {
        elapse(Duration.ofMillis(100));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The pupil's submissions of the task, in the order they came. */
    static List<JsonObject> submissions(int taskId, int accountId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server().store.list("chwSubmissions")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("taskId").getAsInt() == taskId && s.get("accountId").getAsInt() == accountId) {
                found.add(s);
            }
        }
        return found;
    }

    /** The bytes of an object the app uploaded to the file store, found by its key. */
    static byte[] uploaded(String key) {
        synchronized (server().files.objects) {
            for (java.util.Map.Entry<String, byte[]> e : server().files.objects.entrySet()) {
                if (e.getKey().endsWith("/" + key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** The samples of a 16-bit mono WAV file's data. */
    static short[] samples(byte[] wav) {
        short[] samples = new short[(wav.length - 44) / 2];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) ((wav[44 + 2 * i] & 0xff) | (wav[45 + 2 * i] << 8));
        }
        return samples;
    }

    /** A recording on the phone's storage: its length from the WAV header, as a decoder reads it. */
    private static ShadowMediaPlayer.MediaInfo recordingInfo(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            File file = new File(String.valueOf(field.get(source)));
            if (!file.isFile() || file.length() < 44) {
                return null;
            }
            try (RandomAccessFile wav = new RandomAccessFile(file, "r")) {
                wav.seek(28);
                int byteRate = Integer.reverseBytes(wav.readInt());
                int data = (int) file.length() - 44;
                return byteRate <= 0 ? null : new ShadowMediaPlayer.MediaInfo((int) (data * 1000L / byteRate), 0);
            }
        } catch (ReflectiveOperationException | IOException e) {
            return null;
        }
    }
}
