/*
 * Connects an OutsideReadActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. It also
 * attaches a debounced click listener to six views, each forwarding to the activity's
 * onViewClicked. The views that received listeners are kept in this object's own fields so unbind
 * can detach them later. unbind clears the activity's view fields and those listeners, and it can
 * succeed only once per binding.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.widget.MessageEditText;

public class OutsideReadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings are already cleared.
     */
    private OutsideReadActivity target;

    /**
     * These fields hold only the views that got click listeners, so unbind can remove them; the
     * ll_back view has no activity field and is reachable only through llBackView.
     */
    private View tvSendView;
    private View rlTeacherPublishView;
    private View rlStudentPublishView;
    private View rlTestscoreView;
    private View ivRightView;
    private View llBackView;

    public OutsideReadActivity_ViewBinding(OutsideReadActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public OutsideReadActivity_ViewBinding(final OutsideReadActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the given field if the id is missing from
        // the layout, and castView does likewise if the view is not of the stated class, so
        // dropping or retyping any of these ids breaks creation of the screen.
        target.rl_foot_bar = Utils.castView(Utils.findRequiredView(source, R.id.rl_foot_bar, "field 'rl_foot_bar'"), R.id.rl_foot_bar, "field 'rl_foot_bar'", RelativeLayout.class);
        target.et_message = Utils.castView(Utils.findRequiredView(source,R.id.et_message, "field 'et_message'"), R.id.et_message, "field 'et_message'", MessageEditText.class);
        View view;
        view = Utils.findRequiredView(source,  R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view,R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        // All six listeners call the same onViewClicked, so the activity must tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_type = Utils.castView(Utils.findRequiredView(source,R.id.iv_type, "field 'iv_type'"), R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.tv_type = Utils.castView(Utils.findRequiredView(source,R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source,R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source,R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source,R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view =Utils.findRequiredView(source,R.id.rl_teacher_publish, "field 'rlTeacherPublish' and method 'onViewClicked'");
        target.rlTeacherPublish = Utils.castView(view,R.id.rl_teacher_publish, "field 'rlTeacherPublish'", RelativeLayout.class);
        rlTeacherPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_student_publish, "field 'rlStudentPublish' and method 'onViewClicked'");
        target.rlStudentPublish = Utils.castView(view,R.id.rl_student_publish, "field 'rlStudentPublish'", RelativeLayout.class);
        rlStudentPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =Utils.findRequiredView(source,R.id.rl_testscore, "field 'rlTestscore' and method 'onViewClicked'");
        target.rlTestscore = Utils.castView(view,R.id.rl_testscore, "field 'rlTestscore'", RelativeLayout.class);
        rlTestscoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =Utils.findRequiredView(source,R.id.iv_right, "field 'img_toolbar_right' and method 'onViewClicked'");
        target.img_toolbar_right = Utils.castView(view,R.id.iv_right, "field 'img_toolbar_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The chart field is filled from R.id.radar, so the field name and the id differ.
        target.chart = Utils.castView(Utils.findRequiredView(source,R.id.radar, "field 'chart'"), R.id.radar, "field 'chart'", RadarChart.class);
        // ll_back is looked up only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OutsideReadActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the activity no longer holds references to its views.
        target.rl_foot_bar = null;
        target.et_message = null;
        target.tv_send = null;
        target.iv_type = null;
        target.tv_type = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.rlTeacherPublish = null;
        target.rlStudentPublish = null;
        target.rlTestscore = null;
        target.img_toolbar_right = null;
        target.chart = null;

        // The anonymous listeners capture target, so each one is removed here; otherwise the views
        // would keep referring to the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        rlTeacherPublishView.setOnClickListener(null);
        rlTeacherPublishView = null;
        rlStudentPublishView.setOnClickListener(null);
        rlStudentPublishView = null;
        rlTestscoreView.setOnClickListener(null);
        rlTestscoreView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
