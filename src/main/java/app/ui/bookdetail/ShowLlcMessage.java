/*
 * Consumer that ignores the emitted value and makes BookDetailActivity's llc_message visible;
 * nothing here hides it again, so later emissions change nothing.
 */
package app.ui.bookdetail;

import android.view.View;

import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ShowLlcMessage implements Consumer {

    public final BookDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.llc_message.setVisibility(View.VISIBLE);
    }

    public ShowLlcMessage(BookDetailActivity activity) {
        this.activity = activity;
    }
}
