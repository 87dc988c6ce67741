package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback that a client hands to RemoteService.registerCallback; the proxy sends its Stub across
 * as a binder.
 */
public interface Callback2 extends IInterface {

    abstract class Stub extends Binder implements Callback2 {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
