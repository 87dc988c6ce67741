/*
 * RxJava consumer that, on a true Boolean, switches ExchangeAddressActivity to its message state:
 * message shown, address chooser removed from layout, exchange button disabled.
 */
package app.ui.aidou.rx;

import android.view.View;

import com.torletia.student.ui.feature.aidou.activity.ExchangeAddressActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ExchangeAddressVisibilityConsumer implements Consumer {
    public final ExchangeAddressActivity activity;

    public ExchangeAddressVisibilityConsumer(ExchangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean visible = (Boolean) obj;
        // False changes nothing, so no earlier state is restored here; a null item would throw on
        // unboxing.
        if (visible.booleanValue()) {
            activity.tv_message.setVisibility(View.VISIBLE);
            activity.ll_choose_address.setVisibility(View.GONE);
            activity.btn_exchange.setEnabled(false);
        }
    }
}
