/*
 * Binds the share detail screen's views and click handlers onto a ShareDetailActivity, in
 * ButterKnife's generated style. The constructor looks up each view by id, casts it into the
 * matching activity field and, for nine of them, attaches a listener that forwards to the
 * activity's single onViewClicked. Views with listeners are also kept in this object's own fields.
 * unbind must run at most once: it nulls the activity's fields and detaches those listeners, and a
 * second call throws.
 */
package com.torletia.student.ui.feature.loveread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;
import com.torletia.student.widget.MessageEditText;

public class ShareDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set by the constructor and cleared first in
     * unbind, which is how a repeated unbind is detected.
     */
    private ShareDetailActivity target;

    /**
     * Each of these nine fields keeps a view that received a click listener so that unbind can
     * detach it. They are separate from the activity's fields because unbind nulls those before it
     * reaches the listeners.
     */
    private View llBackClick;
    private View tvRightClick;
    private View llZanClick;
    private View voiceLayoutClick;
    private View ivLeftClick;
    private View ivMiddleClick;
    private View ivRightClick;
    private View ivReplyClick;
    private View tvSendClick;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout. The content view must already be set, or the required lookups fail.
     */
    public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the fields in a fixed order. Utils.findRequiredView throws IllegalStateException with
     * the given description when an id is absent, and castView throws when the found view is not
     * the expected class. A layout missing any of these ids therefore fails at bind time instead
     * of leaving a null field.
     */
    public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
        this.target = target;

        // Reused for every view that gets both a field and a listener. It is copied into the
        // matching holder field before being overwritten by the next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        llBackClick = view;
        // All nine listeners call the same onViewClicked, which has to tell sources apart by the
        // clicked view. DebouncingOnClickListener filters rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view with id tv_right is stored in the field tv_delete, while its listener holder is
        // named after the id. The description strings use the field name, so a lookup or cast
        // error here mentions tv_delete.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_right, "field 'tv_delete'", TextView.class);
        tvRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one expression and are not kept by
        // the binding itself.
        target.cir_img = Utils.castView(Utils.findRequiredView(source, R.id.cir_img, "field 'cir_img'"), R.id.cir_img, "field 'cir_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onViewClicked'");
        target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
        llZanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_zan_flag = Utils.castView(Utils.findRequiredView(source, R.id.iv_zan_flag, "field 'iv_zan_flag'"), R.id.iv_zan_flag, "field 'iv_zan_flag'", ImageView.class);
        target.tv_zan_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_zan_count, "field 'tv_zan_count'"), R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
        target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShareTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_title, "field 'tvShareTitle'"), R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.tv_content = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.voice_layout, "field 'voice_layout' and method 'onViewClicked'");
        target.voice_layout = Utils.castView(view, R.id.voice_layout, "field 'voice_layout'", RelativeLayout.class);
        voiceLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvVoice = Utils.castView(Utils.findRequiredView(source, R.id.iv_voice_image, "field 'mIvVoice'"), R.id.iv_voice_image, "field 'mIvVoice'", ImageView.class);
        target.mIvVoiceAnim = Utils.castView(Utils.findRequiredView(source, R.id.iv_voice_image_anim, "field 'mIvVoiceAnim'"), R.id.iv_voice_image_anim, "field 'mIvVoiceAnim'", ImageView.class);
        target.ll_photo = Utils.castView(Utils.findRequiredView(source, R.id.ll_photo, "field 'll_photo'"), R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_middle, "field 'iv_middle' and method 'onViewClicked'");
        target.iv_middle = Utils.castView(view, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
        ivMiddleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_support = Utils.castView(Utils.findRequiredView(source, R.id.ll_support, "field 'll_support'"), R.id.ll_support, "field 'll_support'", LinearLayout.class);
        target.tv_zan_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_zan_name, "field 'tv_zan_name'"), R.id.tv_zan_name, "field 'tv_zan_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_reply, "field 'iv_reply' and method 'onViewClicked'");
        target.iv_reply = Utils.castView(view, R.id.iv_reply, "field 'iv_reply'", ImageView.class);
        ivReplyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_comment_container = Utils.castView(Utils.findRequiredView(source, R.id.ll_comment_container, "field 'll_comment_container'"), R.id.ll_comment_container, "field 'll_comment_container'", LinearLayout.class);
        // Cast to the app's MessageEditText, so the layout element with this id must be that class
        // or a subclass.
        target.et_message = Utils.castView(Utils.findRequiredView(source, R.id.et_message, "field 'et_message'"), R.id.et_message, "field 'et_message'", MessageEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_foot_bar = Utils.castView(Utils.findRequiredView(source, R.id.rl_foot_bar, "field 'rl_foot_bar'"), R.id.rl_foot_bar, "field 'rl_foot_bar'", RelativeLayout.class);
        // The cast expects androidx.core's NestedScrollView, so the layout must declare that class
        // rather than the framework ScrollView.
        target.nested_scroll_view = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'nested_scroll_view'"), R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    }

    /**
     * Order matters here. The target is read and nulled before anything else, so a second call
     * finds null and throws instead of touching the views again.
     */
    @Override
    public void unbind() {
        ShareDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the views be collected even if the activity
        // object outlives its layout.
        target.ll_back = null;
        target.tv_delete = null;
        target.cir_img = null;
        target.ll_zan = null;
        target.iv_zan_flag = null;
        target.tv_zan_count = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tvTitle = null;
        target.tvShareTitle = null;
        target.tv_content = null;
        target.voice_layout = null;
        target.mIvVoice = null;
        target.mIvVoiceAnim = null;
        target.ll_photo = null;
        target.iv_left = null;
        target.iv_middle = null;
        target.iv_right = null;
        target.ll_support = null;
        target.tv_zan_name = null;
        target.iv_reply = null;
        target.ll_comment_container = null;
        target.et_message = null;
        target.tv_send = null;
        target.rl_foot_bar = null;
        target.nested_scroll_view = null;

        // Listeners are removed because each anonymous listener captures the activity. The holder
        // fields are non-null at this point, since the constructor throws before finishing if any
        // required view is missing.
        llBackClick.setOnClickListener(null);
        llBackClick = null;
        tvRightClick.setOnClickListener(null);
        tvRightClick = null;
        llZanClick.setOnClickListener(null);
        llZanClick = null;
        voiceLayoutClick.setOnClickListener(null);
        voiceLayoutClick = null;
        ivLeftClick.setOnClickListener(null);
        ivLeftClick = null;
        ivMiddleClick.setOnClickListener(null);
        ivMiddleClick = null;
        ivRightClick.setOnClickListener(null);
        ivRightClick = null;
        ivReplyClick.setOnClickListener(null);
        ivReplyClick = null;
        tvSendClick.setOnClickListener(null);
        tvSendClick = null;
    }
}
