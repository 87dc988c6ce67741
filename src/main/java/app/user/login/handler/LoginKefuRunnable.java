/*
 * Deferred task that, when run, calls showKefuDialog on the owner's this$0 activity, passing the
 * data field of the captured KefuResponseBean.
 */
package app.user.login.handler;

import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.ui.feature.user.login.LoginActivity$9;

public final class LoginKefuRunnable implements Runnable {

    public final LoginActivity$9 owner;
    public final KefuResponseBean kefuResponse;

    public LoginKefuRunnable(
        final LoginActivity$9 owner,
        final KefuResponseBean kefuResponse
    ) {
        this.owner = owner;
        this.kefuResponse = kefuResponse;
    }

    @Override public final void run() {
        owner.this$0.showKefuDialog(kefuResponse.data);
    }

}
