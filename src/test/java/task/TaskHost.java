package task;

import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.fragments;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.withText;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torletia.student.ui.feature.home.HomePageFragment;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.AppHost;

/** The task tests' part of the host: a pupil's start, list rows, pages and the errors of network callbacks. */
final class TaskHost {

    private TaskHost() {
    }

    /**
     * Each test's fresh process; at its end the answers still on their way arrive while the app still runs
     * (not after the test), then the test fails on errors its network callbacks threw.
     */
    static TestRule freshProcess() {
        return new ExternalResource() {
            @Override
            protected void before() {
                AppHost.freshStart();
                AppHost.catchCallbackErrors();
            }

            @Override
            protected void after() {
                for (int i = 0; i < 12; i++) {
                    elapse(Duration.ofMillis(50));
                    try {
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                AppHost.noCallbackErrors();
            }
        };
    }

    static List<JsonObject> items(String list, String field, int value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server().store.list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsInt() == value) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The pupil's read task of the book, or null. */
    static JsonObject task(int accountId, int bookId) {
        for (JsonObject task : items("readTasks", "accountId", accountId)) {
            if (task.get("bookId").getAsInt() == bookId) {
                return task;
            }
        }
        return null;
    }

    /** The app started by the pupil, then the screen a tile of the home tab opens. */
    static <T extends Activity> T fromHome(int pupil, int tile, Class<T> screen) {
        AppHost.tap(fragments(start(pupil), HomePageFragment.class).get(0).getView().findViewById(tile));
        return follow(screen);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The texts of the rows laid out (one line per row: its texts joined). */
    static List<String> rows(RecyclerView list) {
        elapse(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            texts(list.getChildAt(i), texts);
            rows.add(texts.toString());
        }
        return rows;
    }

    /** Scrolls a list to its end, as a finger does (a list that pages asks for the next page). */
    static void scrollToEnd(RecyclerView list) {
        elapse(Duration.ofMillis(100));
        list.scrollBy(0, 100000);
        elapse(Duration.ofMillis(100));
    }

    /** The first shown view whose text contains the given text, or null. */
    static TextView containing(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page of a pager that shows the given text (a question), or null. */
    static View page(ViewGroup pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (containing(pager.getChildAt(i), text) != null) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The page a pager shows now (laid out at its scroll position). */
    static View shownPage(ViewPager pager) {
        elapse(Duration.ofMillis(100));
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("the pager shows no page");
    }

    /** Taps the option of a question page that shows the given text (a radio button, or a box to tick). */
    static void choose(View page, String option) {
        View choice = withText(page, option);
        if (choice != null && choice.getId() == com.torletia.student.R.id.tv_choice) {
            AppHost.tap(((View) choice.getParent().getParent()).findViewById(com.torletia.student.R.id.cb_layout));
        } else {
            AppHost.tap(containing(page, option));
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.append(out.length() == 0 ? "" : " ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
