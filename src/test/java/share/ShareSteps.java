package share;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.elapse;
import static app.api.AppHost.fragments;
import static app.api.AppHost.rowAt;
import static app.api.AppHost.server;
import static app.api.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.bean.CalvaNoBean;
import com.torletia.student.ui.feature.calvano.CalvaNoActivity;
import com.torletia.student.ui.feature.loveread.activity.readshare.ReadShareActivity;
import com.torletia.student.ui.feature.readingcontest.CalvaNoFragment;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.AppHost;

/** The steps the share-area tests share: requests of other pupils, list rows, errors in callbacks. */
final class ShareSteps {

    private ShareSteps() {
    }

    /** How many requests the server had served when this test began. */
    private static int firstCall;

    /** Each test's fresh process, which fails at its end on an error that an answer's callback threw. */
    static TestRule freshProcess() {
        return new ExternalResource() {
            @Override
            protected void before() {
                AppHost.freshStart();
                firstCall = server().calls.size();
                AppHost.catchCallbackErrors();
            }

            @Override
            protected void after() {
                AppHost.noCallbackErrors();
            }
        };
    }

    /** How many times this test's requests asked for the call ("METHOD module/action"). */
    static int calls(String call) {
        List<String> all = server().calls;
        synchronized (all) {
            return (int) all.subList(firstCall, all.size()).stream().filter(call::equals).count();
        }
    }

    /** A request another pupil's device sends to the server; the answer. */
    static JsonObject post(int pupil, String path, String json) {
        return AppHost.post(server().store.newToken(AppHost.account(pupil)), path, json);
    }

    /** A public share that a pupil posts from another device (as the compose screen sends it). */
    static void share(int pupil, String title, String content) {
        post(pupil, "book/16/progressUpdate", "{\"title\":\"" + title + "\",\"bookId\":1008,\"content\":\"" + content
                + "\",\"imgUrl\":[],\"voiceUrl\":\"\",\"voiceLength\":0,\"displayObject\":\"1\"}");
    }

    /** The share stored with this content. */
    static JsonObject stored(String content) {
        return server().store.find("readShares", "content", content);
    }

    /** Waits until the condition holds, time passing on the main looper meanwhile; fails if it does not come. */
    static void awaitTrue(BooleanSupplier condition) {
        await(() -> {
            elapse(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
        assertTrue("the screen did not come to the awaited state", condition.getAsBoolean());
    }

    /** Lets the answers to the requests already sent arrive (and the screen act on them). */
    static void settle() {
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            elapse(Duration.ofMillis(100));
        }
    }

    /** The first of the screen's fragments of the type. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        return fragments(screen, type).get(0);
    }

    /** The list scrolled to the position as a finger does; the row there, or null. */
    static View row(RecyclerView list, int position) {
        elapse(Duration.ofMillis(100));
        return rowAt(list, position);
    }

    /** AppHost's row that shows the text (beside this class's row at a position). */
    static View row(RecyclerView list, String text) {
        return AppHost.row(list, text);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static ArrayList<String> toList(JsonArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** A picture the pupil picks in the gallery for the compose screen's pending pick. */
    static void pickPicture(ReadShareActivity compose, String name) throws IOException {
        tap(compose.iv_select_pic);
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_local));
        await(() -> shadowOf(compose).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The contest list of the tab that asks for this state (0 all, 1 running, 2 coming, 3 ended). */
    static CalvaNoFragment tab(CalvaNoActivity contests, int state) {
        for (CalvaNoFragment page : fragments(contests, CalvaNoFragment.class)) {
            if (page.getArguments().getInt("READ_TYPE") == state) {
                return page;
            }
        }
        throw new AssertionError("no tab " + state);
    }

    static List<String> names(CalvaNoFragment tab) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) tab.rvCalvaNo.getAdapter()).getData()) {
            names.add(((CalvaNoBean.DataList) item).activityName);
        }
        return names;
    }
}
