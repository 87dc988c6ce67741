/*
 * Consumer that, on any emitted value, logs a marker at error level through AppLogger and starts
 * an automatic refresh of the ReadShareFragment's refreshLayout.
 */
package app.ui.bookdetail.share;

import app.common.AppLogger;

import com.torletia.student.ui.feature.bookdetail.fragment.ReadShareFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ShareRefreshConsumer implements Consumer {

    public final ReadShareFragment readShareFragment;

    @Override
    public final void accept(Object obj) {
        // Throws NullPointerException before logging if the consumer was built with a null
        // fragment.
        Objects.requireNonNull(readShareFragment);
        AppLogger.error("fragment收到");
        readShareFragment.refreshLayout.autoRefresh();
    }

    public ShareRefreshConsumer(ReadShareFragment readShareFragment) {
        this.readShareFragment = readShareFragment;
    }
}
