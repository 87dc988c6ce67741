package home;

import static app.api.AppHost.fragments;
import static app.api.AppHost.post;
import static app.api.AppHost.row;
import static app.api.AppHost.withText;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/** The steps the home-area tests share: requests a pupil's other device sends, a screen's fragment, a list's label. */
final class HomeSteps {

    private HomeSteps() {
    }

    /** A read task of the book for the logged-in pupil; its readId. */
    static int newTask(int bookId) {
        return post("readtask/16/create", "{\"bookId\":" + bookId + "}").get("data").getAsInt();
    }

    /** A check-in of the logged-in pupil: the page reached and a public note. */
    static void checkIn(int bookId, int readId, int page, String note) {
        post("book/16/progressUpdate", "{\"bookId\":" + bookId + ",\"readId\":" + readId + ",\"newPageNo\":" + page
                + ",\"content\":\"" + note + "\",\"imgUrl\":[],\"displayObject\":\"1\"}");
    }

    /** The first of the screen's fragments of the type. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        return fragments(screen, type).get(0);
    }

    /** The text view of a list row that shows the given text, or null. */
    static View label(RecyclerView list, String text) {
        View row = row(list, text);
        return row == null ? null : withText(row, text);
    }
}
