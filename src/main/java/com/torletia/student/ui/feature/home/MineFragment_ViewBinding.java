/*
 * Wires MineFragment's layout to its fields and click handling, and undoes that wiring on
 * teardown. The constructor looks up every view by id under the given root, casts it to the
 * field's declared type, and stores it on the fragment. Clickable views get a debouncing listener,
 * and each listener forwards to the fragment's single onViewClicked, which must tell the views
 * apart by the clicked view. The View fields keep those clickable views so unbind can detach the
 * listeners later. unbind may run once per instance; a second call throws.
 */
package com.torletia.student.ui.feature.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private MineFragment target;

  /**
   * The View fields from here down hold only views that got a click listener, so unbind can remove
   * it; views bound without a listener are not kept here.
   */
  private View personInfoView;

  private View personZoneView;

  private View settingView;

  private View bindParentView;

  private View ticketRecordView;

  private View myOrderView;

  private View eyeSettingView;

  private View signInView;

  private View copyView;

  private View headerView;

  private View myActivitiesView;

  private View accountManagementView;

  private View tousuView;

  private View shippingAddressView;

  private View myCouponPackView;

  /**
   * Every lookup below is required, so the layout under source must contain all these ids or
   * construction fails on the first one missing.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent under source,
    // which names the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'll_person_info' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so changing the layout element type
    // also requires changing the field type.
    target.ll_person_info = Utils.castView(view, R.id.ll_person_info, "field 'll_person_info'", LinearLayout.class);
    personInfoView = view;
    // The debouncing listener drops a rapid repeat click before it reaches the fragment; every
    // clickable view here shares the same onViewClicked entry point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_zone, "field 'll_person_zone' and method 'onViewClicked'");
    target.ll_person_zone = Utils.castView(view, R.id.ll_person_zone, "field 'll_person_zone'", LinearLayout.class);
    personZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onViewClicked'");
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_parent, "field 'llBindParent' and method 'onViewClicked'");
    target.llBindParent = Utils.castView(view, R.id.ll_bind_parent, "field 'llBindParent'", LinearLayout.class);
    bindParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound in one nested call with no listener and no saved View, since unbind only needs to null
    // the fragment field.
    target.tvBind = Utils.castView(Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind'"), R.id.tv_bind, "field 'tvBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ticket_record, "field 'llTicketRecord' and method 'onViewClicked'");
    target.llTicketRecord = Utils.castView(view, R.id.ll_ticket_record, "field 'llTicketRecord'", LinearLayout.class);
    ticketRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder, "field 'll_myorder' and method 'onViewClicked'");
    target.ll_myorder = Utils.castView(view, R.id.ll_myorder, "field 'll_myorder'", LinearLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eye_setting, "field 'llEyeSetting' and method 'onViewClicked'");
    target.llEyeSetting = Utils.castView(view, R.id.ll_eye_setting, "field 'llEyeSetting'", LinearLayout.class);
    eyeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view must be the third-party SwitchButton type or the cast fails.
    target.switchButton = Utils.castView(Utils.findRequiredView(source, R.id.switchButton, "field 'switchButton'"), R.id.switchButton, "field 'switchButton'", SwitchButton.class);
    target.llBack = Utils.castView(Utils.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_signin, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_signin, "field 'llSignIn'", LinearLayout.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id iv_header is stored in the fragment's profile_image field and is also
    // clickable.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'profile_image' and method 'onViewClicked'");
    target.profile_image = Utils.castView(view, R.id.iv_header, "field 'profile_image'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'"), R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvAccount = Utils.castView(Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tv_aidou_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_aidou_num, "field 'tv_aidou_num'"), R.id.tv_aidou_num, "field 'tv_aidou_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_activities, "field 'll_my_activities' and method 'onViewClicked'");
    target.ll_my_activities = Utils.castView(view, R.id.ll_my_activities, "field 'll_my_activities'", LinearLayout.class);
    myActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, only a click listener is set and no fragment field is assigned, which is why
    // the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_account_management, "method 'onViewClicked'");
    accountManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tousu, "method 'onViewClicked'");
    tousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipping_address, "method 'onViewClicked'");
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coupon_pack, "method 'onViewClicked'");
    myCouponPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the fields are cleared.
    MineFragment target = this.target;
    // The null check makes a second unbind fail loudly instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops it from holding detached views after its view is gone.
    target.ll_person_info = null;
    target.ll_person_zone = null;
    target.ll_setting = null;
    target.llBindParent = null;
    target.tvBind = null;
    target.llTicketRecord = null;
    target.ll_myorder = null;
    target.llEyeSetting = null;
    target.switchButton = null;
    target.llBack = null;
    target.tvTitle = null;
    target.llSignIn = null;
    target.tvCopy = null;
    target.profile_image = null;
    target.tvUserName = null;
    target.tvAccount = null;
    target.refreshLayout = null;
    target.llRoot = null;
    target.tv_aidou_num = null;
    target.ll_my_activities = null;

    // Each anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable from the view tree.
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    personZoneView.setOnClickListener(null);
    personZoneView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    bindParentView.setOnClickListener(null);
    bindParentView = null;
    ticketRecordView.setOnClickListener(null);
    ticketRecordView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    eyeSettingView.setOnClickListener(null);
    eyeSettingView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    myActivitiesView.setOnClickListener(null);
    myActivitiesView = null;
    accountManagementView.setOnClickListener(null);
    accountManagementView = null;
    tousuView.setOnClickListener(null);
    tousuView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    myCouponPackView.setOnClickListener(null);
    myCouponPackView = null;
  }
}
