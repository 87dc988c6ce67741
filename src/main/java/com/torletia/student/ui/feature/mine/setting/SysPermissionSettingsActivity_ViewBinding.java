/*
 * Wires the permission settings screen's views to the activity's fields and click handler, in
 * Butter Knife's Unbinder form. The constructor looks up each required view under the source view,
 * casts three of them into the activity's TextView fields, and gives the three permission labels
 * and the back row a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this
 * by clearing the activity's fields and every listener it set, and can succeed only once.
 */
package com.torletia.student.ui.feature.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SysPermissionSettingsActivity_ViewBinding implements Unbinder {
    private SysPermissionSettingsActivity target;
    private View backView;
    private View storageView;
    private View cameraView;
    private View recordAudioView;
    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's layout
     * is set or the required lookups below fail.
     */
    public SysPermissionSettingsActivity_ViewBinding(SysPermissionSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public SysPermissionSettingsActivity_ViewBinding(final SysPermissionSettingsActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field or method in that error.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_storage, "field 'tv_storage' and method 'onViewClicked'");
        target.tv_storage = Utils.castView(view, R.id.tv_storage, "field 'tv_storage'", TextView.class);
        // The raw view is kept in its own field so unbind can still remove its listener after the
        // activity field is nulled.
        storageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tv_camera' and method 'onViewClicked'");
        target.tv_camera = Utils.castView(view, R.id.tv_camera, "field 'tv_camera'", TextView.class);
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record_audio, "field 'tv_record_audio' and method 'onViewClicked'");
        target.tv_record_audio = Utils.castView(view, R.id.tv_record_audio, "field 'tv_record_audio'", TextView.class);
        recordAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back row gets only a click listener; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SysPermissionSettingsActivity target = this.target;
        // A second call finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tv_storage = null;
        target.tv_camera = null;
        target.tv_record_audio = null;
        // Listeners are removed so the views no longer hold references to the activity through the
        // anonymous listener classes.
        this.storageView.setOnClickListener(null);
        this.storageView = null;
        this.cameraView.setOnClickListener(null);
        this.cameraView = null;
        this.recordAudioView.setOnClickListener(null);
        this.recordAudioView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
