package app.ui.bookdetail;

import android.view.View;

import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

import f.a.a.e.g_2;

/**
 * Shows llc_message on every call. The received value is ignored.
 */
public final class ShowLlcMessage implements g_2 {

    public final BookDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.llc_message.setVisibility(View.VISIBLE);
    }

    public ShowLlcMessage(BookDetailActivity activity2) {
        this.activity = activity2;
    }
}
