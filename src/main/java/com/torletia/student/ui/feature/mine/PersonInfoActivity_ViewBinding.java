/*
 * Binds the person-info screen's view fields to views found by id under a root view, and routes
 * clicks on five of those views to the activity's single onViewClicked handler through
 * ButterKnife's debouncing listeners. The constructor performs every lookup at once. unbind undoes
 * it by nulling the activity's fields and detaching the listeners, and it works only once. The
 * five clickable views are also kept in this object's own fields, because unbind needs them to
 * remove their listeners.
 */
package com.torletia.student.ui.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and a second unbind detects that and
   * throws.
   */
  private PersonInfoActivity target;

  /**
   * Held only so unbind can detach the click listener; the same holds for the four View fields
   * below.
   */
  private View rlChangeImgView;

  private View llBirthView;

  private View llGenderView;

  private View llBackView;

  private View llUsernameView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window and
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of a different class, stops construction
    // with an exception whose message names the field.
    target.profile_image = Utils.castView(Utils.findRequiredView(source, R.id.profile_image, "field 'profile_image'"), R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.tv_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tv_username'"), R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_school = Utils.castView(Utils.findRequiredView(source, R.id.tv_school, "field 'tv_school'"), R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_grade = Utils.castView(Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'"), R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_teacher = Utils.castView(Utils.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher'"), R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_gender = Utils.castView(Utils.findRequiredView(source, R.id.tv_gender, "field 'tv_gender'"), R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_birth = Utils.castView(Utils.findRequiredView(source, R.id.tv_birth, "field 'tv_birth'"), R.id.tv_birth, "field 'tv_birth'", TextView.class);
    // For clickable views the found view stays in a local, so it can be cast into the activity
    // field and also stored here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_change_img, "field 'rl_change_img' and method 'onViewClicked'");
    target.rl_change_img = Utils.castView(view, R.id.rl_change_img, "field 'rl_change_img'", RelativeLayout.class);
    rlChangeImgView = view;
    // All five listeners call the same onViewClicked, which has to tell the sources apart by view
    // id.
    rlChangeImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "field 'll_birth' and method 'onViewClicked'");
    target.ll_birth = Utils.castView(view, R.id.ll_birth, "field 'll_birth'", LinearLayout.class);
    llBirthView = view;
    llBirthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "field 'll_gender' and method 'onViewClicked'");
    target.ll_gender = Utils.castView(view, R.id.ll_gender, "field 'll_gender'", LinearLayout.class);
    llGenderView = view;
    llGenderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    llBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_username is a click source only; the activity has no field for it, so this reference is
    // the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_username, "method 'onViewClicked'");
    llUsernameView = view;
    llUsernameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a repeated unbind fails at the guard above
    // instead of clearing the fields twice.
    this.target = null;

    target.profile_image = null;
    target.tv_username = null;
    target.tv_school = null;
    target.tv_grade = null;
    target.tv_teacher = null;
    target.tv_gender = null;
    target.tv_birth = null;
    target.rl_change_img = null;
    target.ll_birth = null;
    target.ll_gender = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from views
    // that may outlive this binding.
    rlChangeImgView.setOnClickListener(null);
    rlChangeImgView = null;
    llBirthView.setOnClickListener(null);
    llBirthView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llUsernameView.setOnClickListener(null);
    llUsernameView = null;
  }
}
