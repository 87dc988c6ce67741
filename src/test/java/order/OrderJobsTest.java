/*
 * Runs the order jobs end to end through the app's screens against the test server: each test
 * starts as a prepared pupil, walks from screen to screen, and checks both what the screens show
 * and what the server's store holds afterwards. The Before step calls OrderHost.freshStart, which
 * marks where this test's requests begin in the shared server log, clears the kept screens and
 * turns AlipayWallet's paying off; the After step fails the test if a network callback threw.
 * Payments are played by the test: AlipayWallet pays only while its flag is set, and
 * OrderHost.paid marks a trade paid as the payment service's notice would. Screens opened through
 * OrderHost are kept, so a test can pause the screen it leaves and resume it on coming back.
 */
package order;

import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.fragments;
import static app.api.AppHost.nextStarted;
import static app.api.AppHost.server;
import static app.api.AppHost.settle;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static app.api.AppHost.until;
import static app.api.AppHost.withText;
import static order.OrderHost.calls;
import static order.OrderHost.comeBack;
import static order.OrderHost.follow;
import static order.OrderHost.followFrom;
import static order.OrderHost.installWeChat;
import static order.OrderHost.items;
import static order.OrderHost.myOrders;
import static order.OrderHost.open;
import static order.OrderHost.order;
import static order.OrderHost.paid;
import static order.OrderHost.pay;
import static order.OrderHost.pickRegion;
import static order.OrderHost.rows;
import static order.OrderHost.startAs;
import static order.OrderHost.status;
import static order.OrderHost.tab;
import static order.OrderHost.text;
import static order.OrderHost.texts;
import static order.OrderHost.unpaid;
import static order.OrderHost.weChatAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.torletia.student.R;
import com.torletia.student.ui.feature.aidou.activity.ExchangeAddressActivity;
import com.torletia.student.ui.feature.mine.myorder.ordernew.MyOrderActivityNew;
import com.torletia.student.ui.feature.mine.myorder.ordernew.forpay.ForPayFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.AllOrderFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.CancelFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.CompleteFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.fragment.ForGoodsFragment;
import com.torletia.student.ui.feature.mine.myorder.ordernew.settlement.MyOrderSettlementActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressEditActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.feature.paybook.SettlementActivity;
import com.torletia.student.ui.feature.paybook.paysuccess.PaySuccessActivity;
import com.torletia.student.ui.feature.trainorder.TrainOrderActivity;
import com.torletia.student.ui.html5.activity.ActivityNewActivity;
import com.torletia.student.ui.newversion.MainActivity;
import com.torletia.student.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.api.AppHost;
import app.api.ServerRunner;

/** The order jobs, each from the start through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
@Config(shadows = AlipayWallet.class)
public class OrderJobsTest {

    @Before
    public void start() {
        // Must run before each test so that calls() counts only this test's requests and Alipay
        // starts unpaid.
        OrderHost.freshStart();
    }

    @After
    public void noErrorsInCallbacks() {
        // Checks the callback errors gathered since freshStart asked AppHost to catch them.
        AppHost.noCallbackErrors();
    }

    @Test
    public void myOrdersShowFiveTabsAndAnUnpaidOrderIsCancelled() {
        // Account 261 has five orders spread over the four status tabs.
        MyOrderActivityNew orders = myOrders(startAs(261));
        AllOrderFragment all = fragments(orders, AllOrderFragment.class).get(0);
        until(() -> all.myOrderAdapterNew.getSize() == 5);
        // The first row is BO2025030500005, the cancelled one, which the cancelled tab later lists
        // first as well.
        assertEquals(Arrays.asList("已取消", "已完成", "待收货", "待付款", "待付款"), texts(all.irecyclerView, R.id.tv_orderStatus));
        View first = rows(all.irecyclerView).get(0);
        assertEquals("订单编号: BO2025030500005", text(first, R.id.tv_orderNum));
        // The label ends at its colon because the price sits in its own view, tv_totalPrice.
        assertEquals("共1件商品  需付款: ", text(first, R.id.tv_goodsCount));
        assertEquals("￥31.00", text(first, R.id.tv_totalPrice));

        // Tab 1 is "to pay"; tabs 2, 3 and 4 follow below, each fragment looked up only after its
        // tab is tapped.
        ForPayFragment unpaid = unpaid(orders, 2);
        assertEquals(Arrays.asList("订单编号: BO2025030200002", "订单编号: BO2025030100001"), texts(unpaid.irecyclerView, R.id.tv_orderNum));
        tab(orders, 2);
        ForGoodsFragment onTheWay = fragments(orders, ForGoodsFragment.class).get(0);
        until(() -> onTheWay.myOrderAdapterNew.getSize() == 1);
        assertEquals("订单编号: BO2025030300003", texts(onTheWay.irecyclerView, R.id.tv_orderNum).get(0));
        tab(orders, 3);
        CompleteFragment done = fragments(orders, CompleteFragment.class).get(0);
        until(() -> done.myOrderAdapterNew.getSize() == 1);
        assertEquals("共3件商品  需付款: ", text(rows(done.irecyclerView).get(0), R.id.tv_goodsCount));
        tab(orders, 4);
        CancelFragment cancelled = fragments(orders, CancelFragment.class).get(0);
        until(() -> cancelled.myOrderAdapterNew.getSize() == 1);

        tab(orders, 1);
        // The first unpaid row is BO2025030200002, the first number listed on this tab.
        tap(rows(unpaid.irecyclerView).get(0).findViewById(R.id.tv_cancel_order));
        assertEquals("是否要删除该订单?", dialogMessage());
        confirmDialog();
        // The list drops to one order, and the server stores the cancelled order with status 9.
        until(() -> unpaid.forPayAdapter.getSize() == 1);
        assertEquals("订单已取消", toast());
        assertEquals(9, status("BO2025030200002"));
        tab(orders, 4);
        // The cancelled tab reloads with two orders, the earlier cancelled one still first.
        until(() -> cancelled.myOrderAdapterNew.getSize() == 2);
        assertEquals(Arrays.asList("订单编号: BO2025030500005", "订单编号: BO2025030200002"), texts(cancelled.irecyclerView, R.id.tv_orderNum));
    }

    @Test
    public void anUnpaidOrderIsPaidWithAlipayToTheAddressPickedFromTheList() {
        MyOrderActivityNew orders = myOrders(startAs(263));
        ForPayFragment unpaid = unpaid(orders, 1);
        MyOrderSettlementActivity pay = pay(orders, unpaid);
        // Both conditions are needed: the book list and the address load from separate answers.
        until(() -> pay.myOrderSettlementAdapter.getItemCount() == 2 && pay.hasAddress);
        assertEquals(Arrays.asList("草房子", "爱的教育"), texts(pay.recyclerView, R.id.tv_bookName));
        // The second book is bought twice; with 0.0 delivery the payable amount equals the book
        // total of 73.0.
        assertEquals("X2", text(rows(pay.recyclerView).get(1), R.id.tv_num));
        assertEquals("￥: 73.0元", pay.tvBookPrice.getText().toString());
        assertEquals("￥: 0.0元", pay.tvDeliverPrice.getText().toString());
        assertEquals("应付金额: 73.0元", pay.tvTotalPrice.getText().toString());
        assertEquals("收货人 : 孙妈妈", pay.tvName.getText().toString());
        assertEquals("收货地址 : 江苏省苏州市姑苏区人民路3号", pay.tvAddress.getText().toString());

        // Alipay is picked while AlipayWallet.pays is false, so the Alipay SDK's own PayTask
        // answers unpaid.
        tap(pay, R.id.ll_aliPay);
        tap(pay, R.id.bt_pay);
        until(() -> calls().contains("POST buyBook/toPayOrder"));
        // settle lets the remaining callbacks run, so the absent checkOrder request shows the app
        // did not treat the unpaid answer as paid.
        settle();
        assertFalse(calls().contains("POST buyBook/checkOrder"));
        assertFalse(pay.isFinishing());
        // The trade stays waiting and the order keeps status 1, as after the app's payment
        // request.
        assertEquals("WAIT_BUYER_PAY", server().store.find("payTrades", "tradeNo", "BO2025050100201").get("status").getAsString());
        assertEquals(1, status("BO2025050100201"));

        // Makes the second address the default so that the settlement, once resumed, shows it.
        tap(pay, R.id.rl_msg);
        AddressListActivity list = followFrom(pay, AddressListActivity.class);
        until(() -> rows(list.rvList).size() == 2);
        tap(rows(list.rvList).get(1).findViewById(R.id.tv_edit));
        AddressEditActivity edit = follow(AddressEditActivity.class);
        tap(edit.cb_default_address);
        tap(edit.btn_save);
        until(edit::isFinishing);
        // Saving the default moves that address to the top of the list.
        until(() -> "孙爸爸".equals(texts(list.rvList, R.id.tv_name).get(0)));
        tap(list, R.id.ll_back);
        assertTrue(list.isFinishing());
        // The list finished, so the settlement resumes and reloads its address.
        comeBack(pay);
        until(() -> pay.tvName.getText().toString().equals("收货人 : 孙爸爸"));

        // Now AlipayWallet reads the trade number from biz_content, marks the trade paid on the
        // server and returns status 9000.
        AlipayWallet.pays = true;
        tap(pay, R.id.bt_pay);
        started(PaySuccessActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals(2, status("BO2025050100201"));
        // The paid order keeps the address shown at payment time.
        assertEquals("北京西路2号", order("BO2025050100201").getAsJsonObject("address").get("userAddress").getAsString());
        comeBack(orders);
        // With its only unpaid order paid, the to-pay tab shows its empty view once my orders
        // resumes.
        until(() -> unpaid.rlEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBookIsBoughtWithWeChatAndWeChatsAnswerReachesTheSettlement() {
        startAs(265);
        // Opening the settlement with a bookId makes the server create the order, whose number the
        // screen keeps.
        SettlementActivity buy = (SettlementActivity) open(new Intent(app(), SettlementActivity.class).putExtra("bookId", "1001"));
        until(() -> buy.bookOrderAdapter.getItemCount() == 1 && Boolean.TRUE.equals(buy.hasAddress));
        String orderNo = buy.orderNo;
        assertEquals(0, status(orderNo));
        assertEquals("小王子", texts(buy.recyclerView, R.id.tv_bookName).get(0));
        assertEquals("￥: 22.8元", buy.tvBookPrice.getText().toString());
        assertEquals("￥: 6.0元", buy.tvDeliverPrice.getText().toString());
        // 22.8 for the book plus 6.0 delivery gives 28.8.
        assertEquals("应付金额: 28.8元", buy.tvTotalPrice.getText().toString());
        assertEquals("周奶奶", buy.tvName.getText().toString());
        assertEquals("浙江省杭州市西湖区文一路4号", buy.tvAddress.getText().toString());

        // WeChat is not installed yet, so paying stops at the install-WeChat dialog; the payment
        // request has still moved the order to status 1.
        tap(buy, R.id.ll_wechat_pay);
        tap(buy, R.id.bt_pay);
        until(() -> dialog() != null && dialog().isShowing());
        assertTrue(withText(dialog().getWindow().getDecorView(), "您还没有安装微信，请先安装微信客户端") != null);
        tap(dialog().findViewById(R.id.dialog_sure));
        assertFalse(dialog().isShowing());
        assertEquals(1, status(orderNo));

        // Installs a package with WeChat's name, so the second pay sends the second payment
        // request.
        installWeChat();
        tap(buy, R.id.bt_pay);
        until(() -> calls().stream().filter("POST buyBook/toPayOrder"::equals).count() == 2);
        settle();
        open(weChatAnswer(BaseResp.ErrCode.ERR_OK)); // WeChat answers before its notice reached the server
        until(() -> buy.isFinishing() || dialogMessage() != null);
        // Though WeChat answered OK, the app asked the server, found the trade unpaid, stayed on
        // the settlement and started nothing.
        assertFalse(buy.isFinishing());
        assertEquals("订单未支付", dialogMessage());
        confirmDialog();
        assertEquals(null, nextStarted());
        assertEquals(1, status(orderNo));
        // Once the trade is marked paid, the same answer makes the entry screen finish and open
        // the success screen, and the settlement closes.
        paid(orderNo);
        WXPayEntryActivity entry = (WXPayEntryActivity) open(weChatAnswer(BaseResp.ErrCode.ERR_OK));
        assertTrue(entry.isFinishing());
        PaySuccessActivity success = follow(PaySuccessActivity.class);
        assertTrue(buy.isFinishing());
        assertEquals(2, status(orderNo));
        tap(success, R.id.bt_back);
        assertTrue(success.isFinishing());
    }

    @Test
    public void addressesAreAddedWithTheRegionPickerEditedDeletedAndPickedForAGift() {
        MainActivity main = startAs(266);
        tap(main.tabLayout.getChildAt(3));
        tap(main, R.id.ll_shipping_address);
        AddressListActivity list = followFrom(main, AddressListActivity.class);
        // Two addresses; only the first, the default, shows its mark.
        until(() -> rows(list.rvList).size() == 2);
        assertEquals(Arrays.asList("吴爸爸", "吴妈妈"), texts(list.rvList, R.id.tv_name));
        assertEquals(View.VISIBLE, rows(list.rvList).get(0).findViewById(R.id.tv_select).getVisibility());
        assertEquals(View.GONE, rows(list.rvList).get(1).findViewById(R.id.tv_select).getVisibility());

        tap(list, R.id.btn_add_address);
        AddressEditActivity add = follow(AddressEditActivity.class);
        assertEquals("添加地址", add.tvTitle.getText().toString());
        type(add, R.id.et_consignee, "吴奶奶");
        type(add, R.id.et_phone, "13800026603");
        type(add, R.id.et_detailed_address, "钱塘路9号");
        tap(add.tv_area);
        pickRegion("浙江省", "宁波市", "鄞州区");
        // The picked region is shown joined without separators; the list row shows its parts two
        // spaces apart.
        assertEquals("浙江省宁波市鄞州区", add.tv_area.getText().toString());
        // Ticking default puts the new address first and removes the mark from the former default.
        tap(add.cb_default_address);
        tap(add.btn_save);
        until(add::isFinishing);
        assertEquals("添加成功", toast());
        until(() -> rows(list.rvList).size() == 3);
        assertEquals(Arrays.asList("吴奶奶", "吴爸爸", "吴妈妈"), texts(list.rvList, R.id.tv_name));
        assertEquals("浙江省  宁波市  鄞州区  钱塘路9号", texts(list.rvList, R.id.tv_address).get(0));
        assertEquals(View.GONE, rows(list.rvList).get(1).findViewById(R.id.tv_select).getVisibility());

        tap(AppHost.row(list.rvList, 2).findViewById(R.id.tv_edit)); // the third address, scrolled into sight
        AddressEditActivity edit = follow(AddressEditActivity.class);
        // The third row is 吴妈妈's address, whose region is read back into the form.
        assertEquals("编辑收货人", edit.tvTitle.getText().toString());
        assertEquals("浙江省杭州市上城区", edit.tv_area.getText().toString());
        type(edit, R.id.et_phone, "13900026602");
        tap(edit.btn_save);
        until(edit::isFinishing);
        assertEquals("修改成功", toast());
        // The list reloads and shows the new phone on the third row.
        until(() -> texts(list.rvList, R.id.tv_phone).get(2).equals("13900026602"));

        // Deleting the second row, 吴爸爸's, takes two dialogs: the question, then the success
        // message, after which the screen closes.
        tap(rows(list.rvList).get(1).findViewById(R.id.tv_edit));
        AddressEditActivity delete = follow(AddressEditActivity.class);
        tap(delete.tv_toolbar_right);
        assertEquals("确定要删除该地址么？", dialogMessage());
        confirmDialog();
        until(() -> "删除成功".equals(dialogMessage()));
        confirmDialog();
        assertTrue(delete.isFinishing());
        until(() -> rows(list.rvList).size() == 2);
        assertEquals(Arrays.asList("吴奶奶", "吴妈妈"), texts(list.rvList, R.id.tv_name));
        tap(list, R.id.ll_back);

        // The gift extras open the exchange screen, which shows the default address first.
        ExchangeAddressActivity exchange = (ExchangeAddressActivity) open(new Intent(app(), ExchangeAddressActivity.class)
                .putExtra("gift_id", 1).putExtra("gift_name", "书签").putExtra("gift_count", 1).putExtra("gift_price", 10));
        until(() -> "吴奶奶".equals(exchange.tv_name.getText().toString()));
        tap(exchange.ll_choose_address);
        AddressListActivity choose = followFrom(exchange, AddressListActivity.class);
        assertEquals(Arrays.asList("吴奶奶", "吴妈妈"), texts(choose.rvList, R.id.tv_name));
        // Tapping a row, not its edit button, picks it and closes the list.
        tap(rows(choose.rvList).get(1));
        assertTrue(choose.isFinishing());
        comeBack(exchange);
        assertEquals("吴妈妈", exchange.tv_name.getText().toString());
        // The picked address carries the phone edited earlier.
        assertEquals("13900026602", exchange.tv_phone.getText().toString());
    }

    @Test
    public void aCampIsOrderedFromTheActivityPageAndItsPaymentIsAnsweredUnpaid() {
        startAs(268);
        // The activity page loads the banner URL into a WebView, the container's first child.
        ActivityNewActivity activity = (ActivityNewActivity) open(new Intent(app(), ActivityNewActivity.class)
                .putExtra("bannerUrl", server().webUrl() + "acvitity/1/summer"));
        WebView web = (WebView) activity.llContainer.getChildAt(0);
        // Calls the WebView client's URL handler as the page would on a link, which makes the app
        // start the camp order screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server().webUrl() + "acvitity/1/trainingCamp");
        TrainOrderActivity camp = followFrom(activity, TrainOrderActivity.class);
        until(() -> camp.tvBookName.getText().length() > 0);
        assertEquals("2025秋季阅读训练营", camp.tvBookName.getText().toString());
        assertEquals("￥199.00", camp.tvPrice.getText().toString());

        // Paying with Alipay while AlipayWallet.pays is false stores a train order with the typed
        // phone and the Alipay type.
        type(camp, R.id.et_phone, "13900026801");
        tap(camp, R.id.ll_aliPay);
        tap(camp, R.id.tv_buy);
        until(() -> items("trainOrders", 268).size() == 1);
        JsonObject order = items("trainOrders", 268).get(0);
        assertEquals("13900026801", order.get("tellPhone").getAsString());
        assertEquals("alipay", order.get("payType").getAsString());
        // After the callbacks run, the screen holds the server's order number, stays open and
        // starts nothing, since Alipay answered unpaid.
        settle();
        assertEquals(order.get("orderNo").getAsString(), camp.orderNo);
        assertFalse(camp.isFinishing());
        assertEquals(null, nextStarted());

        // Without WeChat installed the second try shows the install dialog, yet it still stores a
        // second train order.
        tap(camp, R.id.ll_wechat_pay);
        tap(camp, R.id.tv_buy);
        until(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.dialog_sure) != null);
        assertEquals(2, items("trainOrders", 268).size());
        // Every trade made for the account is still waiting, none paid.
        for (JsonObject trade : items("payTrades", 268)) {
            assertEquals("WAIT_BUYER_PAY", trade.get("status").getAsString());
        }
        tap(dialog().findViewById(R.id.dialog_sure));
        assertFalse(camp.isFinishing());
    }
}
