/*
 * Binds ReadShareActivity's view fields to views in its layout and sends clicks on six of them to
 * the activity's single onViewClicked handler. The constructor looks up each view by id, casts it
 * to the field's type and assigns it to the activity. Each clickable view also gets a debouncing
 * listener and is kept in a field of this object. unbind reverses all of this, may run only once,
 * and detaches the six listeners.
 */
package com.torletia.student.ui.feature.loveread.activity.readshare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;
import com.torletia.student.widget.NotCopyEditText;

public class ReadShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats the null as the sign that bindings are already
     * cleared.
     */
    private ReadShareActivity target;

    /**
     * Each clickable view is kept here as well, so unbind can still remove its listener after the
     * activity's own field has been nulled.
     */
    private View llBackView;
    private View ivSelectPicView;
    private View ivVoiceRecordView;
    private View voiceLayoutView;
    private View ivDelView;
    private View tvCommitView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * required-view lookups below throw.
     */
    public ReadShareActivity_ViewBinding(ReadShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; target receives the views and the click callbacks.
     */
    public ReadShareActivity_ViewBinding(final ReadShareActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message that is thrown when R.id.ll_back
        // is absent from source.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled. All six listeners pass the clicked view, so onViewClicked has to tell
        // them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without click handlers are only looked up and cast; a view of another class under
        // this id makes castView throw.
        target.et_title = Utils.castView(Utils.findRequiredView(source, R.id.et_title, "field 'et_title'"), R.id.et_title, "field 'et_title'", EditText.class);
        // The layout must hold a NotCopyEditText under et_read, not a plain EditText, or the cast
        // fails when the activity is bound.
        target.et_read = Utils.castView(Utils.findRequiredView(source, R.id.et_read, "field 'et_read'"), R.id.et_read, "field 'et_read'", NotCopyEditText.class);
        target.irc_pic = Utils.castView(Utils.findRequiredView(source, R.id.irc_pic, "field 'irc_pic'"), R.id.irc_pic, "field 'irc_pic'", IRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_select_pic, "field 'iv_select_pic' and method 'onViewClicked'");
        target.iv_select_pic = Utils.castView(view, R.id.iv_select_pic, "field 'iv_select_pic'", ImageView.class);
        ivSelectPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice_record, "field 'iv_voice_record' and method 'onViewClicked'");
        target.iv_voice_record = Utils.castView(view, R.id.iv_voice_record, "field 'iv_voice_record'", ImageView.class);
        ivVoiceRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_layout, "field 'voice_layout' and method 'onViewClicked'");
        target.voice_layout = Utils.castView(view, R.id.voice_layout, "field 'voice_layout'", RelativeLayout.class);
        voiceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mIvVoice = Utils.castView(Utils.findRequiredView(source, R.id.iv_voice_image, "field 'mIvVoice'"), R.id.iv_voice_image, "field 'mIvVoice'", ImageView.class);
        target.mIvVoiceAnim = Utils.castView(Utils.findRequiredView(source, R.id.iv_voice_image_anim, "field 'mIvVoiceAnim'"), R.id.iv_voice_image_anim, "field 'mIvVoiceAnim'", ImageView.class);
        target.chat_tv_voice_len = Utils.castView(Utils.findRequiredView(source, R.id.chat_tv_voice_len, "field 'chat_tv_voice_len'"), R.id.chat_tv_voice_len, "field 'chat_tv_voice_len'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rl_title = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rl_title'"), R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view with id tv_right is bound to the field tvCommit, so a layout without tv_right
        // fails here even though no tvCommit id exists.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_right, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ReadShareActivity target = this.target;
        // A second call to unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the views. The layout itself is
        // not changed.
        target.llBack = null;
        target.et_title = null;
        target.et_read = null;
        target.irc_pic = null;
        target.iv_select_pic = null;
        target.iv_voice_record = null;
        target.voice_layout = null;
        target.mIvVoice = null;
        target.mIvVoiceAnim = null;
        target.chat_tv_voice_len = null;
        target.iv_del = null;
        target.rl_title = null;
        target.tvTitle = null;
        target.tvCommit = null;

        // Removing the listeners matters because each anonymous listener holds the activity as
        // target. The views could otherwise keep it reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivSelectPicView.setOnClickListener(null);
        ivSelectPicView = null;
        ivVoiceRecordView.setOnClickListener(null);
        ivVoiceRecordView = null;
        voiceLayoutView.setOnClickListener(null);
        voiceLayoutView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
