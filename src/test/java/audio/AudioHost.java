package audio;

import static app.api.AppHost.app;
import static app.api.AppHost.elapse;
import static app.api.AppHost.server;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.lzx.starrysky.manager.MusicManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.AppHost;

/** The audio tests' part of the host: a pupil's session, the media the player is given, list rows, callback errors. */
final class AudioHost {

    private AudioHost() {
    }

    /**
     * A fresh process: besides AppHost's part, the players (singletons, which outlive one test here)
     * hold no earlier song, state or screen.
     */
    static void freshStart() {
        AppHost.freshStart();
        AppHost.catchCallbackErrors();
        try {
            Field music = MusicManager.class.getDeclaredField("instance");
            music.setAccessible(true);
            music.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Mobile QQ installed on the device, at the given version. */
    static void installQq(String version) {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = version;
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        Shadows.shadowOf(app().getPackageManager()).installPackage(qq);
    }

    /** Whether the app logged a line containing the text. */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The host's part of playing: the media player is told each address's length (ms). */
    static void media(String url, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** The address the server answers for a file-store key. */
    static String mediaUrl(String key) {
        return server().ossEndpoint() + "/media/" + key;
    }

    static JsonObject item(String list, String field, Object value) {
        return server().store.find(list, field, String.valueOf(value));
    }

    static int views(JsonObject item) {
        return item.get("viewCount").getAsInt();
    }

    static JsonObject video(int eagleId, int index) {
        for (JsonElement v : item("eagleCourses", "eagleId", eagleId).getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("index").getAsInt() == index) {
                return v.getAsJsonObject();
            }
        }
        throw new AssertionError("no episode " + index);
    }

    static int ordersOf(int accountId) {
        int n = 0;
        for (JsonElement order : server().store.list("eagleOrders")) {
            n += order.getAsJsonObject().get("accountId").getAsInt() == accountId ? 1 : 0;
        }
        return n;
    }

    static JsonObject lastOrderOf(int accountId) {
        JsonObject last = null;
        for (JsonElement order : server().store.list("eagleOrders")) {
            if (order.getAsJsonObject().get("accountId").getAsInt() == accountId) {
                last = order.getAsJsonObject();
            }
        }
        return last;
    }

    /** The number of the app's rows in an IRecyclerView (it adds its refresh header, header row and load-more footer). */
    static int entries(RecyclerView list) {
        return list.getAdapter().getItemCount() - 3;
    }

    /** The texts of the list's rows laid out (one line per row: its texts joined by "|"). */
    static List<String> rows(RecyclerView list) {
        elapse(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            texts(list.getChildAt(i), texts);
            if (texts.length() > 0) {
                rows.add(texts.toString());
            }
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The drawable resource an image view shows. */
    static int image(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Scrolls a list to its end, as a finger does (a list that pages asks for the next page), once the
     * answers already asked for have come (the Eagle tabs ask for their first page more than once).
     */
    static void scrollToEnd(RecyclerView list) {
        settle(300);
        list.scrollBy(0, 100000);
        elapse(Duration.ofMillis(100));
    }

    /** Waits (real time) for the app's timers on other threads, running the main looper meanwhile. */
    static void settle(long millis) {
        for (long t = 0; t < millis; t += 25) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
