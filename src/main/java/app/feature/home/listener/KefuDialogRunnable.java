/*
 * Deferred task that holds a mine fragment and a service response, and shows the fragment's
 * service dialog with the response's data when run.
 */
package app.feature.home.listener;

import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.ui.feature.home.MineFragment;

public final class KefuDialogRunnable implements Runnable {
  public final MineFragment outer;

  public final KefuResponseBean response;

  @Override
  public final void run() {
    // response.data is read only when the task runs, not when it is built.
    outer.showKefuDialog(response.data);
  }

  public KefuDialogRunnable(MineFragment outer, KefuResponseBean response) {
    super();
    this.outer = outer;
    this.response = response;
  }
}
