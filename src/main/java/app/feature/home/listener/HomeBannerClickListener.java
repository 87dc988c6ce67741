/*
 * Banner click handler for the home page: the clicked item is cast to AppPromote and handed to
 * AppUtils.handlePromote with the fragment's context.
 */
package app.feature.home.listener;

import app.util2.AppUtils;

import com.youth.banner.listener.OnBannerListener;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.ui.feature.home.HomePageFragment;

public final class HomeBannerClickListener implements OnBannerListener {
  public final HomePageFragment fragment;

  @Override
  public final void OnBannerClick(Object data, int position) {
    AppPromote promote = (AppPromote) data;
    // requireContext throws IllegalStateException if the fragment is no longer attached; the
    // position argument is not used.
    AppUtils.handlePromote(fragment.requireContext(), promote);
  }

  public HomeBannerClickListener(HomePageFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
