/*
 * Checks the input rules of the "mine" screens and how the test server's refusals reach them, each
 * test signing in a prepared account by id, driving a screen with typed text and taps, then
 * comparing the dialog or toast text and the server's stored data. Several steps record
 * server().calls.size() before the screen's own checks and compare it afterwards: an equal count
 * shows the screen refused the input without sending any request. Later steps let requests through
 * and check that the server's refusal left its store unchanged, such as no SMS code, no extra
 * login account, no class and no image.
 */
package mine;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.open;
import static app.api.AppHost.server;
import static app.api.AppHost.tap;
import static app.api.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torletia.student.R;
import com.torletia.student.ui.feature.bindclass.BindClassActivity;
import com.torletia.student.ui.feature.camera.ChooseHeaderActivity;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.feature.mine.account.AccountManagementActivity;
import com.torletia.student.ui.feature.mine.account.AddAccountActivity;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.changebind.ChangeBindActivity;
import com.torletia.student.ui.feature.mine.modify.ModifyNameActivity;
import com.torletia.student.ui.feature.mine.setting.ChangePwdActivity;
import com.torletia.student.ui.feature.mine.setting.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import app.api.AppHost;
import app.api.ServerRunner;
import app.pref.util.SpUtils;

/**
 * The rules the mine jobs rest on: the input checks the screens make before anything is sent, the
 * codes the stand-in refuses with (a bound phone, a repeated login account, a class or avatar it
 * does not know), the empty list of login accounts, and the log-out after the account in use goes.
 */
@RunWith(ServerRunner.class)
public class MineRulesTest {

    @Test
    public void phonesAreCheckedOnTheScreenAndAnAccountBindsOnlyOne() {
        Mine.signIn(210);
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        // Baseline for the assertion further down: if either refused input below had sent a
        // request, the count would have grown.
        int calls = server().calls.size();
        // Seven digits is too short for a phone number, so tapping get-code stops at the
        // invalid-phone dialog.
        type(bind, R.id.et_phone, "1370000");
        tap(bind, R.id.tv_getCode);
        assertEquals("请输入有效的手机号", dialogMessage());
        confirmDialog();
        // A well-formed number now passes, but confirming with an empty code field stops at the
        // "enter the code" dialog.
        type(bind, R.id.et_phone, "13700000511");
        tap(bind, R.id.bt_ok);
        assertEquals("请输入验证码", dialogMessage());
        confirmDialog();
        assertEquals(calls, server().calls.size());
        // This time the code request goes out, and account 210 already has a bound phone, so the
        // server refuses it and stores no code for the number.
        tap(bind, R.id.tv_getCode);
        Mine.dialogShows("您已经绑定过手机");
        assertFalse(server().store.smsCodes.containsKey("13700000511"));

        ChangeBindActivity change = open(ChangeBindActivity.class);
        calls = server().calls.size();
        // The screen refuses the number as not different from the current one, and it clears the
        // field without sending anything.
        type(change, R.id.et_phone, "13700000210");
        tap(change, R.id.tv_getCode);
        assertEquals("请输入不同的手机号", dialogMessage());
        assertEquals("", ((EditText) change.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(calls, server().calls.size());
    }

    @Test
    public void aLoginAccountNeedsAValidPhoneARelationAPasswordItsCodeAndANewPhone() {
        Mine.signIn(212);
        AddAccountActivity add = open(AddAccountActivity.class);
        int calls = server().calls.size();
        // Same invalid-phone check as on the bind screen, run before any code is requested.
        type(add, R.id.et_phone, "2370000");
        tap(add, R.id.tv_code);
        assertEquals("请输入有效的手机号", dialogMessage());
        confirmDialog();
        type(add, R.id.et_phone, "13700000212");
        type(add, R.id.et_code, "123456");
        type(add, R.id.et_pwd, "abc12");
        // Phone, code and password are filled, yet confirm stays disabled until a relation is
        // chosen.
        assertFalse(add.btn_confirm.isEnabled());
        tap(add, R.id.ll_father);
        assertTrue(add.btn_confirm.isEnabled());
        // "abc12" has five characters, below the 6 to 16 range, so the length dialog shows.
        tap(add, R.id.btn_confirm);
        assertEquals("请输入长度在6-16位的密码", dialogMessage());
        confirmDialog();
        // This dialog appears on typing, with no tap, so the character check runs as the text
        // changes: the hyphen breaks the letters-and-digits rule.
        type(add, R.id.et_pwd, "abc-123");
        assertEquals("密码须为6到16位的字母和数字组合", dialogMessage());
        confirmDialog();
        // None of the screen's refusals so far reached the server.
        assertEquals(calls, server().calls.size());

        // the stand-in refuses the bound phone (already a login account) and a wrong code
        type(add, R.id.et_pwd, "baba1234");
        // With a valid password the request is sent, and the server refuses 13700000212 because it
        // is already a login account.
        tap(add, R.id.btn_confirm);
        Mine.dialogShows("该手机号已经是孩子的登录账号");
        confirmDialog();
        type(add, R.id.et_phone, "13700000612");
        tap(add, R.id.tv_code);
        // The code is read from the server's store once it is there, so the test can type a code
        // that is surely different.
        await(() -> server().store.smsCodes.containsKey("13700000612"));
        type(add, R.id.et_code, Mine.otherThan(server().store.smsCodes.get("13700000612")));
        tap(add, R.id.btn_confirm);
        Mine.dialogShows("验证码错误");
        // Exactly one login account for account 212 remains, so neither refused attempt added a
        // row.
        assertEquals(1, server().store.list("loginAccounts").asList().stream()
                .filter(login -> login.getAsJsonObject().get("accountId").getAsInt() == 212).count());
    }

    @Test
    public void anAccountWithoutLoginAccountsShowsAnEmptyListAndDeletingTheOneInUseLogsOut() {
        Mine.signIn(211);
        // Account 211 has no login accounts: the adapter gets its empty view and holds no data.
        AccountManagementActivity none = open(AccountManagementActivity.class);
        BaseQuickAdapter<?, ?> empty = (BaseQuickAdapter<?, ?>) none.rvList.getAdapter();
        await(empty::hasEmptyView);
        assertTrue(empty.hasEmptyView());
        assertTrue(empty.getData().isEmpty());

        Mine.signIn(213);
        AccountManagementActivity accounts = open(AccountManagementActivity.class);
        Mine.rowsShow(accounts.rvList, "13700000213 妈妈 当前使用");
        // The token is kept before deleting, so the server's lookup further down can show that it
        // no longer names an account.
        String token = SpUtils.getString(app(), "TOKEN");
        // The only row is the account in use, so deleting it ends this session.
        tap(Mine.row(accounts.rvList, 0).findViewById(R.id.tv_delete));
        confirmDialog();
        AppHost.started(LoginActivity.class);
        // the list's refresh may meet the ended session first (its re-login starts the login screen too): the log-out's answer clears the token
        await(() -> SpUtils.getString(app(), "TOKEN").isEmpty());
        // On the server the account's phone is cleared as well.
        assertEquals("", AppHost.account(213).get("phoneNum").getAsString());
        assertNull(server().store.accountOfToken(token));
        assertEquals("", SpUtils.getString(app(), "TOKEN"));
    }

    @Test
    public void passwordChangesAreCheckedBeforeAnythingIsSent() {
        Mine.signIn(212);
        ChangePwdActivity password = open(ChangePwdActivity.class);
        // None of the password refusals below may add to this count.
        int calls = server().calls.size();
        // New and confirm are filled but the old password is empty.
        type(password, R.id.et_pwd2, "newpwd66");
        type(password, R.id.et_pwd3, "newpwd66");
        tap(password, R.id.bt_submit);
        assertEquals("原密码不能为空！！！", dialogMessage());
        confirmDialog();
        // An old password equal to the new one is refused before the server could judge whether it
        // is right.
        type(password, R.id.et_pwd1, "newpwd66");
        tap(password, R.id.bt_submit);
        assertEquals("旧密码与新密码不能相同，请重新新的密码", dialogMessage());
        confirmDialog();
        // With a distinct old password, the confirm field now differs from the new one by a single
        // digit.
        type(password, R.id.et_pwd1, "mine2122");
        type(password, R.id.et_pwd3, "newpwd67");
        tap(password, R.id.bt_submit);
        assertEquals("新密码和确认密码不一致！！！", dialogMessage());
        confirmDialog();
        // "new66" has five characters, below the 6 to 16 range.
        type(password, R.id.et_pwd2, "new66");
        type(password, R.id.et_pwd3, "new66");
        tap(password, R.id.bt_submit);
        assertEquals("请输入长度在6-16位的密码", dialogMessage());
        confirmDialog();
        // The space breaks the letters-and-digits rule; the dialog shows on typing and the field
        // is emptied.
        type(password, R.id.et_pwd2, "new 66");
        assertEquals("密码须为6到16位的字母和数字组合", dialogMessage());
        assertEquals("", ((EditText) password.findViewById(R.id.et_pwd2)).getText().toString());
        assertEquals(calls, server().calls.size());

        // Submitting empty feedback keeps the screen open and sends nothing.
        FeedBackActivity feedback = open(FeedBackActivity.class);
        tap(feedback, R.id.bt_submit);
        assertFalse(feedback.isFinishing());
        assertEquals(calls, server().calls.size());
    }

    @Test
    public void aNameAClassOrAnAvatarTheServerCannotTakeIsRefused() {
        Mine.signIn(211);
        // The screen reads the current name from the "childName" extra.
        ModifyNameActivity rename = (ModifyNameActivity) AppHost.open(new Intent(app(), ModifyNameActivity.class).putExtra("childName", "杨小帆"));
        // A name of spaces only counts as empty.
        type(rename, R.id.et_child_name, "   ");
        tap(rename, R.id.btn_next);
        assertEquals("请输入孩子的姓名", dialogMessage());
        confirmDialog();
        // Twelve characters, over the ten-character limit the dialog names.
        type(rename, R.id.et_child_name, "杨小帆杨小帆杨小帆杨小帆");
        tap(rename, R.id.btn_next);
        Mine.dialogShows("姓名不能超过10个字");
        confirmDialog();

        BindClassActivity bind = open(BindClassActivity.class);
        // Submitting with nothing picked only shows a toast.
        tap(bind, R.id.iv_submit);
        Mine.toastShows("请选择年级和班级");
        tap(bind, R.id.iv_right_grade);
        // The picks are zero-based: index 2 gives the third grade and index 9 gives class 10, the
        // class the toast says the school lacks.
        Mine.pick(2);
        tap(bind, R.id.iv_right_class);
        Mine.pick(9);
        tap(bind, R.id.iv_submit);
        Mine.toastShows("阳光小学三年级没有10班");
        // The refused class leaves the account's classId as JSON null.
        assertTrue(AppHost.account(211).get("classId").isJsonNull());

        // The list is an ArrayList because putStringArrayListExtra takes one; the paths name
        // images the server never received.
        ArrayList<String> shots = new ArrayList<>(List.of("/sdcard/a.png", "/sdcard/b.png", "/sdcard/c.png"));
        ChooseHeaderActivity choose = (ChooseHeaderActivity) AppHost.open(new Intent(app(), ChooseHeaderActivity.class).setAction("change")
                .putStringArrayListExtra("imgUrl", shots));
        // The upload is refused and the account's imageUrl stays empty.
        tap(choose.bt_upload);
        Mine.dialogShows("头像图片还没有上传，请重新选择");
        assertEquals("", AppHost.account(211).get("imageUrl").getAsString());
    }
}
