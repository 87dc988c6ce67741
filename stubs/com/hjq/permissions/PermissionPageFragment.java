// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Headless fragment that opens the app's settings page (the all-files page when only that special
 * permission is missing) and, on return, tells the callback whether everything is granted now.
 */
public final class PermissionPageFragment extends Fragment {

    private ArrayList<String> permissions;
    private OnPermissionPageCallback callback;
    private boolean started;

    private final ActivityResultLauncher<Intent> page = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> report());

    public PermissionPageFragment() {
    }

    static void launch(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("The settings page can only be opened from a FragmentActivity");
        }
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionPageFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        if (permissions == null) {
            remove();
            return;
        }
        Uri uri = Uri.parse("package:" + requireActivity().getPackageName());
        boolean onlySpecial = true;
        for (String permission : permissions) {
            onlySpecial &= XXPermissions.isSpecial(permission);
        }
        Intent intent = onlySpecial && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        page.launch(intent);
    }

    private void report() {
        boolean granted = XXPermissions.getDenied(requireActivity(), permissions).isEmpty();
        remove();
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
