package order;

import static app.api.AppHost.app;
import static app.api.AppHost.elapse;
import static app.api.AppHost.fragments;
import static app.api.AppHost.logIn;
import static app.api.AppHost.server;
import static app.api.AppHost.settle;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.until;
import static app.api.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torletia.student.R;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderActivityNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.ForPayFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.settlement.MyOrderSettlementActivity;
import com.torletia.student.ui.feature.splash.SplashActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.api.AppHost;

/**
 * The order tests' part of the host: a pupil's start, screens that are left and come back to,
 * list rows, the errors of network callbacks, and the payment services' side (which a test plays).
 */
final class OrderHost {

    private static final Map<Activity, ActivityController<?>> screens = new IdentityHashMap<>();
    /** Where this test's requests start in the server's log (the server serves every test of the run). */
    private static int firstCall;

    private OrderHost() {
    }

    static void freshStart() {
        AppHost.freshStart();
        firstCall = server().calls.size();
        screens.clear();
        AlipayWallet.pays = false;
        AppHost.catchCallbackErrors();
    }

    /** The requests this test's app sent, as "METHOD module/action". */
    static List<String> calls() {
        synchronized (server().calls) {
            return new ArrayList<>(server().calls.subList(firstCall, server().calls.size()));
        }
    }

    /** The pupil logged in on this device before: the app opens on the main screen. */
    static MainActivity startAs(int id) {
        logIn(id);
        open(new Intent(app(), SplashActivity.class));
        elapse(Duration.ofSeconds(1));
        return follow(MainActivity.class);
    }

    /** Builds the screen an intent names and runs it to resumed, keeping it to come back to. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            screens.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start the given screen and builds it. */
    static <T extends Activity> T follow(Class<T> screen) {
        return screen.cast(open(started(screen)));
    }

    /** The screen the app started next takes the front: the screen left is paused. */
    static <T extends Activity> T followFrom(Activity left, Class<T> screen) {
        T next = follow(screen);
        screens.get(left).pause();
        return next;
    }

    /** The screen on top closed (or went back): the screen below resumes. */
    static void comeBack(Activity screen) {
        screens.get(screen).resume();
        settle();
    }

    /**
     * The rows of a list as a phone screen lays them out (an IRecyclerView's own header and footer
     * rows left out).
     */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (!(child instanceof ViewGroup) || ((ViewGroup) child).getChildCount() == 0 || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child.getClass().getName().startsWith("com.aspsine")) {
                continue;
            }
            rows.add(child);
        }
        return rows;
    }

    /** Swipes a list (laid out on a phone screen) up to its end, as a finger does to see more. */
    static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** What the load-more footer at a list's end shows. */
    static LoadMoreFooterView.Status footer(RecyclerView list) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof LoadMoreFooterView) {
                return ((LoadMoreFooterView) list.getChildAt(i)).getStatus();
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a view of the list's rows (an empty list's placeholder row has none). */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            if (row.findViewById(id) != null) {
                texts.add(text(row, id));
            }
        }
        return texts;
    }

    static List<JsonObject> items(String list, int accountId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server().store.list(list)) {
            JsonElement owner = e.getAsJsonObject().get("accountId");
            if (owner != null && owner.getAsInt() == accountId) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonObject order(String orderNo) {
        return server().store.find("bookOrders", "orderNo", orderNo);
    }

    static int status(String orderNo) {
        return order(orderNo).get("orderStatus").getAsInt();
    }

    /** The payment service tells the shop's server that the trade was paid (as Alipay's or WeChat Pay's notice would). */
    static void paid(String tradeNo) {
        synchronized (server().store) {
            JsonObject trade = server().store.find("payTrades", "tradeNo", tradeNo);
            assertNotNull("no trade " + tradeNo, trade);
            trade.addProperty("status", "TRADE_SUCCESS");
        }
    }

    /** An app named as WeChat is installed on the phone (the test's: the WeChat SDK finds it is not signed as WeChat). */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** The intent WeChat sends back to the app's WXPayEntryActivity after a payment, built with the SDK's own sender. */
    static Intent weChatAnswer(int errCode) {
        Application app = app();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = "com.torletia.student.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertNotNull("WeChat's answer was not sent", answer);
        assertEquals("com.torletia.student.wxapi.WXPayEntryActivity", answer.getComponent().getClassName());
        return answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** From the main screen, the "mine" tab's "my orders". */
    static MyOrderActivityNew myOrders(MainActivity main) {
        tap(main.tabLayout.getChildAt(3));
        tap(main, R.id.ll_myorder);
        return followFrom(main, MyOrderActivityNew.class);
    }

    static void tab(MyOrderActivityNew orders, int index) {
        tap(orders.tabLayout.getTabAt(index).view);
        settle();
    }

    /** The "to pay" tab of my orders, once it lists that many orders. */
    static ForPayFragment unpaid(MyOrderActivityNew orders, int count) {
        tab(orders, 1);
        ForPayFragment unpaid = fragments(orders, ForPayFragment.class).get(0);
        until(() -> unpaid.forPayAdapter.getSize() == count);
        return unpaid;
    }

    /** Taps "pay" on the first unpaid order; the payment screen that opens. */
    static MyOrderSettlementActivity pay(MyOrderActivityNew orders, ForPayFragment unpaid) {
        tap(rows(unpaid.irecyclerView).get(0).findViewById(R.id.tv_pay));
        return followFrom(orders, MyOrderSettlementActivity.class);
    }

    /** In the region picker shown, taps the province, the city and the district as they load. */
    /** The region picker shown last. */
    static Dialog regionPicker() {
        Dialog picker = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            picker = shown.findViewById(R.id.vp_address_pager) != null ? shown : picker;
        }
        return picker;
    }

    static void pickRegion(String... names) {
        Dialog picker = regionPicker();
        View window = picker.getWindow().getDecorView();
        for (String name : names) {
            // the picker slides to the next level's page as it loads
            until(() -> {
                elapse(Duration.ofMillis(100));
                return withText(window, name) != null;
            });
            tap(withText(window, name));
        }
        elapse(Duration.ofMillis(400));
        assertFalse(picker.isShowing());
    }
}
