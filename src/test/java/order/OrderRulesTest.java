/*
 * Checks the rules the order screens enforce: paging and empty tabs in the order list, server
 * refusals when an order changed on the server while its screen was open, and input checks on the
 * payment, address and camp-order screens. Every test starts with startAs for one account id,
 * drives the screens with tap and type, and waits with until, because server replies arrive
 * asynchronously. Each test then checks the screen and also the server's record of calls, stored
 * items and order statuses. This shows that a refused step went nowhere and changed nothing.
 */
package order;

import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.fragments;
import static app.api.AppHost.post;
import static app.api.AppHost.server;
import static app.api.AppHost.settle;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static app.api.AppHost.until;
import static app.api.AppHost.withText;
import static app.api.AppHost.elapse;
import static order.OrderHost.calls;
import static order.OrderHost.comeBack;
import static order.OrderHost.follow;
import static order.OrderHost.footer;
import static order.OrderHost.followFrom;
import static order.OrderHost.installWeChat;
import static order.OrderHost.items;
import static order.OrderHost.myOrders;
import static order.OrderHost.open;
import static order.OrderHost.order;
import static order.OrderHost.pay;
import static order.OrderHost.pickRegion;
import static order.OrderHost.regionPicker;
import static order.OrderHost.rows;
import static order.OrderHost.scrollToEnd;
import static order.OrderHost.startAs;
import static order.OrderHost.status;
import static order.OrderHost.tab;
import static order.OrderHost.texts;
import static order.OrderHost.unpaid;
import static order.OrderHost.weChatAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.torletia.student.R;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderActivityNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.ForPayFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.AllOrderFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.CompleteFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.settlement.MyOrderSettlementActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressEditActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.feature.trainorder.TrainOrderActivity;
import com.torletia.student.ui.newversion.MainActivity;
import com.torletia.student.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.api.AppHost;
import app.api.ServerRunner;

/** The rules the order jobs rest on: paging and empty lists, the server's refusals, the screens' input checks. */
@RunWith(ServerRunner.class)
public class OrderRulesTest {

    @Before
    public void start() {
        OrderHost.freshStart();
    }

    @After
    public void noErrorsInCallbacks() {
        // Runs after every test, so a failure inside an asynchronous callback is charged to the
        // test that set it off.
        AppHost.noCallbackErrors();
    }

    @Test
    public void ordersComeTenAPageToTheEndAndATabWithoutOrdersSaysSo() {
        MyOrderActivityNew orders = myOrders(startAs(262));
        AllOrderFragment all = fragments(orders, AllOrderFragment.class).get(0);
        // The first page holds ten orders, so the count only reaches 10 once the first reply has
        // been bound.
        until(() -> all.myOrderAdapterNew.getSize() == 10);
        assertEquals("订单编号: BO2025041300112", texts(all.irecyclerView, R.id.tv_orderNum).get(0));
        scrollToEnd(all.irecyclerView);
        // Scrolling to the end asks for the next page; a total of 13 means that page returned only
        // 3 rows, fewer than a full page of 10.
        until(() -> all.myOrderAdapterNew.getSize() == 13);
        assertEquals("订单编号: BO2025040100100", texts(all.irecyclerView, R.id.tv_orderNum).get(12));
        scrollToEnd(all.irecyclerView);
        // The third scroll must end paging, not repeat rows: the footer turns to THE_END and the
        // count stays at 13.
        until(() -> footer(all.irecyclerView) == LoadMoreFooterView.Status.THE_END);
        assertEquals(13, all.myOrderAdapterNew.getSize());

        // Tab 3 is the tab holding CompleteFragment; this account has no completed orders, so the
        // empty layout replaces the list.
        tab(orders, 3);
        CompleteFragment done = fragments(orders, CompleteFragment.class).get(0);
        until(() -> done.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, done.irecyclerView.getVisibility());
    }

    @Test
    public void cancellingAnOrderThatWasPaidMeanwhileIsRefusedAndSaysWhy() {
        MyOrderActivityNew orders = myOrders(startAs(270));
        ForPayFragment unpaid = unpaid(orders, 1);
        // paid on another phone of the family while this list was shown
        order("BO2025050300203").addProperty("orderStatus", 2);
        // The first row is the order whose status was just changed on the server, so the app's
        // list still shows it as unpaid.
        tap(rows(unpaid.irecyclerView).get(0).findViewById(R.id.tv_cancel_order));
        confirmDialog();
        // The message comes from the server's refusal, not from a check in the app, which still
        // sees the order as unpaid.
        until(() -> "订单已付款，正在配送中，不能删除".equals(dialogMessage()));
        // Status 2 is unchanged, so the refused cancel left the stored order alone.
        assertEquals(2, status("BO2025050300203"));
    }

    @Test
    public void payingNeedsAChosenWayAnAddressAndAnOrderNotCancelled() {
        MyOrderActivityNew orders = myOrders(startAs(264));
        MyOrderSettlementActivity pay = pay(orders, unpaid(orders, 1));
        // This account has no address, so the no-address row shows and the address details are
        // hidden.
        until(() -> pay.rlAddressNo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pay.rlMsg.getVisibility());
        // Toasts are cleared so that the next assertNull sees only what the tap below produces.
        ShadowToast.reset();
        tap(pay, R.id.bt_pay);
        // With no payment way chosen, the pay button does nothing, not even a toast.
        assertNull(toast());
        tap(pay, R.id.ll_aliPay);
        tap(pay, R.id.bt_pay);
        // Once a payment way is chosen, the address check runs next and blocks payment.
        assertEquals("地址不能为空，请先添加地址", toast());
        settle();
        // settle drains pending work first, so a payment request sent late would still show up in
        // calls().
        assertFalse(calls().contains("POST buyBook/toPayOrder"));

        tap(pay, R.id.rl_address_no);
        AddressListActivity list = followFrom(pay, AddressListActivity.class);
        // Counting the requests, not just checking for one, lets the test wait for exactly the
        // first fetch of the empty list.
        until(() -> Collections.frequency(calls(), "GET receiverAddress/address") == 1);
        settle();
        assertTrue(texts(list.rvList, R.id.tv_name).isEmpty());
        tap(list, R.id.btn_add_address);
        AddressEditActivity add = follow(AddressEditActivity.class);
        type(add, R.id.et_consignee, "李妈妈");
        type(add, R.id.et_phone, "13800026401");
        type(add, R.id.et_detailed_address, "南京东路10号");
        tap(add.tv_area);
        pickRegion("江苏省", "苏州市", "吴中区");
        assertEquals("江苏省苏州市吴中区", add.tv_area.getText().toString());
        tap(add.btn_save);
        until(add::isFinishing);
        until(() -> texts(list.rvList, R.id.tv_name).equals(Collections.singletonList("李妈妈")));
        // The only address is shown as the selected one.
        assertEquals(View.VISIBLE, rows(list.rvList).get(0).findViewById(R.id.tv_select).getVisibility());
        tap(list, R.id.ll_back);
        // Returning to the payment screen makes it fetch the address again, which sets hasAddress.
        comeBack(pay);
        until(() -> pay.hasAddress);
        assertEquals("收货地址 : 江苏省苏州市吴中区南京东路10号", pay.tvAddress.getText().toString());

        // cancelled on another phone of the family meanwhile
        assertEquals("订单已取消", post("buyBook/1.0/removeOrder", "{\"orderNo\":\"BO2025050200202\"}").get("rspMsg").getAsString());
        // Now a payment way and an address are both present, so the request reaches the server,
        // which refuses because the order was removed above.
        tap(pay, R.id.bt_pay);
        until(() -> "订单已取消，请重新下单".equals(toast()));
        // No payment trade was stored for the account, and the screen stays open so the user can
        // read the refusal.
        assertTrue(items("payTrades", 264).isEmpty());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anAddressNeedsAllItsFieldsNoEmojiAndAPhoneNumber() {
        MainActivity main = startAs(267);
        // Tab 3 of the main screen holds the shipping-address entry tapped next.
        tap(main.tabLayout.getChildAt(3));
        tap(main, R.id.ll_shipping_address);
        AddressListActivity list = followFrom(main, AddressListActivity.class);
        until(() -> calls().contains("GET receiverAddress/address"));
        settle();
        assertTrue(texts(list.rvList, R.id.tv_name).isEmpty());

        tap(list, R.id.btn_add_address);
        AddressEditActivity add = follow(AddressEditActivity.class);
        type(add, R.id.et_consignee, "郑爸爸");
        type(add, R.id.et_detailed_address, "长江路11号");
        // Save stays disabled while the phone and region are empty.
        assertFalse(add.btn_save.isEnabled());
        // A seven-digit phone is enough to enable saving once a region is set; the number is only
        // checked on save.
        type(add, R.id.et_phone, "1380002");
        tap(add.tv_area);
        // offline, the cities of the province picked can't load: the picker adds no tab for them
        View picker = regionPicker().getWindow().getDecorView();
        // Each check advances the clock 100 ms, until the province list has loaded into the
        // picker.
        until(() -> {
            elapse(Duration.ofMillis(100));
            return withText(picker, "浙江省") != null;
        });
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        tap(withText(picker, "浙江省"));
        until(() -> "网络不可用，请检查网络连接".equals(toast()));
        // Only the province tab exists: the failed city load added no second tab.
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rv_address_tab)).getAdapter().getItemCount());
        shadowOf(network).setActiveNetworkInfo(online);
        elapse(Duration.ofSeconds(1));
        pickRegion("江苏省", "南京市", "秦淮区");
        // The region now fills the last field, so save is enabled even with the short phone.
        assertTrue(add.btn_save.isEnabled());

        // A surrogate pair is appended to the name; the emoji check runs before the phone check,
        // so its dialog comes first.
        type(add, R.id.et_consignee, "郑爸爸\uD83D\uDE00");
        tap(add.btn_save);
        assertEquals("不能输入表情", dialogMessage());
        confirmDialog();
        type(add, R.id.et_consignee, "郑爸爸");
        tap(add.btn_save);
        // With the emoji removed, the seven-digit phone is now the first check to fail.
        until(() -> "请输入正确的手机号码".equals(toast()));
        assertFalse(add.isFinishing());
        // Neither refused save stored an address for the account.
        assertTrue(items("addresses", 267).isEmpty());

        type(add, R.id.et_phone, "13800026701");
        tap(add.btn_save);
        until(add::isFinishing);
        until(() -> texts(list.rvList, R.id.tv_name).equals(Collections.singletonList("郑爸爸")));
        // The list joins province, city, district and street with two spaces, unlike the payment
        // screen, which joins them with none.
        assertEquals("江苏省  南京市  秦淮区  长江路11号", texts(list.rvList, R.id.tv_address).get(0));
        // The account's first address is stored as its default.
        assertEquals(1, items("addresses", 267).get(0).get("isDefault").getAsInt());
    }

    @Test
    public void weChatsAnswerOfAPaymentLeftUnpaidSaysSoAndChecksNothing() {
        MyOrderActivityNew orders = myOrders(startAs(271));
        MyOrderSettlementActivity pay = pay(orders, unpaid(orders, 1));
        until(() -> pay.hasAddress);
        // WeChat is installed so that choosing WeChat pay goes on to the payment request.
        installWeChat();
        tap(pay, R.id.ll_wechat_pay);
        tap(pay, R.id.bt_pay);
        until(() -> calls().contains("POST buyBook/toPayOrder"));
        settle();

        // Each WeChat answer opens the entry activity, which shows its own toast for the error
        // code and finishes at once.
        WXPayEntryActivity left = (WXPayEntryActivity) open(weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(left.isFinishing());
        assertEquals("支付取消", toast());
        WXPayEntryActivity failed = (WXPayEntryActivity) open(weChatAnswer(BaseResp.ErrCode.ERR_COMM));
        assertTrue(failed.isFinishing());
        assertEquals("已取消支付", toast());
        settle();
        // Neither answer leads to an order check, the payment screen stays open, and the order
        // keeps status 1.
        assertFalse(calls().contains("POST buyBook/checkOrder"));
        assertFalse(pay.isFinishing());
        assertEquals(1, status("BO2025050400204"));
    }

    @Test
    public void aCampOrderNeedsAPhoneNumberAndAWayToPay() {
        startAs(269);
        TrainOrderActivity camp = (TrainOrderActivity) open(new Intent(app(), TrainOrderActivity.class));
        // The book name being filled shows that the camp's details have loaded.
        until(() -> camp.tvBookName.getText().length() > 0);
        tap(camp, R.id.tv_buy);
        // An empty phone is refused locally with a dialog.
        assertEquals("请输入电话号码", dialogMessage());
        confirmDialog();
        type(camp, R.id.et_phone, "13900026901");
        tap(camp, R.id.tv_buy);
        settle();
        // A phone without a payment way sends nothing.
        assertFalse(calls().contains("POST acvitity/toPayTrainOrder"));

        // A ten-digit phone passes the app's check, so with Alipay chosen the request goes out.
        type(camp, R.id.et_phone, "1390002690");
        tap(camp, R.id.ll_aliPay);
        tap(camp, R.id.tv_buy);
        // The phone refusal comes back from the server and is shown as a dialog.
        until(() -> "请输入正确的手机号码".equals(dialogMessage()));
        assertTrue(items("trainOrders", 269).isEmpty());
        // The last call is the order request itself, so nothing followed the refusal, and no camp
        // order was stored.
        assertEquals(Arrays.asList("POST acvitity/toPayTrainOrder"), calls().subList(calls().size() - 1, calls().size()));
    }
}
