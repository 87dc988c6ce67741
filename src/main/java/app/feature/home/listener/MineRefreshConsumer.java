/*
 * Starts the mine fragment's pull-to-refresh on every emission; the emitted value is ignored.
 */
package app.feature.home.listener;

import com.torletia.student.ui.feature.home.MineFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class MineRefreshConsumer implements Consumer {
  public final MineFragment fragment;

  @Override
  public final void accept(Object value) {
    fragment.refreshLayout.autoRefresh();
  }

  public MineRefreshConsumer(MineFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
