/*
 * Rx consumer that ignores the emitted item and empties the activity's etRegisterPassword field
 * each time it is called.
 */
package app.user.login.handler;

import com.torletia.student.ui.feature.login.LoginActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ClearPasswordConsumer implements Consumer {

    public final LoginActivity activity;

    public ClearPasswordConsumer(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        activity.etRegisterPassword.setText(null);
    }

}
