/*
 * Runs one real OkHttp call, with SessionInterceptor as its only interceptor, at a local port
 * where nothing listens.
 */
package app.net.interceptor;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A server that can't be reached fails the call as such, and sends nobody to log in. */
@RunWith(RobolectricTestRunner.class)
public class SessionInterceptorTest {

    @Test
    public void anUnreachableServerFailsTheCallAndOpensNoLogin() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port; closing the socket at once leaves it unbound,
        // so the connect is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SessionInterceptor()).build();
        Request request = new Request.Builder().url("http://localhost:" + closedPort + "/rest/user/16/basicLogin").build();
        assertThrows(ConnectException.class, () -> client.newCall(request).execute());
        // No started activity on the application shows the failure was not taken for an ended
        // session.
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }
}
