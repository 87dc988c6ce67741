/*
 * Lets the user bind another account by picking a relation, entering a phone number, SMS code and
 * password, and submitting. Text watchers and setRelation call check, which enables the confirm
 * button only when all three fields are filled and a relation is chosen. The code button asks the
 * presenter to send an SMS code and, on success, starts a 60-second countdown that disables it.
 * Confirm validates the input, RSA-encrypts the password and sends the bind request, whose reply
 * is shown in a dialog.
 */
package com.torletia.student.ui.feature.mine.account;

import app.util2.AppUtils;
import app.net.model.BaseResponse;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.recorder.RsaEncoder;
import app.api.ApiConfig;
import app.ui.dialogs.MessageDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.VCodeBean;

import java.util.HashMap;

public class AddAccountActivity extends BaseActivity<AddAccountPresenter, AddAccountModel> implements
    AddAccountContract.View {

  private CountDownTimer countTimer;
  /**
   * -1 means no relation chosen yet, which keeps the confirm button disabled in check.
   */
  private int relation = -1;//0：父亲，1：母亲，2：爷爷，3：奶奶，4：其他
  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.et_phone)
  public EditText etPhone;

  @BindView(R.id.et_code)
  public EditText etCode;
  @BindView(R.id.et_pwd)
  public EditText et_pwd;

  @BindView(R.id.btn_confirm)
  public Button btn_confirm;

  @BindView(R.id.tv_name)
  public TextView tv_name;


  @BindView(R.id.rb_father)
  public RadioButton rb_father;
  @BindView(R.id.rb_mother)
  public RadioButton rb_mother;
  @BindView(R.id.rb_grandfather)
  public RadioButton rb_grandfather;
  @BindView(R.id.rb_grandmother)
  public RadioButton rb_grandmother;
  @BindView(R.id.rb_other)
  public RadioButton rb_other;
  @BindView(R.id.tv_father)
  public TextView tv_father;
  @BindView(R.id.tv_mother)
  public TextView tv_mother;
  @BindView(R.id.tv_grandfather)
  public TextView tv_grandfather;
  @BindView(R.id.tv_grandmother)
  public TextView tv_grandmother;
  @BindView(R.id.tv_other)
  public TextView tv_other;
  @BindView(R.id.tv_code)
  public TextView tvGetCode;
  /**
   * Set only by getCode; onViewClicked reads the phone into a local of the same name instead.
   */
  private String phone;
  /**
   * Identity code sent as identityNum; it differs from relation, for example relation 0 maps to 2
   * and relation 1 to 1.
   */
  private int identityNum = -1;


  @Override
  public int getLayoutId() {
    return R.layout.activity_add_account;
  }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
    tvTitle.setText("");
    tv_name.setText(SpUtils.get(mContext, "USER_NAME"));

    etPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        check();
      }
    });

    etCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        check();
      }
    });

    et_pwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
      @Override
      public void afterTextChanged(Editable s) {
        // A non-alphanumeric entry shows the format dialog and empties the field; clearing the
        // Editable inside afterTextChanged runs this watcher again with the empty text.
        if(!AppUtils.isAlphanumeric(s.toString())) {
          MessageDialog messageDialog = new MessageDialog(mContext);
          messageDialog.titleView.setText("");
          messageDialog.messageView.setText(getString(R.string.str_msg_pwd_format));
          messageDialog.confirmView.setText(getString(R.string.common_confirm));
          messageDialog.setCancelText(null);
          messageDialog.setCancelable(false);
          messageDialog.listener = dialog -> dialog.dismiss();
          messageDialog.show();
          s.clear();
        } else {
          check();
        }
      }
    });
  }

  private void check() {
    String inputPhone = etPhone.getText().toString();
    String code = etCode.getText().toString();
    String pwd = et_pwd.getText().toString();

    // All three fields must be non-empty and relation must not be -1; for example, phone, code and
    // password filled but no relation chosen leaves the button disabled.
    boolean buttonStatus = false;
    if (!TextUtils.isEmpty(inputPhone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd)
        && relation != -1) {
      buttonStatus = true;
    } else {
      buttonStatus = false;
    }
    // Both enabled and clickable are set so the button takes no taps while the form is incomplete.
    btn_confirm.setEnabled(buttonStatus);
    btn_confirm.setClickable(buttonStatus);
  }


  @Override
  public void showErrorTip(String msg) {

  }

  @Override
  public void showLoading(String msg) {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void returnCode(BaseResponse response) {
    // The server message is toasted whatever the result, but the countdown starts only when
    // success() is true.
    ToastUtils.showShort(String.valueOf(response.rspMsg));
    if (response.success()) {
      startCountDown();
    }
  }

  @Override
  public void returnInsertBindAccount(BaseResponse response) {
    // On success, confirming the dialog finishes the activity; on failure, confirming only
    // dismisses it so the user can correct the form.
    if (response.success()) {
      MessageDialog messageDialog = new MessageDialog(mContext);
      messageDialog.messageView.setText(response.rspMsg);
      messageDialog.confirmView.setText("");
      messageDialog.setCancelText(null);
      messageDialog.setCancelable(false);
      messageDialog.listener = dialog -> finish();
      messageDialog.show();
    }else {
      MessageDialog messageDialog = new MessageDialog(mContext);
      messageDialog.messageView.setText(response.rspMsg);
      messageDialog.confirmView.setText(getString(R.string.common_confirm));
      messageDialog.setCancelText(null);
      messageDialog.setCancelable(false);
      messageDialog.listener = dialog -> dialog.dismiss();
      messageDialog.show();
    }
  }


  @OnClick({R.id.ll_back, R.id.rb_father, R.id.rb_mother, R.id.rb_grandfather,
      R.id.rb_grandmother, R.id.rb_other, R.id.btn_confirm,
      R.id.tv_code, R.id.ll_father, R.id.ll_mother, R.id.ll_grandfather, R.id.ll_grandmother,
      R.id.ll_other})
  public void onViewClicked(View view) {

    // Read on every click, so the validation below uses the phone as typed at the moment of the
    // tap.
    String phone = etPhone.getText().toString();
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      // Each relation has both a radio button and a surrounding row, and either one selects it.
      case R.id.rb_father:
      case R.id.ll_father:
        setRelation(0);
        identityNum = 2;
        break;
      case R.id.rb_mother:
      case R.id.ll_mother:
        setRelation(1);
        identityNum = 1;
        break;
      case R.id.rb_grandfather:
      case R.id.ll_grandfather:
        setRelation(2);
        identityNum = 3;
        break;
      case R.id.rb_grandmother:
      case R.id.ll_grandmother:
        setRelation(3);
        identityNum = 4;
        break;
      case R.id.rb_other:
      case R.id.ll_other:
        setRelation(4);
        identityNum = 5;
        break;
      case R.id.tv_code:
        // The code request is sent only for a phone that passes RegexUtils.isMobileSimple;
        // otherwise a dialog is shown and nothing is sent.
        if (!RegexUtils.isMobileSimple(phone)) {
          AppUtils.showConfirmDialog(mContext, "请输入有效的手机号");
          return;
        }
        getCode();
        break;
      case R.id.btn_confirm:
        String pwd = et_pwd.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
          AppUtils.showConfirmDialog(mContext, "请输入有效的手机号");
          return;
        }

        // Length is checked before format: a 5-character or 17-character password is rejected
        // here, while 6 to 16 characters go on to the isInvalidPassword check.
        if (pwd.length() > 16 || pwd.length() < 6) {
          AppUtils.showConfirmDialog(mContext, "请输入长度在6-16位的密码");
          return;
        }
        if(AppUtils.isInvalidPassword(pwd)) {
          AppUtils.showConfirmDialog(mContext, getString(R.string.str_password_format));
          return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        try {
          // The password is sent only in RSA-encrypted form; if encryption or building the request
          // throws, the exception is printed and no request is sent.
          String strPwd = RsaEncoder.encrypt(pwd, ApiConfig.rsaPublicKey);
          paramsMap.put("identityNum", identityNum);
          paramsMap.put("smsVerificationCode", etCode.getText().toString());
          paramsMap.put("name", SpUtils.get(mContext, "USER_NAME"));
          paramsMap.put("password", strPwd);
          paramsMap.put("phone", phone);

          mPresenter.insertBindAccountRequest(paramsMap);
        } catch (Exception e) {
          e.printStackTrace();
        }


        break;
    }
  }

  private void getCode() {
    phone = etPhone.getText().toString();
    // The "bind_account" tag travels with the phone in the VCodeBean passed to the presenter.
    VCodeBean vCodeBean = new VCodeBean(phone, "bind_account");
    mPresenter.getCode(vCodeBean);

  }

  /**
   * Stores the selection and re-runs check first, then checks only the radio button for i and
   * colors its label with app_color while resetting the other four.
   */
  private void setRelation(int i) {
    relation = i;
    check();
    if (i == 0) {
      rb_father.setChecked(true);
      tv_father.setTextColor(getResources().getColor(R.color.app_color));
    } else {
      rb_father.setChecked(false);
      tv_father.setTextColor(getResources().getColor(R.color.color_black_02));
    }

    if (i == 1) {
      rb_mother.setChecked(true);
      tv_mother.setTextColor(getResources().getColor(R.color.app_color));
    } else {
      rb_mother.setChecked(false);
      tv_mother.setTextColor(getResources().getColor(R.color.color_black_02));
    }

    if (i == 2) {
      rb_grandfather.setChecked(true);
      tv_grandfather.setTextColor(getResources().getColor(R.color.app_color));
    } else {
      rb_grandfather.setChecked(false);
      tv_grandfather.setTextColor(getResources().getColor(R.color.color_black_02));
    }

    if (i == 3) {
      rb_grandmother.setChecked(true);
      tv_grandmother.setTextColor(getResources().getColor(R.color.app_color));
    } else {
      rb_grandmother.setChecked(false);
      tv_grandmother.setTextColor(getResources().getColor(R.color.color_black_02));
    }

    if (i == 4) {
      rb_other.setChecked(true);
      tv_other.setTextColor(getResources().getColor(R.color.app_color));
    } else {
      rb_other.setChecked(false);
      tv_other.setTextColor(getResources().getColor(R.color.color_black_02));
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // The timer is cancelled so no tick or finish callback touches the views after destruction.
    if (countTimer != null) {
      countTimer.cancel();
    }
  }

  private void startCountDown() {
    // Cancelling a running timer before starting a new one keeps only one countdown updating the
    // label.
    if (countTimer != null) {
      countTimer.cancel();
    }
    // 1000 * 60 ms in total with a tick every 1000 ms, so the label counts down once per second
    // for 60 seconds.
    countTimer = new CountDownTimer(1000 * 60, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Shows whole seconds left, truncated: 41500 ms remaining displays "41".
        tvGetCode.setText(String.valueOf(millisUntilFinished / 1000));
      }

      @Override
      public void onFinish() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("");
      }
    }.start();
    // Disabled as soon as the countdown starts; only onFinish re-enables it, 60 seconds later.
    tvGetCode.setEnabled(false);
  }
}
