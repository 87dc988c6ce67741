// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that runs one request: special permissions on their settings page first, then
 * one system prompt for the others. It reports through the interceptor and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean started;

    private final ActivityResultLauncher<String[]> prompt = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> report());

    private final ActivityResultLauncher<Intent> specialPage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> askSystem());

    public static void launch(Activity activity, ArrayList<String> permissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("Permissions can only be requested from a FragmentActivity");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        // Recreated by the system without its request: nothing to do.
        if (permissions == null) {
            remove();
            return;
        }
        for (String permission : permissions) {
            // Below Android 11 this stub never asks for the all-files permission: the check here
            // needs API 30, and askSystem skips special permissions, so it is only reported from
            // the storage read and write grants. XXPermissions instead asks for those two storage
            // permissions in its place on such devices.
            if (XXPermissions.isSpecial(permission) && !XXPermissions.granted(requireActivity(), permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireActivity().getPackageName()));
                specialPage.launch(intent);
                return;
            }
        }
        askSystem();
    }

    private void askSystem() {
        Activity activity = requireActivity();
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) || XXPermissions.granted(activity, permission)) {
                continue;
            }
            String name = XXPermissions.systemName(permission);
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        if (names.isEmpty()) {
            report();
        } else {
            prompt.launch(names.toArray(new String[0]));
        }
    }

    private void report() {
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (XXPermissions.granted(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            // A refused prompt the system will not show again (or a special page) needs settings.
            String name = XXPermissions.systemName(permission);
            if (XXPermissions.isSpecial(permission)
                    || (name != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name))) {
                doNotAskAgain = true;
            }
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
