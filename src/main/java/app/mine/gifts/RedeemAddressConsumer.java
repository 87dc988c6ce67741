/*
 * Reacts to a Boolean event on the gift-redemption screen by hiding the chosen-address area and
 * showing the add-address prompt.
 */
package app.mine.gifts;

import android.view.View;

import com.torletia.student.ui.feature.mine.gifts.RedeemGiftsActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class RedeemAddressConsumer implements Consumer {

    public final RedeemGiftsActivity activity;

    public RedeemAddressConsumer(RedeemGiftsActivity activity) {this.activity = activity;}

    @Override
    public void accept(Object o) {
        // A non-Boolean item throws ClassCastException here.
        Boolean aBoolean = (Boolean) o;
        // Only true changes the views. False resets nothing, so an already shown prompt stays.
        if (aBoolean) {
            activity.ll_choose_address.setVisibility(View.GONE);
            activity.tv_add_address.setVisibility(View.VISIBLE);
        }
    }
}
