// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime-permission request: XXPermissions.with(host).permission(..).interceptor(..).request(cb).
 * Permissions already granted are not asked for again; the rest go through the interceptor, which
 * by default asks the system with a headless PermissionFragment.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise hands the request to the interceptor.
     */
    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity or wrap one");
        }
        IPermissionInterceptor target = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        if (getDenied(activity, all).isEmpty()) {
            target.grantedPermissionRequest(activity, all, all, true, callback);
            target.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        target.launchPermissionRequest(activity, all, callback);
    }

    /** Whether every given permission is granted on this device. */
    public static boolean isGranted(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions)).isEmpty();
    }

    /** The permissions of the list that are not granted, in list order. */
    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Special permissions are granted on a settings page of their own, not through a prompt. */
    public static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /**
     * Opens the settings page where the permissions can be granted by hand; the callback learns on
     * return whether they are granted now.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    static boolean granted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return check(context, Permission.READ_EXTERNAL_STORAGE) && check(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        String asked = systemName(permission);
        return asked == null || check(context, asked);
    }

    /**
     * The name the system knows on this device: null when the permission is newer than the device
     * (nothing to ask, it counts as granted); the media-image permission is storage reading below
     * Android 13.
     */
    static String systemName(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
            return sdk >= 33 ? permission : Permission.READ_EXTERNAL_STORAGE;
        }
        if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
            return sdk >= 33 ? permission : null;
        }
        if (Permission.ACCESS_MEDIA_LOCATION.equals(permission)
                || Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
            return sdk >= Build.VERSION_CODES.Q ? permission : null;
        }
        return permission;
    }

    private static boolean check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
