/*
 * These tests drive the account screens against the shared test server using AppHost: they open
 * screens, type into fields and tap buttons, then check the dialog, toast, event-bus message,
 * screen started next or server call count. The server's store supplies accounts, session tokens
 * and the SMS codes it has sent, and server().calls records each request the app made. The tests
 * therefore read these values instead of hard-coding them.
 */
package account;

import app.api.AppHost;
import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.elapse;
import static app.api.AppHost.nextStarted;
import static app.api.AppHost.open;
import static app.api.AppHost.server;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.feature.mine.setting.SettingActivity;
import com.torletia.student.ui.feature.register.SetLoginPasswordActivity;
import com.torletia.student.ui.feature.register_new.searchaccount.StudentInfoActivity;
import com.torletia.student.ui.feature.user.forget.ForgetPwdActivity;
import com.torletia.student.ui.feature.user.forget.SetPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.ServerRunner;
import app.net.RxBus;
import app.pref.util.SpUtils;

/** The rules the account jobs rest on: the session codes, the SMS code check, the password rules. */
@RunWith(ServerRunner.class)
public class AccountRulesTest {

    /**
     * freshStart resets the app's statics before each test: preferences, event bus, click filter,
     * players and uploader. Without it, these would carry one test's state into the next within
     * the same JVM.
     */
    @Before
    public void start() {
        AppHost.freshStart();
    }

    /** Logs out from the settings screen with the token saved on this device. */
    private static void logOutWith(String token) {
        // The token must be in preferences before the settings screen opens, so the logout request
        // carries the session this helper names.
        SpUtils.putString(app(), "TOKEN", token);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.btn_logout);
        // The logout tap raises the app's message dialog, and this taps its confirm button.
        confirmDialog();
    }

    @Test
    public void aSessionEndedElsewhereOrUnknownSendsThePupilToLogIn() {
        // A concurrent list, so additions made on whatever thread the bus delivers on are seen by
        // the test's reads.
        List<Object> told = new CopyOnWriteArrayList<>();
        RxBus.getDefault().register("message").subscribe(told::add);
        JsonObject pupil = server().store.find("accounts", "account", "xiaohong");
        // Issuing a second token for the same pupil leaves thisDevice holding the older session,
        // which the test expects to be reported as a login elsewhere.
        String thisDevice = server().store.newToken(pupil);
        server().store.newToken(pupil);

        logOutWith(thisDevice);
        started(LoginActivity.class);
        assertEquals("您的账号已在其他设备登录，请重新登录", told.get(0));

        // The store never issued this token, so the expiry message follows. It sits at index 1
        // because told keeps the earlier message.
        logOutWith("never-issued");
        started(LoginActivity.class);
        assertEquals("登录已过期，请重新登录", told.get(1));
    }

    @Test
    public void anSmsCodeMustBeTheOneSentAndCountsOnce() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        int calls = server().calls.size();
        // A seven-digit number is refused on the device, so the call count taken before stays
        // unchanged.
        type(forget, R.id.et_phone, "1380000");
        tap(forget, R.id.tv_getCode);
        assertEquals("请输入有效的手机号", dialogMessage());
        assertEquals(calls, server().calls.size());
        confirmDialog();

        type(forget, R.id.et_loginAccount, "xiaoming");
        type(forget, R.id.et_phone, "13800000001");
        tap(forget, R.id.tv_getCode);
        // Sending the code is asynchronous, so the test waits until the store holds one for this
        // phone.
        AppHost.await(() -> server().store.smsCodes.containsKey("13800000001"));
        String code = server().store.smsCodes.get("13800000001");
        // This always types a wrong code: 111111 when the sent code is 000000, otherwise 000000.
        type(forget, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(forget, R.id.bt_next);
        AppHost.await(() -> dialogMessage() != null);
        assertEquals("验证码错误", dialogMessage());
        confirmDialog();

        type(forget, R.id.et_code, code);
        tap(forget, R.id.bt_next);
        started(SetPwdActivity.class);
        // started() consumed the SetPwdActivity intent, so reusing the same code must fail and
        // start nothing.
        tap(forget, R.id.bt_next);
        AppHost.await(() -> dialogMessage() != null);
        assertEquals("验证码错误", dialogMessage());
        assertNull(nextStarted());
    }

    @Test
    public void newPasswordsAreSixToSixteenLettersOrDigits() {
        SetPwdActivity reset = open(SetPwdActivity.class);
        int calls = server().calls.size();
        // The hyphen is rejected as soon as it is typed, and the field is emptied.
        type(reset, R.id.et_pwd, "abc-123");
        assertEquals("密码须为6到16位的字母和数字组合", dialogMessage());
        assertEquals("", ((EditText) reset.findViewById(R.id.et_pwd)).getText().toString());
        confirmDialog();
        // Five characters pass the character check but fail the length check on submit.
        type(reset, R.id.et_pwd, "abc12");
        type(reset, R.id.et_pwd_again, "abc12");
        tap(reset, R.id.bt_submit);
        assertEquals("请输入长度在6-16位的密码", dialogMessage());
        confirmDialog();
        type(reset, R.id.et_pwd, "abc123");
        type(reset, R.id.et_pwd_again, "abc124");
        tap(reset, R.id.bt_submit);
        assertEquals("输入密码和确认密码不一致", dialogMessage());

        // The registration screen reports a short password through a toast, not a dialog.
        SetLoginPasswordActivity register = open(SetLoginPasswordActivity.class);
        type(register, R.id.et_phone, "13800000008");
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_password, "abc12");
        tap(register, R.id.btn_next);
        assertEquals("请输入6~16之间的密码", toast());
        // None of the refused inputs on either screen reached the server.
        assertEquals(calls, server().calls.size());
    }

    @Test
    public void theAccountScreenshotWaitsForStorageIsSavedOnceAndADenialOffersTheSettingsOfTheScreenThatAsked() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        StudentInfoActivity first = open(StudentInfoActivity.class);
        tap(first, R.id.bt_screenShots);
        // Without the storage permission, the tap saves nothing to the content resolver.
        assertEquals(0, shadowOf(app().getContentResolver()).getInsertStatements().size());
        // The request code 100 and the denial are delivered by hand, as the system would.
        first.onRequestPermissionsResult(100, storage, denied);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        first.finish();

        StudentInfoActivity second = open(StudentInfoActivity.class);
        elapse(Duration.ofSeconds(1));
        tap(second, R.id.bt_screenShots);
        second.onRequestPermissionsResult(100, storage, denied);
        // The dialog's positive button leads to the settings and finishes the screen that asked,
        // which is the second one, not the first.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(second.isFinishing());

        shadowOf(app()).grantPermissions(storage);
        StudentInfoActivity allowed = open(StudentInfoActivity.class);
        elapse(Duration.ofSeconds(1));
        tap(allowed, R.id.bt_screenShots);
        // Once the permission is granted, one tap makes exactly one insert.
        assertEquals(1, shadowOf(app().getContentResolver()).getInsertStatements().size());
    }
}
