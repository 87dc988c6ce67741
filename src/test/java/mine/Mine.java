package mine;

import static app.api.AppHost.app;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.open;
import static app.api.AppHost.server;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.torletia.student.R;
import com.torletia.student.ui.feature.home.MineFragment;
import com.torletia.student.ui.feature.login.LoginActivity;
import com.torletia.student.ui.feature.splash.SplashActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import app.api.AppHost;
import app.pref.util.SpUtils;

/** The mine jobs' shared steps: a pupil of this area logs in and opens the mine tab. */
public final class Mine {

    private Mine() {
    }

    /** A session for the pupil on this device, kept as a log-in and the home page keep it (to open a screen directly). */
    static void signIn(int id) {
        AppHost.logIn(id);
        JsonObject pupil = AppHost.account(id);
        SpUtils.putString(app(), "USERNAME", pupil.get("account").getAsString());
        SpUtils.putString(app(), "PASSWORD", pupil.get("password").getAsString());
        SpUtils.putString(app(), "phoneNum", pupil.get("phoneNum").getAsString());
    }

    /** From the start (the guide agreed to before): the login screen, the pupil's account and password. */
    static MainActivity logIn(int id) {
        return logInAndKeep(id).get();
    }

    /** The same, keeping the main screen's controller (to send the app to the background and back). */
    static ActivityController<MainActivity> logInAndKeep(int id) {
        JsonObject pupil = AppHost.account(id);
        SpUtils.putBoolean(app(), "FIRST_ENTER", true);
        open(SplashActivity.class);
        elapse(Duration.ofSeconds(1));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_username, pupil.get("account").getAsString());
        type(login, R.id.et_password, pupil.get("password").getAsString());
        tap(login, R.id.bt_login);
        return Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
    }

    /** The mine tab of the main screen, with the profile loaded. */
    static MineFragment mineTab(MainActivity main) {
        tap(main.tabLayout.getChildAt(3));
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mineFragment");
        // the layout's placeholder "账号" shows until the profile's answer comes
        AppHost.await(() -> mine.tvAccount.getText().length() > 0 && !"账号".contentEquals(mine.tvAccount.getText()));
        return mine;
    }

    static MineFragment mineTab(int id) {
        return mineTab(logIn(id));
    }

    /** Turns the wheels of the picker shown last to the values and taps its confirm ("确定"). */
    static void pick(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(AppHost.dialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        tap(AppHost.withText(AppHost.dialog().getWindow().getDecorView(), "确定"));
    }

    /** The view of the popup window shown last with this id. */
    static View inPopup(int id) {
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The address that Glide was asked to show in the image view (its request's model). */
    public static String shownImage(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of a list as "phone relation [当前使用]" (the login accounts' list). */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String text = ((TextView) row.findViewById(R.id.tv_phone)).getText() + " " + ((TextView) row.findViewById(R.id.tv_choose)).getText();
            rows.add(row.findViewById(R.id.tv_current_use).getVisibility() == View.VISIBLE ? text + " 当前使用" : text);
        }
        return rows;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen below shows again when the one above it finishes (the system resumes it). */
    static void backTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to ask another app for a result with this action (skipping other starts); its intent. */
    static Intent startedForResult(Activity screen, String action) {
        AppHost.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).peekNextStartedActivityForResult();
            while (next != null && !action.equals(next.intent.getAction())) {
                shadowOf(screen).getNextStartedActivityForResult();
                next = shadowOf(screen).peekNextStartedActivityForResult();
            }
            return next != null;
        });
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Waits for the toast with this text (the server's answer arrives on the main looper). */
    static void toastShows(String text) {
        AppHost.await(() -> text.equals(AppHost.toast()));
        assertEquals(text, AppHost.toast());
    }

    static void dialogShows(String message) {
        AppHost.await(() -> message.equals(AppHost.dialogMessage()));
        assertEquals(message, AppHost.dialogMessage());
    }

    static void textShows(TextView view, String text) {
        AppHost.await(() -> text.contentEquals(view.getText()));
        assertEquals(text, view.getText().toString());
    }

    /** Waits for the list to show these rows (see rows). */
    static void rowsShow(RecyclerView list, String... rows) {
        // time passes meanwhile, as on a phone: the list's pull-to-refresh animates before it asks
        AppHost.await(() -> {
            elapse(Duration.ofMillis(50));
            return rows(list).equals(Arrays.asList(rows));
        });
        assertEquals(Arrays.asList(rows), rows(list));
    }

    /** On a screen that binds a phone: its SMS code is asked for, a wrong one is refused, then the right one is sent. */
    static void bindWithCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        tap(screen, R.id.tv_getCode);
        toastShows("验证码已发送");
        String code = server().store.smsCodes.get(phone);
        type(screen, R.id.et_code, otherThan(code));
        tap(screen, R.id.bt_ok);
        dialogShows("验证码错误");
        AppHost.confirmDialog();
        type(screen, R.id.et_code, code);
        tap(screen, R.id.bt_ok);
    }

    /** A wrong SMS code: any six digits but the ones sent. */
    static String otherThan(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /** A picture as a camera or gallery app leaves it: a small JPEG file. */
    static File photo(File file, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | 0x60);
            }
        }
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

}
