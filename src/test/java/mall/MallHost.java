package mall;

import static app.api.AppHost.account;
import static app.api.AppHost.await;
import static app.api.AppHost.dialog;
import static app.api.AppHost.elapse;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.ui.feature.home.HoneyMallFragment;
import com.torletia.student.ui.newversion.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The mall tests' part of the host: the mall tab, list rows and the app's dialogs. */
final class MallHost {

    private MallHost() {
    }

    static int points(int id) {
        return account(id).get("experienceScore").getAsInt();
    }

    /** Builds the screen an intent names (a screen the test starts as the code naming it would). */
    static <T extends Activity> T openWith(Class<T> screen, Intent intent) {
        return screen.cast(open(intent));
    }

    /** The titles of the banners the server keeps for a page ("mall", "coupon"), in their order. */
    static List<String> bannersOf(String page) {
        List<JsonObject> promotes = new ArrayList<>();
        for (JsonElement promote : server().store.list("promotes")) {
            if (page.equals(promote.getAsJsonObject().get("promotePage").getAsString())) {
                promotes.add(promote.getAsJsonObject());
            }
        }
        promotes.sort(Comparator.comparingInt(p -> p.get("sortNo").getAsInt()));
        List<String> titles = new ArrayList<>();
        for (JsonObject promote : promotes) {
            titles.add(promote.get("title").getAsString());
        }
        return titles;
    }

    /** The titles the banner shows, in its order. */
    static List<String> bannerTitles(Banner banner) {
        BannerAdapter<?, ?> adapter = banner.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getRealCount(); i++) {
            titles.add(((AppPromote) adapter.getData(i)).getTitle());
        }
        return titles;
    }

    /** Taps the points tab ("积分") of the main screen. */
    static HoneyMallFragment mallTab(MainActivity main) {
        tap(main.tabLayout.getChildAt(2));
        return (HoneyMallFragment) main.getSupportFragmentManager().findFragmentByTag("honeyMallFragment");
    }

    /** Taps the "mine" tab ("我的") of the main screen. */
    static void mineTab(MainActivity main) {
        tap(main.tabLayout.getChildAt(3));
    }

    /** Waits until the adapter shows this many rows. */
    static void awaitRows(BaseQuickAdapter<?, ?> adapter, int rows) {
        await(() -> adapter.getData().size() == rows);
        org.junit.Assert.assertEquals(rows, adapter.getData().size());
    }

    /** Pulls the list up past its end (SmartRefreshLayout's load-more). */
    static void loadMore(SmartRefreshLayout refreshLayout) {
        elapse(Duration.ofSeconds(1));
        refreshLayout.autoLoadMore();
        elapse(Duration.ofSeconds(2));
    }

    /**
     * Taps a row (or, with a view id, a view in it) as soon as it is laid out: the list's adapter
     * reads the row's position at the tap.
     */
    static void tapRow(RecyclerView list, int position, int... id) {
        elapse(Duration.ofMillis(600));
        View row = row(list, position);
        (id.length == 0 ? row : row.findViewById(id[0])).performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a view in the dialog shown last, or null when none shows. */
    static String dialogText(int id) {
        Dialog dialog = dialog();
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps a view of the dialog shown last. */
    static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    /** The message of the app's message dialog with a picture (MessageXDialog) shown last. */
    static String xDialogMessage() {
        return dialogText(R.id.tv_message);
    }
}
