/*
 * Connects BookCheckFragment's widgets to views in its inflated layout and sends clicks on eight
 * of them to the fragment's single onViewClicked method. The constructor finds each required view
 * by id, checks its type and stores it in the fragment's field. For clickable views it also keeps
 * the view in a private field and attaches a DebouncingOnClickListener. unbind reverses both
 * steps: it nulls the fragment's fields, then detaches every listener and drops the kept views.
 * The constructor must run before unbind, and unbind can run only once.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;
import com.torletia.student.widget.NotCopyEditText;

public class BookCheckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which also marks the bindings as cleared.
   */
  private BookCheckFragment target;

  /**
   * These eight views are kept only so unbind can remove their listeners, because each listener
   * holds the fragment through the captured target.
   */
  private View selectPicClickView;
  private View voiceRecordClickView;
  private View submitClickView;
  private View voiceLayoutClickView;
  private View delClickView;
  private View template01ClickView;
  private View template02ClickView;
  private View template03ClickView;

  /**
   * target is final because every anonymous click listener below captures it.
   */
  public BookCheckFragment_ViewBinding(final BookCheckFragment target, View source) {
    this.target = target;

    // Each plain binding fails with an error naming the field if the id is absent from source or
    // the view has a different type.
    target.rl_total = Utils.castView(Utils.findRequiredView(source, R.id.rl_total, "field 'rl_total'"), R.id.rl_total, "field 'rl_total'", RelativeLayout.class);
    target.tv_progress = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'"), R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_total = Utils.castView(Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total'"), R.id.tv_total, "field 'tv_total'", TextView.class);
    target.et_current = Utils.castView(Utils.findRequiredView(source, R.id.et_current, "field 'et_current'"), R.id.et_current, "field 'et_current'", EditText.class);
    // The layout must declare et_read as a NotCopyEditText, not a plain EditText, or this cast
    // check fails.
    target.et_read = Utils.castView(Utils.findRequiredView(source, R.id.et_read, "field 'et_read'"), R.id.et_read, "field 'et_read'", NotCopyEditText.class);
    target.irc_pic = Utils.castView(Utils.findRequiredView(source, R.id.irc_pic, "field 'irc_pic'"), R.id.irc_pic, "field 'irc_pic'", IRecyclerView.class);
    // One local is reused for each clickable view, so it has to be copied into its own private
    // field before the next lookup overwrites it.
    View view;
    // The description names both the field and the method so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.iv_select_pic, "field 'iv_select_pic' and method 'onViewClicked'");
    target.iv_select_pic = Utils.castView(view, R.id.iv_select_pic, "field 'iv_select_pic'", ImageView.class);
    selectPicClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, which keeps a
    // double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so the view passed in is the only thing
        // telling them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_record, "field 'iv_voice_record' and method 'onViewClicked'");
    target.iv_voice_record = Utils.castView(view, R.id.iv_voice_record, "field 'iv_voice_record'", ImageView.class);
    voiceRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name rlVoiceLayout differs from the id rl_voice_layout, and the error text uses
    // the field name.
    view = Utils.findRequiredView(source, R.id.rl_voice_layout, "field 'rlVoiceLayout' and method 'onViewClicked'");
    target.rlVoiceLayout = Utils.castView(view, R.id.rl_voice_layout, "field 'rlVoiceLayout'", RelativeLayout.class);
    voiceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivAnim and chat_tv_voice_len are only stored and get no click listener.
    target.ivAnim = Utils.castView(Utils.findRequiredView(source, R.id.iv_anim, "field 'ivAnim'"), R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    target.chat_tv_voice_len = Utils.castView(Utils.findRequiredView(source, R.id.chat_tv_voice_len, "field 'chat_tv_voice_len'"), R.id.chat_tv_voice_len, "field 'chat_tv_voice_len'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegisterCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_registerCount, "field 'tvRegisterCount'"), R.id.tv_registerCount, "field 'tvRegisterCount'", TextView.class);
    // The three template text views are clickable and are wired the same way as the buttons above.
    view = Utils.findRequiredView(source, R.id.tv_template01, "field 'tvTemplate01' and method 'onViewClicked'");
    target.tvTemplate01 = Utils.castView(view, R.id.tv_template01, "field 'tvTemplate01'", TextView.class);
    template01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template02, "field 'tvTemplate02' and method 'onViewClicked'");
    target.tvTemplate02 = Utils.castView(view, R.id.tv_template02, "field 'tvTemplate02'", TextView.class);
    template02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template03, "field 'tvTemplate03' and method 'onViewClicked'");
    target.tvTemplate03 = Utils.castView(view, R.id.tv_template03, "field 'tvTemplate03'", TextView.class);
    template03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views, from tvPublishTips to linear_layout_3, are stored without listeners.
    target.tvPublishTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_publish_tips, "field 'tvPublishTips'"), R.id.tv_publish_tips, "field 'tvPublishTips'", TextView.class);
    target.rb_public = Utils.castView(Utils.findRequiredView(source, R.id.rb_public, "field 'rb_public'"), R.id.rb_public, "field 'rb_public'", RadioButton.class);
    target.rb_private = Utils.castView(Utils.findRequiredView(source, R.id.rb_private, "field 'rb_private'"), R.id.rb_private, "field 'rb_private'", RadioButton.class);
    target.tv_current = Utils.castView(Utils.findRequiredView(source, R.id.tv_current, "field 'tv_current'"), R.id.tv_current, "field 'tv_current'", TextView.class);
    target.linear_layout_1 = Utils.castView(Utils.findRequiredView(source, R.id.linear_layout_1, "field 'linear_layout_1'"), R.id.linear_layout_1, "field 'linear_layout_1'", LinearLayout.class);
    target.linear_layout_2 = Utils.castView(Utils.findRequiredView(source, R.id.linear_layout_2, "field 'linear_layout_2'"), R.id.linear_layout_2, "field 'linear_layout_2'", LinearLayout.class);
    target.linear_layout_3 = Utils.castView(Utils.findRequiredView(source, R.id.linear_layout_3, "field 'linear_layout_3'"), R.id.linear_layout_3, "field 'linear_layout_3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookCheckFragment target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first, and the listeners are detached afterwards from the
    // kept views.
    target.rl_total = null;
    target.tv_progress = null;
    target.tv_total = null;
    target.et_current = null;
    target.et_read = null;
    target.irc_pic = null;
    target.iv_select_pic = null;
    target.iv_voice_record = null;
    target.bt_submit = null;
    target.rlVoiceLayout = null;
    target.ivAnim = null;
    target.chat_tv_voice_len = null;
    target.iv_del = null;
    target.tvRegisterCount = null;
    target.tvTemplate01 = null;
    target.tvTemplate02 = null;
    target.tvTemplate03 = null;
    target.tvPublishTips = null;
    target.rb_public = null;
    target.rb_private = null;
    target.tv_current = null;
    target.linear_layout_1 = null;
    target.linear_layout_2 = null;
    target.linear_layout_3 = null;

    // These calls assume the constructor set all eight kept views; each listener is removed, then
    // its view reference is dropped so the binding holds no views.
    selectPicClickView.setOnClickListener(null);
    selectPicClickView = null;
    voiceRecordClickView.setOnClickListener(null);
    voiceRecordClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    voiceLayoutClickView.setOnClickListener(null);
    voiceLayoutClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
    template01ClickView.setOnClickListener(null);
    template01ClickView = null;
    template02ClickView.setOnClickListener(null);
    template02ClickView = null;
    template03ClickView.setOnClickListener(null);
    // After this line neither the binding nor any listener refers to the fragment or its views.
    template03ClickView = null;
  }
}
