/*
 * Lets a signed-in user change their password: three fields are screened as they are typed,
 * checked on submit, RSA-encrypted and sent through the presenter's model, and the server reply
 * comes back through returnchangePwdResult. A shared TextWatcher rejects non-alphanumeric input as
 * it is entered. onViewClicked runs an ordered chain of checks and stops at the first failure with
 * a dialog. initView must run before a submit, since it loads the session token into mToken and
 * attaches the watcher. On response code "236" the stored password, phone number and token are
 * blanked, and a success image dialog leads on to ChangePwdLogoutListener.
 */
package com.torletia.student.ui.feature.mine.setting;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.net.RxManager;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.ChangePwdView;
import app.student.presenter.ChangePwdSubscriber;
import app.student.presenter.PasswordPresenter;
import app.recorder.RsaEncoder;
import app.api.ApiConfig;
import app.mine.setting.action.ChangePwdLogoutListener;
import app.mine.setting.action.DismissDialogCallbackAlt;
import app.ui.dialogs.MessageDialog;
import app.ui.dialogs.BaseUiDialog;
import app.core.dialog.style.DialogLayoutStyle;
import app.util2.AppUtils;
import app.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.disposables.Disposable;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.ChangePwdBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.mvp.model.ChangePwdModel;

import java.util.ArrayList;
import java.util.List;

public class ChangePwdActivity extends BaseActivity<PasswordPresenter, ChangePwdModel> implements ChangePwdView {

    @BindView(R.id.et_pwd1)
    public EditText et_pwd1;

    @BindView(R.id.et_pwd2)
    public EditText et_pwd2;

    @BindView(R.id.et_pwd3)
    public EditText et_pwd3;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.bt_submit)
    public Button btSubmit;
    /**
     * Session token read once in initView and sent with the change request; it is not re-read if
     * the stored token changes while this screen is open.
     */
    private String mToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepwd;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        mToken = SpUtils.getToken();

        // One watcher instance serves all three fields; afterTextChanged receives the Editable of
        // whichever field changed, so a bad character clears only that field.
        et_pwd1.addTextChangedListener(mTextWatcher);
        et_pwd2.addTextChangedListener(mTextWatcher);
        et_pwd3.addTextChangedListener(mTextWatcher);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the whole current text, not just the typed character; for example, typing
            // "ab#" fails and the field is emptied completely rather than cut back to "ab".
            String str = s.toString();
            if (!AppUtils.isAlphanumeric(str)) {
                MessageDialog dialog = new MessageDialog(mContext)
                        .setTitle("");
                String message = getString(R.string.str_msg_pwd_format);
                dialog.setMessage(message)
                        .setConfirmText(getString(R.string.common_confirm))
                        .setCancelText(null)
                        .setCancelable(false)
                        .setListener(DismissDialogCallbackAlt.INSTANCE)
                        .show();
                s.clear();
            }
        }
    };

    @OnClick(value = {R.id.bt_submit, R.id.ll_back})
    public void onViewClicked(View view) {
        // Guards both buttons; the binding class's DebouncingOnClickListener already filters taps,
        // and this is a second filter that runs before any check or request starts.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.bt_submit:
                // Values are trimmed before every check, so leading or trailing spaces never reach
                // the encrypted request.
                String oldPwd = StringUtils.getTrimmedText(et_pwd1);
                String newPwd = StringUtils.getTrimmedText(et_pwd2);
                String confirmPwd = StringUtils.getTrimmedText(et_pwd3);

                // Checks run in this order: emptiness, then old equals new, then new against
                // confirm, then lengths, then format; the first rule that fails shows its dialog
                // and ends the click.
                if (AppUtils.isEmptyString(oldPwd)) {
                    AppUtils.showConfirmDialog(mContext, "原密码不能为空！！！");
                    return;
                }

                if (AppUtils.isEmptyString(newPwd)) {
                    AppUtils.showConfirmDialog(mContext, "新密码不能为空！！！");
                    return;
                }

                if (AppUtils.isEmptyString(confirmPwd)) {
                    AppUtils.showConfirmDialog(mContext, "确认密码不能为空！！！");
                    return;
                }

                if (oldPwd.equals(newPwd)) {
                    new MessageDialog(mContext)
                            .setMessage("旧密码与新密码不能相同，请重新新的密码")
                            .setConfirmText(getString(R.string.common_confirm))
                            .setCancelText(null)
                            .setCancelable(false)
                            .setListener(DismissDialogCallbackAlt.INSTANCE)
                            .show();
                    return;
                }

                // Past this check newPwd and confirmPwd are identical, so the later length and
                // format checks on confirmPwd apply to the new password too.
                if (!newPwd.equals(confirmPwd)) {
                    AppUtils.showConfirmDialog(mContext, "新密码和确认密码不一致！！！");
                    return;
                }

                if (oldPwd.length() > 16 || oldPwd.length() < 6) {
                    AppUtils.showConfirmDialog(mContext, "");
                    return;
                }

                // Accepted length is 6 to 16 inclusive: "abc12" (5 characters) and any
                // 17-character value are rejected, while "abc123" (6) passes.
                if (newPwd.length() > 16 || newPwd.length() < 6) {
                    AppUtils.showConfirmDialog(mContext, "请输入长度在6-16位的密码");
                    return;
                }

                if (confirmPwd.length() > 16 || confirmPwd.length() < 6) {
                    AppUtils.showConfirmDialog(mContext, "请输入长度在6-16位的密码");
                    return;
                }

                if (AppUtils.isInvalidPassword(confirmPwd)) {
                    AppUtils.showConfirmDialog(mContext, getString(R.string.str_password_format));
                    return;
                }

                try {
                    // Builds and subscribes the request directly from the presenter's model and
                    // RxManager; adding the Disposable to the composite means disposing that
                    // composite cancels an in-flight request.
                    PasswordPresenter presenter = mPresenter;
                    // Each value is encrypted separately with the same public key from ApiConfig;
                    // the bean carries the token plus the three ciphertexts.
                    String encrypt1 = RsaEncoder.encrypt(oldPwd, ApiConfig.rsaPublicKey);
                    String encrypt2 = RsaEncoder.encrypt(newPwd, ApiConfig.rsaPublicKey);
                    String encrypt3 = RsaEncoder.encrypt(confirmPwd, ApiConfig.rsaPublicKey);
                    ChangePwdBean bean = new ChangePwdBean(mToken, encrypt1, encrypt2, encrypt3);
                    RxManager rxManager = presenter.mRxManage;
                    Disposable disposable = presenter.mModel.changePwd(bean)
                            .subscribeWith(new ChangePwdSubscriber(presenter, presenter.mContext, false));
                    rxManager.compositeDisposable.add(disposable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void returnchangePwdResult(BaseResponse<String> response) {
        StringBuilder builder = StringUtils.newBuilder("修改密码结果为");
        AppLogger.error(StringUtils.appendResponse(response, builder));

        ToastUtils.showShort(response.rspMsg);
        // Password changed: drop the stored credentials and the session token
        if (response.rspCode.equals("236")) {
            // If a saved password exists under PASSWORD it is blanked; otherwise the password is
            // blanked inside the saved account list.
            if (SpUtils.contains(mContext, "PASSWORD")) {
                SpUtils.put(mContext, "PASSWORD", "", true);
            } else {
                String username = SpUtils.getString(mContext, "USER_NAME");
                Gson jsonParser = new Gson();
                String json = SpUtils.getString(mContext, "USER_DATAS");
                // USER_DATAS holds a JSON list of accounts; a null parse result becomes an empty
                // list, so the loop and the write-back still run.
                List<PhoneLoginBean> userDatas = jsonParser.fromJson(json, new TypeToken<List<PhoneLoginBean>>() {
                }.getType());
                userDatas = userDatas != null ? userDatas : new ArrayList<>();
                // Every entry whose name matches USER_NAME is blanked, so duplicate entries are
                // all cleared; the whole list is then written back, and a clear_password event is
                // posted on RxBus for its subscribers.
                for (int i = 0; i < userDatas.size(); i++) {
                    PhoneLoginBean phoneLoginBean = userDatas.get(i);
                    if (phoneLoginBean != null && phoneLoginBean.getName().equals(username)) {
                        phoneLoginBean.setPassword("");
                    }
                }
                json = jsonParser.toJson(userDatas);
                SpUtils.put(mContext, "USER_DATAS", json, true);
                RxBus.getDefault().post("clear_password", true);
            }
            // Both branches end here: phone number and token are blanked and the success dialog is
            // shown; tapping its image hands control to ChangePwdLogoutListener with this
            // activity.
            SpUtils.put(mContext, "phoneNum", "", true);
            SpUtils.put(mContext, "TOKEN", "", true);

            BaseUiDialog dialog = new BaseUiDialog<>(mContext);
            dialog.setLayout(R.layout.dialog_image);
            dialog.setImage(R.id.img_cover, R.mipmap.bg_dialog_success_password);
            dialog.setStyle(DialogLayoutStyle.IMAGE);
            dialog.setClickListener(R.id.img_cover, new ChangePwdLogoutListener(this));
            dialog.show();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        AppUtils.showConfirmDialog(mContext, msg);
    }

    @Override
    public void stopLoading() {

    }

    public void showLoading(String title) {

    }

}
