/*
 * Dialog button handler that cancels and clears the shared permission dialog, opens the system
 * app-details settings screen for the given package, and finishes the activity.
 */
package app.common;

import app.util.StringUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class GoSettingsListener implements DialogInterface.OnClickListener {

    public final String packageName;
    public final Activity activity;
    public final PermissionDialog permissionDialog;

    public GoSettingsListener(PermissionDialog permissionDialog, String packageName,
                              Activity activity) {
        this.permissionDialog = permissionDialog;
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (permissionDialog.dialog != null) {
            permissionDialog.dialog.cancel();
            permissionDialog.dialog = null;
        }
        // The app-details settings action takes the app as a "package:" URI built from the name.
        Uri mPackageURI = Uri.parse(StringUtils.newBuilder("package:").append(packageName).toString());
        Intent intent =
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mPackageURI);
        activity.startActivity(intent);
        activity.finish();
    }
}
