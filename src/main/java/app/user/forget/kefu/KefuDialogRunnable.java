/*
 * Runnable that captures a KefuResponseBean and a text, then when run asks ForgetPwdActivity to
 * show its kefu dialog with the bean's data and that text.
 */
package app.user.forget.kefu;

import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.ui.feature.user.forget.ForgetPwdActivity;

public final class KefuDialogRunnable implements Runnable {

    public final ForgetPwdActivity owner;
    public final KefuResponseBean kefuResponse;
    public final String kefuText;

    public KefuDialogRunnable(
        final ForgetPwdActivity owner,
        final KefuResponseBean kefuResponse,
        final String kefuText
    ) {
        this.owner = owner;
        this.kefuResponse = kefuResponse;
        this.kefuText = kefuText;
    }

    @Override public final void run() {
        // The response's data field is read when run is called, not when the runnable is
        // constructed.
        owner.showKefuDialog(
            kefuResponse.data,
            kefuText
        );
    }

}
