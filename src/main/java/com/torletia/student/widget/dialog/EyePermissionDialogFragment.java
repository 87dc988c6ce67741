package com.torletia.student.widget.dialog;

import app.util.StringUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.student.R;

public class EyePermissionDialogFragment extends DialogFragment {

    @OnClick({R.id.tv_cancel, R.id.tv_agree})
    public void onViewClicked(View view) {
        // Clicks for which StringUtils.isRepeatClick returns true are ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        // Agree first opens the system page where the overlay permission is granted; cancel,
        // agree and any other id all dismiss the dialog the same way.
        switch (view.getId()) {
            case R.id.tv_agree:
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            case R.id.tv_cancel:
            default:
                dismiss();
                break;
        }
    }

    public EyePermissionDialogFragment() { }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eye_setting, container);
        ButterKnife.bind(this, view);
        return view;
    }
}
