/*
 * Dialog-button handler that opens the exchange log, then dismisses the dialog and finishes the
 * redeem screen.
 */
package app.mine.gifts;

import app.util.StringUtils;
import app.dialog.Dialog2;

import android.view.View;

import com.torletia.student.ui.feature.aidou.activity.ExchangeLogActivity;
import com.torletia.student.ui.feature.mine.gifts.RedeemGiftsActivity;

public final class RedeemExchangeClickListener implements Dialog2.DialogClickListener {

    public final RedeemGiftsActivity activity;

    public RedeemExchangeClickListener(RedeemGiftsActivity activity) {this.activity = activity;}

    @Override
    public void onClick(Dialog2 dialog, View v) {
        // When isRepeatClick reports the tap as a repeat, nothing happens: no screen opens and the
        // dialog stays up.
        if (!StringUtils.isRepeatClick(v)) {
            // The log screen is started before this screen finishes, so the user lands on it
            // rather than the page below.
            activity.startActivity(ExchangeLogActivity.class);
            dialog.dismiss();
            activity.finish();
        }
    }
}
