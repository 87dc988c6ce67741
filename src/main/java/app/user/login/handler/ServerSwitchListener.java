/*
 * Dialog click handler that ignores which button was pressed and switches the shared ApiConfig
 * base URL and key at index 0 according to flags[0].
 */
package app.user.login.handler;

import android.content.DialogInterface;

import app.api.ApiConfig;


public final class ServerSwitchListener implements DialogInterface.OnClickListener {

    /**
     * Only the array reference is stored, so flags[0] is read at click time and reflects any
     * changes made after construction.
     */
    public final boolean[] flags;

    public ServerSwitchListener(
        final boolean[] flags
    ) {
        this.flags = flags;
    }

    @Override public final void onClick(
        final DialogInterface dialog,
        final int which
    ) {
        // Picks the remote server when the flag is set, the local one otherwise
        if (flags[0]) {
            ApiConfig.baseUrls[0] = "http://server.example/rest/";
            ApiConfig.apiKeys[0] = "YOUR_APP_KEY";
        } else {
            ApiConfig.baseUrls[0] = "http://192.168.3.10:9356/";
            ApiConfig.apiKeys[0] = "YOUR_DEV_APP_KEY";
        }
    }

}
