/*
 * Marks the detail activity as bought whenever the stream emits: it sets the activity's hasBuy
 * flag and hides the buy button.
 */
package app.feature.eagle.detail;

import android.view.View;

import com.torletia.student.ui.feature.eagle.detail.EagleDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class EagleBuyConsumer implements Consumer {
  public final EagleDetailActivity activity;

  @Override
  public final void accept(Object value) {
    activity.hasBuy = true;
    activity.tvBuy.setVisibility(View.GONE);
  }

  public EagleBuyConsumer(EagleDetailActivity activity) {
    super();
    this.activity = activity;
  }
}
