/*
 * Binds the activity's views in the manner of Butter Knife. The constructor looks up each required
 * view by id under source, casts it to the field's type and assigns it to the activity's public
 * field. It also wires ll_back and ll_explain to onViewClicked through debouncing listeners.
 * unbind reverses this by nulling every field and removing both listeners. It can run only once,
 * because a second call finds target already null and throws.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class TopPeopleMonthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind is detected.
   */
  private TopPeopleMonthActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View viewLlBack;

  private View viewLlExplain;

  /**
   * With no source given, views are searched under the window's decor view, so the layout must be
   * set before this runs.
   */
  public TopPeopleMonthActivity_ViewBinding(TopPeopleMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopPeopleMonthActivity_ViewBinding(final TopPeopleMonthActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error raised when the id is missing from
    // source or the view has another type. Binding then stops at that field.
    target.rg_title = Utils.castView(Utils.findRequiredView(source, R.id.rg_title, "field 'rg_title'"), R.id.rg_title, "field 'rg_title'", RadioGroup.class);
    target.rg_ranking = Utils.castView(Utils.findRequiredView(source, R.id.rg_ranking, "field 'rg_ranking'"), R.id.rg_ranking, "field 'rg_ranking'", RadioGroup.class);
    target.rb_class = Utils.castView(Utils.findRequiredView(source, R.id.rb_class, "field 'rb_class'"), R.id.rb_class, "field 'rb_class'", RadioButton.class);
    target.rb_history = Utils.castView(Utils.findRequiredView(source, R.id.rb_history, "field 'rb_history'"), R.id.rb_history, "field 'rb_history'", RadioButton.class);
    target.v_class_bar = Utils.castView(Utils.findRequiredView(source, R.id.v_class_bar, "field 'v_class_bar'"), R.id.v_class_bar, "field 'v_class_bar'", TextView.class);
    target.v_history_bar = Utils.castView(Utils.findRequiredView(source, R.id.v_history_bar, "field 'v_history_bar'"), R.id.v_history_bar, "field 'v_history_bar'", TextView.class);
    target.rb_ranking_class = Utils.castView(Utils.findRequiredView(source, R.id.rb_ranking_class, "field 'rb_ranking_class'"), R.id.rb_ranking_class, "field 'rb_ranking_class'", RadioButton.class);
    target.rb_ranking_history = Utils.castView(Utils.findRequiredView(source, R.id.rb_ranking_history, "field 'rb_ranking_history'"), R.id.rb_ranking_history, "field 'rb_ranking_history'", RadioButton.class);
    target.img_first = Utils.castView(Utils.findRequiredView(source, R.id.img_first, "field 'img_first'"), R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_second = Utils.castView(Utils.findRequiredView(source, R.id.img_second, "field 'img_second'"), R.id.img_second, "field 'img_second'", ImageView.class);
    target.img_third = Utils.castView(Utils.findRequiredView(source, R.id.img_third, "field 'img_third'"), R.id.img_third, "field 'img_third'", ImageView.class);
    target.tv_first_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_username, "field 'tv_first_username'"), R.id.tv_first_username, "field 'tv_first_username'", TextView.class);
    target.tv_first_note_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_note_count, "field 'tv_first_note_count'"), R.id.tv_first_note_count, "field 'tv_first_note_count'", TextView.class);
    target.tv_first_word_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_word_count, "field 'tv_first_word_count'"), R.id.tv_first_word_count, "field 'tv_first_word_count'", TextView.class);
    target.tv_second_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_second_username, "field 'tv_second_username'"), R.id.tv_second_username, "field 'tv_second_username'", TextView.class);
    target.tv_second_note_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_second_note_count, "field 'tv_second_note_count'"), R.id.tv_second_note_count, "field 'tv_second_note_count'", TextView.class);
    target.tv_second_word_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_second_word_count, "field 'tv_second_word_count'"), R.id.tv_second_word_count, "field 'tv_second_word_count'", TextView.class);
    target.tv_third_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_third_username, "field 'tv_third_username'"), R.id.tv_third_username, "field 'tv_third_username'", TextView.class);
    target.tv_third_note_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_third_note_count, "field 'tv_third_note_count'"), R.id.tv_third_note_count, "field 'tv_third_note_count'", TextView.class);
    target.tv_third_word_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_third_word_count, "field 'tv_third_word_count'"), R.id.tv_third_word_count, "field 'tv_third_word_count'", TextView.class);
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The click targets are found with a "method" description, because no field receives them.
    // Only their listeners matter.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled. This works alongside the isRepeatClick check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both views go to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_explain, "method 'onViewClicked'");
    viewLlExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TopPeopleMonthActivity target = this.target;
    // The first call clears this.target, so any later call throws here rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views. Any code that uses these
    // fields after unbind would get null.
    target.rg_title = null;
    target.rg_ranking = null;
    target.rb_class = null;
    target.rb_history = null;
    target.v_class_bar = null;
    target.v_history_bar = null;
    target.rb_ranking_class = null;
    target.rb_ranking_history = null;
    target.img_first = null;
    target.img_second = null;
    target.img_third = null;
    target.tv_first_username = null;
    target.tv_first_note_count = null;
    target.tv_first_word_count = null;
    target.tv_second_username = null;
    target.tv_second_note_count = null;
    target.tv_second_word_count = null;
    target.tv_third_username = null;
    target.tv_third_note_count = null;
    target.tv_third_word_count = null;
    target.viewpager = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // listeners that call back into the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlExplain.setOnClickListener(null);
    viewLlExplain = null;
  }
}
