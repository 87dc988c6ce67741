/*
 * Wires an AloudActivity's view fields to the views in a layout tree and sends taps on six of
 * those views to the activity's single onViewClicked handler. The constructor finds each view by
 * resource id, checks it against the field's declared class and stores it on the target. Each
 * clickable view is also kept in a field of this object so its listener can be removed later.
 * unbind() undoes all of this and may run only once per binding: it nulls the target's fields,
 * detaches the listeners and drops this object's own references.
 */
package com.torletia.student.ui.feature.chinesehomework.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class AloudActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(), so a null value means the bindings are
     * already gone and a second unbind() will throw.
     */
    private AloudActivity target;

    // Views with click listeners, kept so unbind() can detach them
    private View llBackView;
    private View llTryReadView;
    private View llRecordView;
    private View llHideLayoutView;
    private View rlReReadView;
    private View llUploadSubmitView;

    /**
     * Every lookup here is a required lookup, so a missing id, or a view of a class that does not
     * match the field, fails during construction instead of leaving a null field on the activity.
     */
    public AloudActivity_ViewBinding(AloudActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so one instance is stored both on the
        // target and in the matching field of this binding.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // All six listeners call the same target method and pass the tapped view, so onViewClicked
        // must tell them apart by the view's id. The debouncing wrapper filters rapid repeated
        // taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_try_read, "field 'llTryRead' and method 'onViewClicked'");
        // The view with this id must be a RelativeLayout or a subclass, whatever the field's
        // prefix suggests; the same holds for llRecord and llUploadSubmit.
        target.llTryRead = Utils.castView(view, R.id.ll_try_read, "field 'llTryRead'", RelativeLayout.class);
        llTryReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClicked'");
        target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", RelativeLayout.class);
        llRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRecord = Utils.castView(Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord'"), R.id.iv_record, "field 'ivRecord'", ImageView.class);
        target.tvRecord = Utils.castView(Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord'"), R.id.tv_record, "field 'tvRecord'", TextView.class);
        // The layout id does not follow the field name, so renaming seekBar in the layout also
        // requires changing this line.
        target.sbProgress = Utils.castView(Utils.findRequiredView(source, R.id.seekBar, "field 'sbProgress'"), R.id.seekBar, "field 'sbProgress'", SeekBar.class);
        target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvTotalTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'"), R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.ivPlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.rlTryRead = Utils.castView(Utils.findRequiredView(source, R.id.rl_try_read, "field 'rlTryRead'"), R.id.rl_try_read, "field 'rlTryRead'", RelativeLayout.class);
        target.rlTime = Utils.castView(Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime'"), R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.rlLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'"), R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_hide_layout, "field 'llHideLayout' and method 'onViewClicked'");
        target.llHideLayout = Utils.castView(view, R.id.ll_hide_layout, "field 'llHideLayout'", LinearLayout.class);
        llHideLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reRead, "field 'rlReRead' and method 'onViewClicked'");
        target.rlReRead = Utils.castView(view, R.id.rl_reRead, "field 'rlReRead'", RelativeLayout.class);
        rlReReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Stored as a plain View with no class check, so any view type under this id is accepted.
        target.ivView = Utils.findRequiredView(source, R.id.iv_view, "field 'ivView'");
        view = Utils.findRequiredView(source, R.id.ll_upload_submit, "field 'llUploadSubmit' and method 'onViewClicked'");
        target.llUploadSubmit = Utils.castView(view, R.id.ll_upload_submit, "field 'llUploadSubmit'", RelativeLayout.class);
        llUploadSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlUpload = Utils.castView(Utils.findRequiredView(source, R.id.rl_upload, "field 'rlUpload'"), R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
        target.tvTaskType = Utils.castView(Utils.findRequiredView(source, R.id.tv_taskType, "field 'tvTaskType'"), R.id.tv_taskType, "field 'tvTaskType'", TextView.class);
        target.mTvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'", TextView.class);
        // These two fields use the androidx LinearLayoutCompat class, so the layout must declare
        // that class or a subclass for both ids.
        target.ll_massage = Utils.castView(Utils.findRequiredView(source, R.id.ll_massage, "field 'll_massage'"), R.id.ll_massage, "field 'll_massage'", LinearLayoutCompat.class);
        target.ll_time = Utils.castView(Utils.findRequiredView(source, R.id.ll_time, "field 'll_time'"), R.id.ll_time, "field 'll_time'", LinearLayoutCompat.class);
    }

    /**
     * Searches the window's decor view. The activity's content view must already be set when this
     * runs, or every required lookup fails.
     */
    public AloudActivity_ViewBinding(AloudActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Reads the target into a local variable first, so the fields can still be cleared after
        // this.target is set to null.
        AloudActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the field clearing so that any later unbind() call reaches the exception
        // above.
        this.target = null;

        target.llBack = null;
        target.tvDate = null;
        target.tvContent = null;
        target.llTryRead = null;
        target.llRecord = null;
        target.ivRecord = null;
        target.tvRecord = null;
        target.sbProgress = null;
        target.tvStartTime = null;
        target.tvTotalTime = null;
        target.ivPlay = null;
        target.rlTryRead = null;
        target.rlTime = null;
        target.rlLayout = null;
        target.llHideLayout = null;
        target.rlReRead = null;
        target.ivView = null;
        target.llUploadSubmit = null;
        target.rlUpload = null;
        target.tvTaskType = null;
        target.mTvTime = null;
        target.ll_massage = null;
        target.ll_time = null;

        // Each listener captured the constructor's target argument directly. Clearing this.target
        // alone would therefore still let taps reach the activity, so the listeners are detached
        // here.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llTryReadView.setOnClickListener(null);
        llTryReadView = null;
        llRecordView.setOnClickListener(null);
        llRecordView = null;
        llHideLayoutView.setOnClickListener(null);
        llHideLayoutView = null;
        rlReReadView.setOnClickListener(null);
        rlReReadView = null;
        llUploadSubmitView.setOnClickListener(null);
        llUploadSubmitView = null;
    }
}
