/*
 * Drives whole account flows through the app's own screens and checks both what the app shows and
 * what the server's store holds afterwards. server() exposes the store's accounts, tokens and SMS
 * codes and the log of calls the app made. The private helpers build the common starting points:
 * loginScreen marks the first start as done and follows the splash to login, logIn fills in and
 * submits the form, and account finds a fixture account by its login name. Screens are opened,
 * tapped and typed into through AppHost; follow and started pick up the screen that was launched
 * next.
 */
package account;

import app.api.AppHost;
import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.follow;
import static app.api.AppHost.nextStarted;
import static app.api.AppHost.open;
import static app.api.AppHost.pick;
import static app.api.AppHost.server;
import static app.api.AppHost.started;
import static app.api.AppHost.swipe;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static app.api.AppHost.until;
import static app.api.AppHost.elapse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.activity.SetPwdSuccessActivity;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.feature.mine.setting.SettingActivity;
import com.torletia.student.ui.feature.register.EnrollActivity;
import com.torletia.student.ui.feature.register.ImproveInfoActivity;
import com.torletia.student.ui.feature.register.RegisterActivity;
import com.torletia.student.ui.feature.register.SetLoginPasswordActivity;
import com.torletia.student.ui.feature.register.SignUpActivity;
import com.torletia.student.ui.feature.register_new.searchaccount.SearchAccountActivity;
import com.torletia.student.ui.feature.register_new.searchaccount.StudentInfoActivity;
import com.torletia.student.ui.feature.register_new.student_register.UserRegisterActivity;
import com.torletia.student.ui.feature.splash.SplashActivity;
import com.torletia.student.ui.feature.splash.WelcomeActivity;
import com.torletia.student.ui.feature.user.forget.ForgetPwdActivity;
import com.torletia.student.ui.feature.user.forget.SetPwdActivity;
import com.torletia.student.ui.html5.WebActivity;
import com.torletia.student.ui.newversion.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.api.ServerRunner;
import app.pref.util.SpUtils;

/** The account jobs, each from the start through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
public class AccountJobsTest {

    /**
     * Every test begins with AppHost.freshStart, so the flags and tokens written through SpUtils
     * below are set by the test itself.
     */
    @Before
    public void start() {
        AppHost.freshStart();
    }

    /** Splash after the first start has been agreed to: the login screen. */
    private static LoginActivity loginScreen() {
        // With FIRST_ENTER true the splash skips the guide and the privacy dialog; the first test
        // leaves it unset to reach them.
        SpUtils.putBoolean(app(), "FIRST_ENTER", true);
        open(SplashActivity.class);
        // elapse lets one second pass so the splash goes on to its next screen.
        elapse(Duration.ofSeconds(1));
        return follow(LoginActivity.class);
    }

    private static void logIn(LoginActivity login, String account, String password) {
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        tap(login, R.id.bt_login);
    }

    private static JsonObject account(String name) {
        // Accounts are looked up in the store's accounts collection by their account field; tests
        // use this to create tokens for known users.
        return server().store.find("accounts", "account", name);
    }

    @Test
    public void firstStartShowsTheGuideThePrivacyDialogAndThenTheLoginScreen() {
        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        WelcomeActivity welcome = follow(WelcomeActivity.class);
        Banner guide = welcome.findViewById(R.id.banner);
        // The guide is swiped twice before its enter button is tapped.
        swipe(guide.getViewPager2());
        swipe(guide.getViewPager2());
        tap(welcome, R.id.bt_enter);
        TextView terms = dialog().findViewById(R.id.tv_massage);
        // The dialog's message carries clickable spans: the first opens the user agreement and the
        // second the privacy policy, each in WebActivity with the page named in H5_URL.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        assertTrue(open(started(WebActivity.class)).getIntent().getStringExtra("H5_URL").endsWith("registerProtocol"));
        links[1].onClick(terms);
        assertTrue(open(started(WebActivity.class)).getIntent().getStringExtra("H5_URL").endsWith("privacyProtocol"));

        // Confirming stores agree_protocol and leads to login. After that the splash goes straight
        // to login, and once a TOKEN is stored it goes to MainActivity instead.
        tap(dialog().findViewById(R.id.tv_confirm));
        follow(LoginActivity.class);
        assertTrue(SpUtils.getBoolean(app(), "agree_protocol"));

        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        started(LoginActivity.class);
        SpUtils.putString(app(), "TOKEN", server().store.newToken(account("xiaoming")));
        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        started(MainActivity.class);
    }

    @Test
    public void logInKeepsTheSessionOrShowsWhyNot() {
        LoginActivity login = loginScreen();
        // The empty form must be refused in the app: the call count taken here must not change.
        int calls = server().calls.size();
        tap(login, R.id.bt_login);
        assertEquals("请输入账号", toast());
        assertEquals(calls, server().calls.size());

        logIn(login, "xiaoming", "abc999");
        // A wrong password shows the server's message as a toast and launches no screen.
        AppHost.await(() -> "账号或密码错误".equals(toast()));
        assertEquals("账号或密码错误", toast());
        assertNull(nextStarted());

        logIn(login, "xiaoming", "abc123");
        started(MainActivity.class);
        // The stored TOKEN must map to the logged-in account on the server, and GRADE and
        // USER_NAME are filled from that account.
        JsonObject session = server().store.accountOfToken(SpUtils.getString(app(), "TOKEN"));
        assertEquals("xiaoming", session.get("account").getAsString());
        assertEquals(3, SpUtils.getInt(app(), "GRADE"));
        assertEquals("王小明", SpUtils.getString(app(), "USER_NAME"));
    }

    @Test
    public void aDroppedSessionOpensTheLoginScreen() {
        // The token is created and then dropped on the server but stays stored in the app: the
        // splash still goes to MainActivity, which must then open login.
        String token = server().store.newToken(account("xiaohong"));
        server().store.dropToken(token);
        SpUtils.putString(app(), "TOKEN", token);
        SpUtils.putBoolean(app(), "FIRST_ENTER", true);

        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        follow(MainActivity.class);
        started(LoginActivity.class);
        // the server refused the session (a connection failure opens the login screen as well)
        until(() -> server().calls.contains("GET user/getBind"));
    }

    @Test
    public void logOutFromTheSettingsEndsTheSessionOnBothSides() {
        String token = server().store.newToken(account("xiaoli"));
        SpUtils.putString(app(), "TOKEN", token);
        SpUtils.putBoolean(app(), "FIRST_ENTER", true);
        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        MainActivity main = follow(MainActivity.class);

        // Index 3 of the tab bar is the tab that holds the settings entry.
        tap(main.tabLayout.getChildAt(3));
        tap(main, R.id.ll_setting);
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings, R.id.btn_logout);
        confirmDialog();

        // Logging out from the settings launches login with the action "setting", empties TOKEN
        // and drops the token on the server, so it no longer maps to an account.
        assertEquals("setting", started(LoginActivity.class).getAction());
        assertEquals("", SpUtils.getString(app(), "TOKEN"));
        assertNull(server().store.accountOfToken(token));
    }

    @Test
    public void aNewPupilRegistersThroughTheTeachersInviteAndLogsIn() {
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_register);
        SearchAccountActivity search = follow(SearchAccountActivity.class);
        // Searching a teacher's account leads to the profile form, which already shows that
        // teacher's school.
        type(search, R.id.et_teacher_account, "ls3001");
        tap(search, R.id.btn_search);

        ImproveInfoActivity profile = follow(ImproveInfoActivity.class);
        assertEquals("阳光小学", profile.tvSchool.getText().toString());
        tap(profile, R.id.rl_grade);
        // pick chooses by position in the picker; grade 0, class 1 and sex 1 end up as the classId
        // 302 and gender 0 asserted below.
        pick(0);
        tap(profile, R.id.rl_class);
        pick(1);
        tap(profile, R.id.rl_sex);
        pick(1);
        type(profile, R.id.et_child_name, "刘小星");
        tap(profile, R.id.btn_ok);

        SetLoginPasswordActivity password = follow(SetLoginPasswordActivity.class);
        type(password, R.id.et_phone, "13800000009");
        tap(password, R.id.tv_getCode);
        // await polls until the code request has reached the store; the code is then typed back
        // from there.
        AppHost.await(() -> server().store.smsCodes.containsKey("13800000009"));
        type(password, R.id.et_code, server().store.smsCodes.get("13800000009"));
        type(password, R.id.et_password, "star2025");
        tap(password, R.id.btn_next);
        // Registration ends in a dialog; confirming it returns to login, where the new phone
        // number and password must work.
        AppHost.await(() -> dialogMessage() != null);
        confirmDialog();

        JsonObject pupil = server().store.find("accounts", "phoneNum", "13800000009");
        assertEquals("刘小星", pupil.get("userName").getAsString());
        assertEquals(302, pupil.get("classId").getAsInt());
        assertEquals(0, pupil.get("gender").getAsInt());
        logIn(follow(LoginActivity.class), "13800000009", "star2025");
        started(MainActivity.class);
        assertEquals("刘小星", SpUtils.getString(app(), "USER_NAME"));
    }

    @Test
    public void theOlderRegisterFormsAskTheStandIn() {
        // The teacher-phone form registers a pupil into that teacher's class and reports success
        // in a dialog.
        RegisterActivity form = open(RegisterActivity.class);
        type(form, R.id.et_teacher_phone, "13900000002");
        type(form, R.id.et_student_name, "吴小东");
        type(form, R.id.et_parent_phone, "13800000010");
        tap(form, R.id.bt_register);
        AppHost.await(() -> dialogMessage() != null);
        assertEquals("注册成功，登录账号和密码已发送到家长手机", dialogMessage());
        JsonObject pupil = server().store.find("accounts", "phoneNum", "13800000010");
        assertEquals("吴小东", pupil.get("userName").getAsString());
        assertEquals(401, pupil.get("classId").getAsInt());

        // The phone sign-up finds an existing account, and finishing the enroll form logs that
        // account in, so the TOKEN maps to it.
        SignUpActivity signUp = open(SignUpActivity.class);
        type(signUp, R.id.et_phone, "13800000005");
        tap(signUp, R.id.btn_search);
        EnrollActivity enroll = follow(EnrollActivity.class);
        type(enroll, R.id.et_child_name, "孙小雨");
        type(enroll, R.id.et_password, "yu666666");
        tap(enroll, R.id.btn_next);
        started(SearchAccountActivity.class);
        assertEquals("xiaoyu", server().store.accountOfToken(SpUtils.getString(app(), "TOKEN")).get("account").getAsString());

        // the self-registration form, on the schools that a teacher's invite search leaves for the profile
        SearchAccountActivity search = open(SearchAccountActivity.class);
        type(search, R.id.et_teacher_account, "ls3001");
        tap(search, R.id.btn_search);
        started(ImproveInfoActivity.class);
        // The self-registration form creates an account and shows its login name and password,
        // which must equal what the store holds.
        UserRegisterActivity self = open(UserRegisterActivity.class);
        type(self, R.id.et_phone, "13800000011");
        tap(self, R.id.rl_school);
        pick(0);
        tap(self, R.id.rl_grade);
        pick(0);
        tap(self, R.id.rl_class);
        pick(1);
        type(self, R.id.et_student_name, "郑小北");
        tap(self, R.id.rl_sex);
        pick(1);
        tap(self, R.id.btn_ok);
        StudentInfoActivity made = follow(StudentInfoActivity.class);
        JsonObject account = server().store.find("accounts", "phoneNum", "13800000011");
        assertEquals("郑小北", account.get("userName").getAsString());
        assertEquals(account.get("account").getAsString(), made.tvLoginAccount.getText().toString());
        assertEquals(account.get("password").getAsString(), made.tvLoginPwd.getText().toString());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        SignUpActivity signUp = open(SignUpActivity.class);
        type(signUp, R.id.et_phone, "13800000003");
        tap(signUp, R.id.btn_search);
        EnrollActivity enroll = follow(EnrollActivity.class);
        tap(enroll, R.id.tv_forget_pwd);

        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);
        type(forget, R.id.et_loginAccount, "xiaogang");
        type(forget, R.id.et_phone, "13800000003");
        tap(forget, R.id.tv_getCode);
        AppHost.await(() -> server().store.smsCodes.containsKey("13800000003"));
        type(forget, R.id.et_code, server().store.smsCodes.get("13800000003"));
        // an account that the phone doesn't belong to: the customer-service contacts, with the server's message
        type(forget, R.id.et_loginAccount, "xiaoming");
        tap(forget, R.id.bt_next);
        // The third contact row holds the service number; its copy button puts only the digits on
        // the clipboard.
        assertEquals("客服电话：400-800-2001", AppHost.contactsShown().get(2).showValue);
        tap(((RecyclerView) dialog().findViewById(R.id.rv_item)).getChildAt(2).findViewById(R.id.tv_copy));
        assertEquals("4008002001", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // The dialog title shows the server's message for the mismatch.
        assertEquals("账号与手机号不匹配，请联系客服", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        tap(dialog().findViewById(R.id.tv_cancel));
        // With the matching account name the check passes and the new-password screen opens.
        type(forget, R.id.et_loginAccount, "xiaogang");
        tap(forget, R.id.bt_next);

        SetPwdActivity newPassword = follow(SetPwdActivity.class);
        type(newPassword, R.id.et_pwd, "gang2026");
        type(newPassword, R.id.et_pwd_again, "gang2026");
        tap(newPassword, R.id.bt_submit);
        SetPwdSuccessActivity done = follow(SetPwdSuccessActivity.class);
        tap(done, R.id.bt_back_login);

        LoginActivity login = follow(LoginActivity.class);
        // Any password other than the new one now fails; the new one logs in, and its token maps
        // to an account on the server.
        logIn(login, "xiaogang", "gang8888");
        AppHost.await(() -> "账号或密码错误".equals(toast()));
        assertEquals("账号或密码错误", toast());
        assertNull(nextStarted());
        logIn(login, "xiaogang", "gang2026");
        started(MainActivity.class);
        assertNotNull(server().store.accountOfToken(SpUtils.getString(app(), "TOKEN")));
    }
}
