/*
 * RxJava consumer that, for each Boolean item, starts the fragment's refresh layout refreshing
 * when the value is true and does nothing when it is false.
 */
package app.calvano;

import com.torletia.student.ui.feature.readingcontest.CalvaNoFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class CalvaNoRefreshConsumer implements Consumer {

    public final CalvaNoFragment fragment;

    @Override
    public final void accept(Object obj) {
        Objects.requireNonNull(fragment);
        // A null item throws NullPointerException here when the Boolean is unboxed.
        if ((Boolean) obj) {
            fragment.refreshLayout.autoRefresh();
        }
    }

    public CalvaNoRefreshConsumer(CalvaNoFragment fragment) {
        this.fragment = fragment;
    }

}
