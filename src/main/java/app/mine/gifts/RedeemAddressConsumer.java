package app.mine.gifts;

import android.view.View;

import com.torletia.student.ui.feature.mine.gifts.RedeemGiftsActivity;

import f.a.a.e.g_2;

public final class RedeemAddressConsumer implements g_2 {

    public final RedeemGiftsActivity activity;

    public RedeemAddressConsumer(RedeemGiftsActivity activity) {this.activity = activity;}

    @Override
    public void accept(Object o) {
        Boolean aBoolean = (Boolean) o;
        // Only true swaps the address chooser for the add-address prompt; false changes nothing,
        // and null fails on unboxing.
        if (aBoolean) {
            activity.ll_choose_address.setVisibility(View.GONE);
            activity.tv_add_address.setVisibility(View.VISIBLE);
        }
    }
}
