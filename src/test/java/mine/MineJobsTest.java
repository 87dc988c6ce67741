/*
 * Drives the mine tab's jobs end to end: each test logs a pupil in by numeric id through Mine's
 * helpers, moves through the app's screens with AppHost's tap, type and follow, then checks both
 * what the screens show and what the server holds (server().store, server().files,
 * AppHost.account). Work the app does in the background is waited on with await or the Mine wait
 * helpers before anything is asserted. The camera shadow below is registered for the whole class,
 * but only the avatar-taking test sets the picture it hands out.
 */
package mine;

import static app.api.AppHost.app;
import static app.api.AppHost.await;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.follow;
import static app.api.AppHost.server;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torletia.student.bean.ContactDetailsBean;

import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.torletia.student.R;
import com.torletia.student.ui.activity.SignInActivity;
import com.torletia.student.ui.feature.bindclass.BindClassActivity;
import com.torletia.student.ui.feature.camera.CameraActivity;
import com.torletia.student.ui.feature.camera.ChooseHeaderActivity;
import com.torletia.student.ui.feature.home.MineFragment;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.feature.mine.PersonInfoActivity;
import com.torletia.student.ui.feature.mine.ReadZoneActivity;
import com.torletia.student.ui.feature.mine.account.AccountManagementActivity;
import com.torletia.student.ui.feature.mine.account.AddAccountActivity;
import com.torletia.student.ui.feature.mine.activities.MyActivitiesActivity;
import com.torletia.student.ui.feature.mine.bind.BindPhoneActivity;
import com.torletia.student.ui.feature.mine.changebind.ChangeBindActivity;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.student.ui.feature.mine.modify.ModifyNameActivity;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderActivityNew;
import com.torletia.student.ui.feature.mine.setting.AboutActivity;
import com.torletia.student.ui.feature.mine.setting.ChangePwdActivity;
import com.torletia.student.ui.feature.mine.setting.FeedBackActivity;
import com.torletia.student.ui.feature.mine.setting.SettingActivity;
import com.torletia.student.ui.feature.mine.setting.SysPermissionSettingsActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.home.activity.PreviewActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiConfig;
import app.api.AppHost;
import app.api.ServerRunner;
import app.pref.util.SpUtils;
import app.recorder.ACache;
import app.ui.dialogs.EyeDialog;

/** The mine jobs, each from the start through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
@Config(shadows = MineJobsTest.CameraWithPicture.class)
public class MineJobsTest {

    @Test
    public void theMineTabShowsTheProfileTurnsOnEyeCareAndOpensEachEntry() {
        // The controller is kept, not just the activity, because the screen is paused, stopped and
        // restarted further down to send the app to the background and back.
        ActivityController<MainActivity> main = Mine.logInAndKeep(201);
        // mineTab taps the fourth tab (index 3) and waits until the account text replaces the "账号"
        // placeholder, so the three asserts below read the loaded profile.
        MineFragment mine = Mine.mineTab(main.get());
        assertEquals("周小舟", mine.tvUserName.getText().toString());
        assertEquals("mine201", mine.tvAccount.getText().toString());
        assertEquals("150蜂蜜", mine.tv_aidou_num.getText().toString());

        // eye care needs the overlay permission: a dialog says so and its agree opens the system page
        ShadowSettings.setCanDrawOverlays(false);
        // With overlays not allowed, this tap only brings up the "DefaultDialog" explaining the
        // permission; the switch itself stays off.
        tap(mine.switchButton);
        DialogFragment ask = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("DefaultDialog");
        assertFalse(mine.switchButton.isChecked());
        tap(ask.requireView().findViewById(R.id.tv_agree));
        // Agreeing in that dialog starts the system page where the overlay permission is granted.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, AppHost.nextStarted().getAction());
        // Once overlays are allowed, the same tap turns eye care on; EyeDialog.sShowing is the
        // static flag the asserts use to tell whether the overlay is up.
        ShadowSettings.setCanDrawOverlays(true);
        tap(mine.switchButton);
        assertTrue(EyeDialog.sShowing);
        assertTrue(mine.switchButton.isChecked());

        // the app goes to the background (the overlay goes) and comes back (the overlay with it)
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app().getPackageName(), android.os.Process.myPid(), null);
        // The process is registered as cached before the screen stops, so the ActivityManager
        // shadow reports the app as in the background when the stop happens, and the overlay is
        // hidden.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        main.pause().stop();
        assertFalse(EyeDialog.sShowing);
        // Set back to foreground before the restart, so resuming brings the overlay back.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        main.restart().start().resume();
        assertTrue(EyeDialog.sShowing);
        tap(mine.switchButton);
        assertFalse(EyeDialog.sShowing);
        // Turning eye care off stores eye type 0 in the preferences.
        assertEquals(0, SpUtils.getInt(app(), "eye_type"));

        // A LinkedHashMap keeps the entries in insertion order, so they are tapped in a fixed
        // order; each id maps to the screen its tap must start.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_person_info, PersonInfoActivity.class);
        entries.put(R.id.ll_account_management, AccountManagementActivity.class);
        entries.put(R.id.ll_bind_parent, ChangeBindActivity.class);
        entries.put(R.id.ll_signin, SignInActivity.class);
        entries.put(R.id.ll_person_zone, ReadZoneActivity.class);
        entries.put(R.id.ll_myorder, MyOrderActivityNew.class);
        entries.put(R.id.ll_my_coupon_pack, MyCouponPackActivity.class);
        entries.put(R.id.ll_shipping_address, AddressListActivity.class);
        entries.put(R.id.ll_setting, SettingActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            tap(mine.requireView().findViewById(entry.getKey()));
            // started(...) takes the intent the tap produced for that screen's class, and open
            // brings that screen up, so every entry's target has to start and be created.
            AppHost.open(started(entry.getValue()));
        }
        // a pupil who has taken a contest sees "我的活动", and it lists the contest
        assertEquals(View.VISIBLE, mine.ll_my_activities.getVisibility());
        tap(mine.ll_my_activities);
        MyActivitiesActivity contests = follow(MyActivitiesActivity.class);
        // The contest list is filled asynchronously, so the row is polled for rather than read
        // once.
        await(() -> AppHost.row(contests.rvList, "名著导读月") != null);
        // the complaints entry shows the customer-service contacts
        tap(mine.requireView().findViewById(R.id.ll_tousu));
        // Expects two contacts, the first being the complaints phone line.
        List<ContactDetailsBean> contacts = AppHost.contactsShown();
        assertEquals(2, contacts.size());
        assertEquals("投诉电话：400-800-2002", contacts.get(0).showValue);
    }

    @Test
    public void personalInfoChangesTheAvatarNameSexAndBirthdayOnTheServer() throws Exception {
        MineFragment mine = Mine.mineTab(202);
        // Pupil 202 has taken no contest, so the entry is GONE.
        assertEquals(View.GONE, mine.ll_my_activities.getVisibility()); // no contest taken: no "我的活动"
        tap(mine.requireView().findViewById(R.id.ll_person_info));
        PersonInfoActivity info = follow(PersonInfoActivity.class);
        Mine.textShows(info.tv_username, "吴小桐");
        // The grade text joins the grade name with the class name, and the class name repeats the
        // grade: "三年级" + "三年级(1)班".
        assertEquals("三年级三年级(1)班", info.tv_grade.getText().toString());

        tap(info, R.id.ll_gender);
        // Choosing "girl" in the gender popup is stored as gender 0 on the server (checked below)
        // and shown as "女" when the screen reopens.
        tap(Mine.inPopup(R.id.tv_girl));
        tap(info, R.id.ll_birth);
        // The picker's wheels are filled in view order, here year, month and day; month 11 ends up
        // as "2015-11-20", so that wheel's value is the calendar month itself.
        Mine.pick(2015, 11, 20);
        tap(info, R.id.ll_username);
        ModifyNameActivity rename = follow(ModifyNameActivity.class);
        type(rename, R.id.et_child_name, "吴小桐桐");
        tap(rename, R.id.btn_next);
        Mine.toastShows("姓名修改成功");

        // a new avatar from the gallery (the gallery app hands back the picture's file)
        File photo = Mine.photo(new File(app().getExternalFilesDir(null), "from-gallery.jpg"), 400, 300);
        // The media permissions are granted before the tap, so choosing the local album goes
        // straight to the ACTION_PICK request instead of asking for permission first.
        shadowOf(app()).grantPermissions(Permission.READ_MEDIA_IMAGES, Permission.ACCESS_MEDIA_LOCATION);
        tap(info, R.id.rl_change_img);
        tap(Mine.inPopup(R.id.tv_local));
        // startedForResult skips any other start-for-result intents until one with ACTION_PICK
        // appears, then returns it.
        Intent gallery = Mine.startedForResult(info, Intent.ACTION_PICK);
        // The gallery's answer is delivered as RESULT_OK carrying the picture file's URI.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The avatar's object key depends on the pupil's MD5 preference; in the file store it sits
        // under the "student-files/" bucket prefix checked two lines down.
        String key = "header/student/" + SpUtils.getString(app(), "MD5") + "/avatar.png";
        // Upload and profile update happen asynchronously, so the account is polled until its
        // imageUrl holds the new key.
        await(() -> key.equals(AppHost.account(202).get("imageUrl").getAsString()));
        assertTrue(server().files.objects.containsKey("student-files/" + key));
        JsonObject pupil = AppHost.account(202);
        assertEquals(key, pupil.get("imageUrl").getAsString());
        assertEquals(0, pupil.get("gender").getAsInt());
        assertEquals("2015-11-20", pupil.get("birthday").getAsString());
        assertEquals("吴小桐桐", pupil.get("userName").getAsString());
        // shown again when the screen opens anew
        info.finish();
        // The old screen is finished first so the one opened next reloads the profile from the
        // server.
        tap(mine.requireView().findViewById(R.id.ll_person_info));
        PersonInfoActivity again = follow(PersonInfoActivity.class);
        Mine.textShows(again.tv_username, "吴小桐桐");
        assertEquals("女", again.tv_gender.getText().toString());
        assertEquals("2015-11-20", again.tv_birth.getText().toString());
        // shownImage reads, by reflection, the model of the Glide request on the image view: the
        // endpoint, then "/student-files/", then the key.
        assertEquals(ApiConfig.ossEndpoint + "/student-files/" + key, Mine.shownImage(again.profile_image));
    }

    @Test
    public void accountManagementRelabelsDeletesAndAddsLoginAccounts() {
        MineFragment mine = Mine.mineTab(203);
        tap(mine.requireView().findViewById(R.id.ll_account_management));
        AccountManagementActivity accounts = follow(AccountManagementActivity.class);
        // Each row reads phone, relation and, for the login in use, "当前使用"; pupil 203 starts with
        // two login accounts.
        Mine.rowsShow(accounts.rvList, "13700000203 妈妈 当前使用", "13700000233 爸爸");

        // The relation label of the second row opens a popup of relations; the third choice is
        // stored as identityNum 3 and then shown as "爷爷".
        tap(Mine.row(accounts.rvList, 1).findViewById(R.id.tv_choose));
        tap(Mine.inPopup(R.id.ll_type3));
        Mine.toastShows("修改成功");
        assertEquals(3, server().store.find("loginAccounts", "mobileNo", "13700000233").get("identityNum").getAsInt());
        Mine.rowsShow(accounts.rvList, "13700000203 妈妈 当前使用", "13700000233 爷爷");
        // the list refreshes after the change (a refresh still running takes no new one): the pupil waits for it
        await(() -> {
            // 50 ms pass on each poll so the pull-to-refresh animation can run to its end.
            AppHost.elapse(java.time.Duration.ofMillis(50));
            // The next deletion refreshes the list, and a refresh still in progress would take no
            // new one, so the state has to reach None first.
            return accounts.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });

        // Deleting asks for confirmation, and confirmDialog accepts it.
        tap(Mine.row(accounts.rvList, 1).findViewById(R.id.tv_delete));
        confirmDialog();
        Mine.rowsShow(accounts.rvList, "13700000203 妈妈 当前使用");
        assertNull(server().store.find("loginAccounts", "mobileNo", "13700000233"));

        tap(accounts, R.id.ll_add);
        AddAccountActivity add = follow(AddAccountActivity.class);
        type(add, R.id.et_phone, "13700000333");
        tap(add, R.id.tv_code);
        // The SMS code only exists once the server has handled the request, so it is awaited
        // before it is read from the store.
        await(() -> server().store.smsCodes.containsKey("13700000333"));
        type(add, R.id.et_code, server().store.smsCodes.get("13700000333"));
        type(add, R.id.et_pwd, "nainai66");
        // The grandmother choice is the relation later shown as "奶奶".
        tap(add, R.id.ll_grandmother);
        tap(add, R.id.btn_confirm);
        Mine.dialogShows("添加成功");
        confirmDialog();
        // Confirming the success dialog finishes the add screen.
        assertTrue(add.isFinishing());
        // backTo pauses and then resumes the accounts screen, as happens when the screen above it
        // finishes, and that makes the list show the new account.
        Mine.backTo(accounts);
        Mine.rowsShow(accounts.rvList, "13700000203 妈妈 当前使用", "13700000333 奶奶");

        // another phone deletes the account in use meanwhile: deleting it here is refused, and deleting another one then keeps the pupil logged in
        String token = SpUtils.getString(app(), "TOKEN");
        // This request goes straight to the server, outside the app's screens, and removes the
        // login account in use behind the app's back.
        AppHost.post("login/16/modifyLoginAccount", "{\"deleteAccount\":0,\"loginAccountId\":1}");
        tap(Mine.row(accounts.rvList, 0).findViewById(R.id.tv_delete));
        confirmDialog();
        // The list still shows the removed row; deleting it is refused by the server with this
        // toast.
        Mine.toastShows("没有这个登录账号");
        tap(Mine.row(accounts.rvList, 1).findViewById(R.id.tv_delete));
        confirmDialog();
        await(() -> server().store.find("loginAccounts", "mobileNo", "13700000333") == null);
        AppHost.quiet();
        // The token is unchanged and no screen has been started, so deleting another account
        // leaves the pupil logged in.
        assertEquals(token, SpUtils.getString(app(), "TOKEN"));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void aPhoneIsBoundAndThenChangedEachWithItsSmsCode() {
        MineFragment mine = Mine.mineTab(204);
        tap(mine.requireView().findViewById(R.id.ll_bind_parent));
        // bindWithCode asks for a code, sends a wrong one (otherThan gives "000000", or "111111"
        // when the real code is "000000"), dismisses the error dialog, then sends the right code.
        Mine.bindWithCode(follow(BindPhoneActivity.class), "13700000404");
        Mine.toastShows("绑定成功");
        assertEquals("13700000404", AppHost.account(204).get("phoneNum").getAsString());

        // the main screen starts anew; the bound phone is now changed from the mine tab
        mine = Mine.mineTab(follow(MainActivity.class));
        // After binding, the main screen is followed anew, so the mine tab shows the change-bind
        // entry for the phone now bound.
        tap(mine.requireView().findViewById(R.id.ll_bind_parent));
        ChangeBindActivity change = follow(ChangeBindActivity.class);
        Mine.bindWithCode(change, "13700000444");
        // Success first shows a dialog; tapping its img_cover view is what finishes the change
        // screen.
        await(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.img_cover) != null);
        tap(dialog().findViewById(R.id.img_cover));
        assertEquals("换绑成功", toast());
        assertTrue(change.isFinishing());
        assertEquals("13700000444", AppHost.account(204).get("phoneNum").getAsString());
        // The new phone is stored both on the server and in the local "phoneNum" preference that
        // signIn also writes.
        assertEquals("13700000444", SpUtils.getString(app(), "phoneNum"));
    }

    @Test
    public void settingsClearTheCacheShowTheVersionSendFeedbackSwitchPermissionsChangeThePasswordAndCancel() throws Exception {
        MineFragment mine = Mine.mineTab(206);
        tap(mine.requireView().findViewById(R.id.ll_setting));
        SettingActivity settings = follow(SettingActivity.class);
        assertEquals("V1.0", settings.tv_version.getText().toString());
        // A 4096-byte file in the cache dir gives the clear something to delete; once it is
        // cleared the size reads "0MB".
        File cached = new File(app().getCacheDir(), "cover.jpg");
        Files.write(cached.toPath(), new byte[4096]);
        tap(settings, R.id.ll_clear_cache);
        confirmDialog();
        assertFalse(cached.exists());
        assertEquals("0MB", settings.tv_cacheSize.getText().toString());

        tap(settings, R.id.ll_about);
        AboutActivity about = follow(AboutActivity.class);
        // The about page formats the version differently from the settings row ("V1.0" there,
        // "版本:v1.0" here).
        assertEquals("版本:v1.0", about.tv_version.getText().toString());

        tap(settings, R.id.ll_feedback);
        FeedBackActivity feedback = follow(FeedBackActivity.class);
        type(feedback, R.id.et_content, "希望多一些科普书");
        type(feedback, R.id.et_contact, "13700000206");
        tap(feedback, R.id.bt_submit);
        Mine.toastShows("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The feedback is looked up by its content; it has to carry the sender's account id and
        // the contact given.
        JsonObject sent = server().store.find("feedbacks", "content", "希望多一些科普书");
        assertEquals(206, sent.get("accountId").getAsInt());
        assertEquals("13700000206", sent.get("tel").getAsString());

        tap(settings, R.id.ll_sys_permission_settings);
        SysPermissionSettingsActivity permissions = follow(SysPermissionSettingsActivity.class);
        assertEquals("去授权", permissions.tv_camera.getText().toString());
        tap(permissions.tv_camera);
        // Tapping "去授权" requests the camera permission, and it is the first one in the request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted in the shadow, then the result callback is called by hand with
        // the granted code, after which the label reads "已允许".
        permissions.onRequestPermissionsResult(SysPermissionSettingsActivity.REQUEST_CAMERA_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已允许", permissions.tv_camera.getText().toString());

        // the password: a wrong old one is refused; the new one logs in, the old one no longer
        tap(settings, R.id.ll_change_pwd);
        ChangePwdActivity password = follow(ChangePwdActivity.class);
        // "mine2000" is not the current password, "mine2066" is, so the first submit is refused
        // and the server's password stays as it was.
        type(password, R.id.et_pwd1, "mine2000");
        type(password, R.id.et_pwd2, "newpwd66");
        type(password, R.id.et_pwd3, "newpwd66");
        tap(password, R.id.bt_submit);
        Mine.toastShows("原密码错误");
        assertEquals("mine2066", AppHost.account(206).get("password").getAsString());
        type(password, R.id.et_pwd1, "mine2066");
        tap(password, R.id.bt_submit);
        // A successful change shows a dialog; the toast is read while it is up, and tapping its
        // cover leads to the login screen.
        await(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.img_cover) != null);
        assertEquals("密码修改成功，请重新登录", toast());
        tap(dialog().findViewById(R.id.img_cover));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_username, "mine206");
        type(login, R.id.et_password, "mine2066");
        tap(login, R.id.bt_login);
        // The old password no longer logs in; the new one does, and that opens the main screen
        // again.
        Mine.toastShows("账号或密码错误");
        type(login, R.id.et_password, "newpwd66");
        tap(login, R.id.bt_login);
        mine = Mine.mineTab(follow(MainActivity.class));

        // cancelling the account ends it: back to the login screen, and the account is gone
        tap(mine.requireView().findViewById(R.id.ll_setting));
        settings = follow(SettingActivity.class);
        // Cancelling the account starts the login screen with action "setting", empties the token
        // and removes the account from the server.
        tap(settings, R.id.ll_cancell_account);
        confirmDialog();
        assertEquals("setting", started(LoginActivity.class).getAction());
        assertEquals("账号已注销", toast());
        assertEquals("", SpUtils.getString(app(), "TOKEN"));
        assertNull(AppHost.account(206));
    }

    @Test
    public void aClassIsPickedAndBoundAndTheProfileShowsIt() {
        // Only the login is done here; the bind-class screen is opened directly, not from the mine
        // tab.
        MainActivity main = Mine.logIn(208);
        BindClassActivity bind = AppHost.open(BindClassActivity.class);
        tap(bind, R.id.iv_right_grade);
        // Wheel value 2 shows "三年级" and, on the class picker, value 1 shows "2班"; the pair is
        // bound as classId 302.
        Mine.pick(2);
        tap(bind, R.id.iv_right_class);
        Mine.pick(1);
        assertEquals("三年级", bind.tvGrade.getText().toString());
        assertEquals("2班", bind.tvClass.getText().toString());
        tap(bind, R.id.iv_submit);
        Mine.toastShows("绑定成功");
        assertEquals(302, AppHost.account(208).get("classId").getAsInt());

        // The bind screen is finished first so the main screen is back on top before the mine tab
        // is opened.
        bind.finish();
        MineFragment mine = Mine.mineTab(main);
        tap(mine.requireView().findViewById(R.id.ll_person_info));
        PersonInfoActivity info = follow(PersonInfoActivity.class);
        // The profile now names class (2) and its teacher.
        Mine.textShows(info.tv_grade, "三年级三年级(2)班");
        assertEquals("陈老师", info.tv_teacher.getText().toString());
    }

    /** The host's part for the camera: Robolectric's camera has no frames, so a shot hands the app a picture as a camera does. */
    @Implements(Camera.class)
    public static class CameraWithPicture extends ShadowCamera {
        /**
         * Static, so it is set once (from the test, before the shutter is tapped) and every shot
         * of any shadowed camera hands back these same bytes.
         */
        static byte[] picture;
        /**
         * The shadowed camera instance, passed back to the callback as the camera that took the
         * picture.
         */
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback runs, and it runs at once inside the call; the shutter and
            // raw callbacks are never called.
            jpeg.onPictureTaken(picture, camera);
        }
    }

    @Test
    public void aNewAvatarIsTakenInItsMouldsPreviewedChosenUploadedAndShownOnTheMineTab() throws Exception {
        Mine.logIn(209);
        // A 1280×720 JPEG generated on disk provides the bytes each shot returns.
        CameraWithPicture.picture = Files.readAllBytes(Mine.photo(new File(app().getCacheDir(), "frame.jpg"), 1280, 720).toPath());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity camera = (CameraActivity) AppHost.open(new Intent(app(), CameraActivity.class).setAction("login"));
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(camera.previewSFV).getFakeSurfaceHolder();
        // The surface callbacks are called by hand so the activity reacts as if its preview
        // surface had just been created.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        // The three moulds appear one after another; take plus confirm in each moves on to the
        // next mould, and after the third the choose screen is started.
        for (View mould : List.of(camera.rl_lion, camera.rl_kola, camera.rl_horse)) {
            assertEquals(View.VISIBLE, mould.getVisibility());
            tap(camera.bt_take);
            tap(camera.bt_confirm);
        }
        // The choose screen receives the three shot paths in the "imgUrl" extra.
        ArrayList<String> shots = started(ChooseHeaderActivity.class).getStringArrayListExtra("imgUrl");
        assertEquals(3, shots.size());
        String md5 = SpUtils.getString(app(), "MD5");
        Date today = new Date();
        // Each shot is uploaded under a folder dated today, then the MD5, then the date again
        // followed by "2002A"; the mould number 1 to 3 and ".png" complete the name, for example
        // ".../<md5>/<yyyyMMdd>2002A1.png".
        String folder = "student-files/header/" + new SimpleDateFormat("yyyy/MM/dd").format(today) + "/" + md5 + "/"
                + new SimpleDateFormat("yyyyMMdd").format(today) + "2002A";
        for (int mould = 1; mould <= 3; mould++) {
            assertTrue(server().files.objects.containsKey(folder + mould + ".png"));
        }

        // the last shot previewed in its mould, as the code that names the screen starts it
        ACache.getInstance(app()).putBytes(PreviewActivity.CROP_PICTURE, Files.readAllBytes(new File(shots.get(2)).toPath()));
        // mouldposition 3 selects the third (horse) mould, whose view and image are checked below.
        PreviewActivity preview = (PreviewActivity) AppHost.open(new Intent(app(), PreviewActivity.class).setAction("login")
                .putExtra("crop_url", shots.get(2)).putExtra("mouldposition", 3).putStringArrayListExtra("imgUrls", shots));
        assertEquals(View.VISIBLE, preview.rl_horse.getVisibility());
        assertNotNull(preview.cir_img_horse.getDrawable());
        tap(preview.bt_confirm);

        ChooseHeaderActivity choose = follow(ChooseHeaderActivity.class);
        assertEquals(3, choose.mIRecyclerView.getAdapter().getItemCount());
        tap(choose.bt_upload);
        Mine.toastShows("头像修改成功");
        // The profile's key drops the bucket prefix and points at mould 1's file, so uploading
        // from the choose screen makes the first shot the avatar.
        String key = folder.substring("student-files/".length()) + "1.png";
        assertEquals(key, AppHost.account(209).get("imageUrl").getAsString());
        MineFragment mine = Mine.mineTab(follow(MainActivity.class));
        // The mine tab loads the avatar through Glide from ossFileUrl(key).
        assertEquals(ApiConfig.ossFileUrl(key), Mine.shownImage(mine.profile_image));
    }
}
