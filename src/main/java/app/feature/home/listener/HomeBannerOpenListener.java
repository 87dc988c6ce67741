/*
 * Banner click handler for the home page that casts the item to AppPromote and passes it, with the
 * fragment's context, to AppUtils.handlePromote.
 */
package app.feature.home.listener;

import app.util2.AppUtils;

import com.youth.banner.listener.OnBannerListener;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.ui.feature.home.HomePageFragment;

public final class HomeBannerOpenListener implements OnBannerListener {
  public final HomePageFragment fragment;

  @Override
  public final void OnBannerClick(Object data, int position) {
    AppPromote promote = (AppPromote) data;
    // requireContext throws IllegalStateException if the fragment is detached; position is
    // ignored.
    AppUtils.handlePromote(fragment.requireContext(), promote);
  }

  public HomeBannerOpenListener(HomePageFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
