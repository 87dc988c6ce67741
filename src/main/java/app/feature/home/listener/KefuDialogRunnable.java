package app.feature.home.listener;

import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.ui.feature.home.MineFragment$4;

public final class KefuDialogRunnable implements Runnable {
  public final MineFragment$4 outer;

  public final KefuResponseBean response;

  /**
   * Shows the data of the response captured at construction through outer. Both references must be
   * non-null.
   */
  @Override
  public final void run() {
    outer.this$0.showKefuDialog(response.data);
  }

  public KefuDialogRunnable(MineFragment$4 outer, KefuResponseBean response) {
    super();
    this.outer = outer;
    this.response = response;
  }
}
