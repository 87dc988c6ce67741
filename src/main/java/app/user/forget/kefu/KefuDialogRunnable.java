package app.user.forget.kefu;

import com.torletia.student.bean.KefuResponseBean;
import com.torletia.student.ui.feature.user.forget.ForgetPwdActivity$1;

public final class KefuDialogRunnable implements Runnable {

    public final ForgetPwdActivity$1 owner;
    public final KefuResponseBean kefuResponse;
    public final String kefuText;

    public KefuDialogRunnable(
        final ForgetPwdActivity$1 owner,
        final KefuResponseBean kefuResponse,
        final String kefuText
    ) {
        this.owner = owner;
        this.kefuResponse = kefuResponse;
        this.kefuText = kefuText;
    }

    @Override public final void run() {
        owner.this$0.showKefuDialog(
            kefuResponse.data,
            kefuText
        );
    }

}
