/*
 * RxJava consumer that finishes the activity it was given when it receives true and leaves the
 * activity open when it receives false.
 */
package app.calvano.choose;

import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ChooseBooksFinishConsumer implements Consumer {

    public final ChooseBooksActivity activity;

    @Override
    public final void accept(Object obj) {
        Objects.requireNonNull(activity);
        // A null item throws NullPointerException here when the Boolean is unboxed.
        if ((Boolean) obj) {
            activity.finish();
        }
    }

    public ChooseBooksFinishConsumer(ChooseBooksActivity activity) {
        this.activity = activity;
    }

}
