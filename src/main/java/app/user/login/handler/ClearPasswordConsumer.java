package app.user.login.handler;

import com.torletia.student.ui.feature.user.login.LoginActivity;

import f.a.a.e.g_2;

public final class ClearPasswordConsumer implements g_2 {

    public final LoginActivity activity;

    public ClearPasswordConsumer(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        activity.etRegisterPassword.setText(null);
    }

}
