/*
 * Connects the login screen's widgets to the fields of a LoginActivity and routes their clicks
 * back to it. The constructor finds each view by id under a root view and casts it into the
 * activity's field. For clickable views it also attaches a debouncing listener that forwards to
 * onViewClicked, or to onViewChildNameClicked for the child-name clear icon. Each view that gets a
 * listener is also kept in a field here, so unbind can detach it later. unbind clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.torletia.student.ui.feature.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torletia.student.R;

/**
 * Implements Unbinder, so the owner can release every binding with a single unbind call once the
 * views are no longer needed.
 */
public class LoginActivity_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and nulled first in unbind. That null is what makes a repeated unbind
   * throw.
   */
  private LoginActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove it. Views bound only as fields
   * need no entry here, since unbind just nulls the activity field.
   */
  private View btLoginView;
  private View tvRegisterView;
  private View ivClearAccountView;
  private View ivClearPwdView;
  private View tvForgetPwdView;
  private View tvLoginAccountsView;
  private View tvLoginPhonesView;
  private View ivClearChildNameView;
  private View tvKefuView;
  private View ivOperationTutorialView;
  private View ivClearRegisterPhoneView;
  private View ivClearRegisterPwdView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's current content. Call it only after the layout has been set, or the required
   * lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed, such as an inflated layout. Each lookup is required, so a missing
   * id or a view of another type stops binding with an exception that names the field or method in
   * the description string.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message, to say which field and method
    // needed this view.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'onViewClicked'");
    target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    btLoginView = view;
    // The debouncing listener ignores clicks that arrive before the re-enable step it posts to the
    // main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Most listeners here share this one handler, so onViewClicked has to tell the views apart
        // by the View passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Text inputs are bound as fields only. They get no listener, so they have no entry among the
    // stored views and unbind only nulls them.
    target.et_username = Utils.castView(Utils.findRequiredView(source, R.id.et_username, "field 'et_username'"), R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'et_password'"), R.id.et_password, "field 'et_password'", EditText.class);

    view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
    target.ivClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
    ivClearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
    target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    ivClearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_login_accounts, "field 'tvLoginAccounts' and method 'onViewClicked'");
    target.tvLoginAccounts = Utils.castView(view, R.id.tv_login_accounts, "field 'tvLoginAccounts'", TextView.class);
    tvLoginAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.imgLoginAccounts = Utils.castView(Utils.findRequiredView(source, R.id.img_login_accounts, "field 'imgLoginAccounts'"), R.id.img_login_accounts, "field 'imgLoginAccounts'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.tv_login_phones, "field 'tvLoginPhones' and method 'onViewClicked'");
    target.tvLoginPhones = Utils.castView(view, R.id.tv_login_phones, "field 'tvLoginPhones'", TextView.class);
    tvLoginPhonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.imgLoginPhones = Utils.castView(Utils.findRequiredView(source, R.id.img_login_phones, "field 'imgLoginPhones'"), R.id.img_login_phones, "field 'imgLoginPhones'", ImageView.class);

    target.llLoginAccounts = Utils.castView(Utils.findRequiredView(source, R.id.ll_login_accounts, "field 'llLoginAccounts'"), R.id.ll_login_accounts, "field 'llLoginAccounts'", LinearLayout.class);
    target.llLoginPhones = Utils.castView(Utils.findRequiredView(source, R.id.ll_login_phones, "field 'llLoginPhones'"), R.id.ll_login_phones, "field 'llLoginPhones'", LinearLayout.class);
    target.rl_login_phones = Utils.castView(Utils.findRequiredView(source, R.id.rl_login_phones, "field 'rl_login_phones'"), R.id.rl_login_phones, "field 'rl_login_phones'", RelativeLayout.class);

    target.etChildName = Utils.castView(Utils.findRequiredView(source, R.id.et_child_name, "field 'etChildName'"), R.id.et_child_name, "field 'etChildName'", EditText.class);

    // The child-name clear icon is the one view routed to onViewChildNameClicked instead of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_clear_child_name, "field 'ivClearChildName' and method 'onViewChildNameClicked'");
    target.ivClearChildName = Utils.castView(view, R.id.iv_clear_child_name, "field 'ivClearChildName'", ImageView.class);
    ivClearChildNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChildNameClicked(p0);
      }
    });

    target.etRegisterPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'"), R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_register_password, "field 'etRegisterPassword'"), R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.rvChildNames = Utils.castView(Utils.findRequiredView(source, R.id.rv_child_names, "field 'rvChildNames'"), R.id.rv_child_names, "field 'rvChildNames'", RecyclerView.class);
    target.rl_phone = Utils.castView(Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone'"), R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.rl_password = Utils.castView(Utils.findRequiredView(source, R.id.rl_password, "field 'rl_password'"), R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
    target.rl_register = Utils.castView(Utils.findRequiredView(source, R.id.rl_register, "field 'rl_register'"), R.id.rl_register, "field 'rl_register'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'onViewClicked'");
    target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tv_version_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_name, "field 'tv_version_name'"), R.id.tv_version_name, "field 'tv_version_name'", TextView.class);

    target.tv_message = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tv_message'"), R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_ui_confirm = Utils.castView(Utils.findRequiredView(source, R.id.tv_ui_confirm, "field 'tv_ui_confirm'"), R.id.tv_ui_confirm, "field 'tv_ui_confirm'", TextView.class);
    target.ll_dialog = Utils.castView(Utils.findRequiredView(source, R.id.ll_dialog, "field 'll_dialog'"), R.id.ll_dialog, "field 'll_dialog'", LinearLayoutCompat.class);

    // These last three views are found only to attach a listener. The activity has no field for
    // them, so they are reached only through the stored views.
    view = Utils.findRequiredView(source, R.id.iv_operation_tutorial, "method 'onViewClicked'");
    ivOperationTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_clear_register_phone, "method 'onViewClicked'");
    ivClearRegisterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_clear_register_pwd, "method 'onViewClicked'");
    ivClearRegisterPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target once, then nulls it before any other work. A second call therefore finds null
   * and throws, instead of touching fields that are already cleared.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so code that uses them
    // after unbind sees null.
    target.bt_login = null;
    target.tvRegister = null;

    target.et_username = null;
    target.et_password = null;
    target.ivClearAccount = null;
    target.ivClearPwd = null;
    target.tvForgetPwd = null;
    target.tvLoginAccounts = null;
    target.imgLoginAccounts = null;
    target.tvLoginPhones = null;
    target.imgLoginPhones = null;
    target.llLoginAccounts = null;
    target.llLoginPhones = null;
    target.rl_login_phones = null;
    target.etChildName = null;
    target.ivClearChildName = null;
    target.etRegisterPhone = null;
    target.etRegisterPassword = null;
    target.rvChildNames = null;
    target.rl_phone = null;
    target.rl_password = null;
    target.rl_register = null;
    target.tv_kefu = null;
    target.tv_version_name = null;
    target.tv_message = null;
    target.tv_ui_confirm = null;
    target.ll_dialog = null;

    // Each stored view loses its listener, which holds a reference to the activity, and then the
    // stored reference is dropped. This relies on the constructor having set all twelve fields,
    // which holds because every lookup there is required.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivClearAccountView.setOnClickListener(null);
    ivClearAccountView = null;
    ivClearPwdView.setOnClickListener(null);
    ivClearPwdView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvLoginAccountsView.setOnClickListener(null);
    tvLoginAccountsView = null;
    tvLoginPhonesView.setOnClickListener(null);
    tvLoginPhonesView = null;
    ivClearChildNameView.setOnClickListener(null);
    ivClearChildNameView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    ivOperationTutorialView.setOnClickListener(null);
    ivOperationTutorialView = null;
    ivClearRegisterPhoneView.setOnClickListener(null);
    ivClearRegisterPhoneView = null;
    ivClearRegisterPwdView.setOnClickListener(null);
    ivClearRegisterPwdView = null;
  }
}
