package web;

import static app.api.AppHost.await;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

/** The web, ranking and message tests' part of the host: hosted fragments, pages, list rows. */
final class WebHost {

    private WebHost() {
    }

    /** A fragment that no screen hosts, in a plain screen of its own, as a host would add it. */
    static <T extends Fragment> T host(T fragment) {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The address the WebView was last told to load. */
    static String loaded(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The first WebView inside a view (AgentWeb puts its own into the screen's container). */
    static WebView webIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title of the page served at an address (a page's "result" as a browser shows it). */
    static String pageTitle(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }

    /** Now, as the server's lists write times. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String lastMonth() {
        return LocalDateTime.now().minusMonths(1).withDayOfMonth(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Waits until the list shows this many rows. */
    static void awaitCount(Supplier<Integer> count, int rows) {
        await(() -> count.get() == rows);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
