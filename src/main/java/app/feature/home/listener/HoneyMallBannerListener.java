/*
 * Banner click handler for the honey mall page that casts the item to AppPromote and passes it,
 * with the fragment's context, to AppUtils.handlePromote.
 */
package app.feature.home.listener;

import app.util2.AppUtils;

import com.youth.banner.listener.OnBannerListener;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.ui.feature.home.HoneyMallFragment;

public final class HoneyMallBannerListener implements OnBannerListener {
  public final HoneyMallFragment fragment;

  @Override
  public final void OnBannerClick(Object data, int position) {
    AppPromote promote = (AppPromote) data;
    // requireContext throws IllegalStateException if the fragment is detached; position is
    // ignored.
    AppUtils.handlePromote(fragment.requireContext(), promote);
  }

  public HoneyMallBannerListener(HoneyMallFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
