/*
 * RxJava consumer that finishes its GiftDetailActivity whenever any item arrives; the item's value
 * and type are ignored.
 */
package app.ui.aidou.rx;

import com.torletia.student.ui.feature.aidou.activity.GiftDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class GiftDetailFinishConsumer implements Consumer {
    public final GiftDetailActivity activity;

    public GiftDetailFinishConsumer(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.finish();
    }
}
