/*
 * Checks the rules the mall screens enforce at their edges, each test starting an account whose
 * server records set up one case. The cases are sold-out and too-dear lottery products, an account
 * with no records, coupon paging and sort order, the quantity and balance checks on a gift
 * exchange, and the checks before a gift coupon is redeemed. One test changes the server's account
 * record mid-test through account(id), so that the app's view of the balance and the server's
 * disagree. Refusals are read from toasts and dialogs, and nextStarted or the store's
 * mallExchanges records show that nothing went through.
 */
package mall;

import static app.api.AppHost.account;
import static app.api.AppHost.app;
import static app.api.AppHost.confirmDialog;
import static app.api.AppHost.dialogMessage;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.nextStarted;
import static app.api.AppHost.open;
import static app.api.AppHost.server;
import static app.api.AppHost.settle;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.type;
import static app.api.AppHost.until;
import static mall.MallHost.awaitRows;
import static mall.MallHost.loadMore;
import static mall.MallHost.mallTab;
import static mall.MallHost.openWith;
import static mall.MallHost.mineTab;
import static mall.MallHost.points;
import static mall.MallHost.tapRow;
import static mall.MallHost.tapInDialog;
import static mall.MallHost.xDialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.CouponPackBean;
import com.torletia.student.ui.feature.aidou.activity.ExchangeAddressActivity;
import com.torletia.student.ui.feature.aidou.activity.ExchangeLogActivity;
import com.torletia.student.ui.feature.aidou.activity.GiftDetailActivity;
import com.torletia.student.ui.feature.aidou.activity.MyAidouActivity;
import com.torletia.student.ui.feature.home.HoneyMallFragment;
import com.torletia.student.ui.feature.mine.coupon.InvalidCouponActivity;
import com.torletia.student.ui.feature.mine.coupon.InvalidCouponFragment;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.student.ui.feature.mine.coupon.MyCouponPackFragment;
import com.torletia.student.ui.feature.mine.gifts.RedeemGiftsActivity;
import com.torletia.student.ui.feature.mine.lottery.LotteryRecordActivity;
import com.torletia.student.ui.feature.mine.ticketrecord.TicketRecordActivity;
import com.torletia.student.ui.html5.WebTransparentToolbarActivity;
import com.torletia.student.ui.newversion.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.FragmentPagerAdapter;
import app.api.ServerRunner;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

/** The rules the mall jobs rest on: the lottery check, empty lists, coupon paging and order, the exchange and redeem checks. */
@RunWith(ServerRunner.class)
public class MallRulesTest {

    /**
     * Returns the pack's fragment for a tab by pager index. It waits first because the pager's
     * adapter is set only after the screen loads; before that the cast yields null and getItem
     * would throw.
     */
    private static MyCouponPackFragment couponTab(MyCouponPackActivity pack, int tab) {
        until(() -> pack.viewpager.getAdapter() != null);
        return (MyCouponPackFragment) ((FragmentPagerAdapter) pack.viewpager.getAdapter()).getItem(tab);
    }

    /**
     * For account 188, row 4 has no stock left and row 12's draw costs more than the balance. Each
     * refusal is a toast, and nextStarted is null after both. Row 0 still starts the lottery page,
     * carrying 3001 as its pId extra.
     */
    @Test
    public void theLotteryCheckNeedsEnoughPointsAndAProductLeft() {
        HoneyMallFragment mall = mallTab(start(188));
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) mall.rvList.getAdapter();
        awaitRows(products, 10);
        tapRow(mall.rvList, 4);
        until(() -> "该商品已被抽完，请选择其他商品".equals(toast()));
        assertEquals("该商品已被抽完，请选择其他商品", toast());
        loadMore(mall.refreshLayout);
        awaitRows(products, 13);
        tapRow(mall.rvList, 12);
        until(() -> "蜂蜜不足，抽一次需要500克蜂蜜".equals(toast()));
        assertEquals("蜂蜜不足，抽一次需要500克蜂蜜", toast());
        assertNull(nextStarted());

        tapRow(mall.rvList, 0);
        assertEquals("3001", started(WebTransparentToolbarActivity.class).getStringExtra("pId"));
    }

    /**
     * Account 187 has no records of any kind, so every list screen must show its empty state and
     * no rows.
     */
    @Test
    public void aPupilWithNoRecordsSeesEmptyLists() {
        start(187);
        ExchangeLogActivity log = open(ExchangeLogActivity.class);
        BaseQuickAdapter<?, ?> exchanges = (BaseQuickAdapter<?, ?>) log.rvList.getAdapter();
        until(exchanges::hasEmptyView);
        assertTrue(exchanges.hasEmptyView());
        assertTrue(exchanges.getData().isEmpty());

        MyAidouActivity history = open(MyAidouActivity.class);
        // The points history is not checked through an empty view: the test waits for its list
        // call to reach the server and lets the reply settle before checking that the data is
        // empty.
        until(() -> server().calls.contains("POST integral/integralList"));
        settle();
        assertTrue(((BaseQuickAdapter<?, ?>) history.rvList.getAdapter()).getData().isEmpty());

        LotteryRecordActivity lottery = open(LotteryRecordActivity.class);
        elapse(Duration.ofSeconds(2));
        until(lottery.adapter::hasEmptyView);
        assertTrue(lottery.adapter.hasEmptyView());
        assertTrue(lottery.adapter.getData().isEmpty());

        TicketRecordActivity tickets = open(TicketRecordActivity.class);
        // The ticket screen shows emptiness by swapping views, with rlEmpty visible and the list
        // gone.
        until(() -> tickets.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tickets.irecyclerView.getVisibility());

        MyCouponPackFragment all = couponTab(open(MyCouponPackActivity.class), 0);
        until(all.adapter::hasEmptyView);
        assertTrue(all.adapter.hasEmptyView());
        assertTrue(all.adapter.getData().isEmpty());
        InvalidCouponActivity invalid = open(InvalidCouponActivity.class);
        InvalidCouponFragment used = (InvalidCouponFragment) ((FragmentPagerAdapter) invalid.viewpager.getAdapter()).getItem(0);
        until(used.adapter::hasEmptyView);
        assertTrue(used.adapter.hasEmptyView());
        assertTrue(used.adapter.getData().isEmpty());
    }

    /**
     * Account 189 holds twelve coupons, JE18900000 to JE18900011, paged ten at a time in ascending
     * expiry. Tapping descending reloads page one as 11 down to 02, which is exactly ten codes.
     */
    @Test
    public void couponsArePagedAndOrderedByExpiry() {
        start(189);
        MyCouponPackFragment all = couponTab(open(MyCouponPackActivity.class), 0);
        awaitRows(all.adapter, 10);
        assertEquals("JE18900000", all.adapter.getData().get(0).getCouponCode());
        // loadMoreToLoading starts the adapter's load-more directly, without a scroll.
        all.adapter.getLoadMoreModule().loadMoreToLoading();
        awaitRows(all.adapter, 12);
        assertEquals("JE18900011", all.adapter.getData().get(11).getCouponCode());

        tap(all.rg_order_type.findViewById(R.id.rb_des));
        until(() -> all.adapter.getData().size() == 10 && "JE18900011".equals(all.adapter.getData().get(0).getCouponCode()));
        assertEquals("JE18900002", all.adapter.getData().get(9).getCouponCode());

        // recreated by the system, as when the phone turns, the tab comes back with its coupons
        ActivityController<MyCouponPackActivity> turned = Robolectric.buildActivity(MyCouponPackActivity.class).setup();
        awaitRows(couponTab(turned.get(), 0).adapter, 10);
        turned.recreate();
        // The restored fragment is taken from the new activity's fragment manager, not from the
        // pager's getItem, and it is expected to load ascending from page one again.
        MyCouponPackFragment restored = (MyCouponPackFragment) turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(MyCouponPackFragment.class::isInstance).findFirst().get();
        awaitRows(restored.adapter, 10);
        assertEquals("JE18900000", restored.adapter.getData().get(0).getCouponCode());

        // a page that the server refuses fails for a retry, which asks for the same page again
        BaseResponse<PageResult<CouponPackBean>> refused = new BaseResponse<>();
        refused.rspCode = "500";
        // With rspCode 500 and currentPage at 2, the handler steps currentPage back to 1 and marks
        // load-more Fail; the invalid-coupon fragment's handler must step back the same way.
        restored.currentPage = 2;
        restored.returnCouponPack(refused);
        assertEquals(1, restored.currentPage);
        assertEquals(LoadMoreStatus.Fail, restored.adapter.getLoadMoreModule().getLoadMoreStatus());
        InvalidCouponFragment used = (InvalidCouponFragment) ((FragmentPagerAdapter) open(InvalidCouponActivity.class).viewpager.getAdapter()).getItem(0);
        used.currentPage = 2;
        used.returnCouponExpired(refused);
        assertEquals(1, used.currentPage);
    }

    /**
     * Gift 6001 costs 100, and account 190 starts at 150. A count of 2 (200) is refused inside the
     * app, and the field falls back to 1. An empty count is refused too, and no screen is started.
     */
    @Test
    public void aGiftExchangeChecksTheQuantityAndTheServerRefusesTooFewPoints() {
        MainActivity main = start(190);
        mineTab(main);
        until(() -> App.resumeCount == 150);
        GiftDetailActivity detail = openWith(GiftDetailActivity.class, new Intent(app(), GiftDetailActivity.class).putExtra("giftId", 6001));
        until(() -> "100".equals(detail.tv_aidou_num.getText().toString()));
        type(detail, R.id.et_num, "2");
        assertEquals("您还没有这么多的蜂蜜哦!", dialogMessage());
        assertEquals("1", detail.et_num.getText().toString());
        confirmDialog();
        type(detail, R.id.et_num, "");
        tap(detail.tv_exchange);
        assertEquals("请输入兑换数量", dialogMessage());
        confirmDialog();
        assertNull(nextStarted());

        type(detail, R.id.et_num, "1");
        tap(detail.tv_exchange);
        ExchangeAddressActivity address = follow(ExchangeAddressActivity.class);
        until(() -> "邓奶奶".equals(address.tv_name.getText().toString()));
        // The server balance drops to 50 only after the address screen has loaded. The app
        // therefore lets the exchange through, and only the server refuses it, naming both the
        // price and the balance.
        account(190).addProperty("experienceScore", 50);
        tap(address.btn_exchange);
        tapInDialog(R.id.tv_ui_confirm);
        until(() -> xDialogMessage() != null && xDialogMessage().startsWith("蜂蜜不足"));
        assertEquals("蜂蜜不足，兑换需要100克蜂蜜，你现在有50克", xDialogMessage());
        tapInDialog(R.id.tv_ui_confirm);
        // After a refusal the address screen stays open with its button enabled, and neither the
        // balance nor the exchange records change.
        assertTrue(address.btn_exchange.isEnabled());
        assertFalse(address.isFinishing());
        assertEquals(50, points(190));
        assertNull(server().store.find("mallExchanges", "accountId", "190"));

        // Account 188 holds 80, below one gift's 100, so the detail screen disables both the count
        // field and the exchange button.
        mineTab(start(188));
        until(() -> App.resumeCount == 80);
        GiftDetailActivity tooDear = openWith(GiftDetailActivity.class, new Intent(app(), GiftDetailActivity.class).putExtra("giftId", 6001));
        until(() -> "100".equals(tooDear.tv_aidou_num.getText().toString()));
        assertFalse(tooDear.tv_exchange.isEnabled());
        assertFalse(tooDear.et_num.isEnabled());

        // At exactly 100 the exchange is allowed with a count of 1, so a balance equal to the
        // price is enough.
        account(190).addProperty("experienceScore", 100);
        mineTab(start(190));
        until(() -> App.resumeCount == 100);
        GiftDetailActivity exact = openWith(GiftDetailActivity.class, new Intent(app(), GiftDetailActivity.class).putExtra("giftId", 6001));
        until(() -> "100".equals(exact.tv_aidou_num.getText().toString()));
        assertTrue(exact.tv_exchange.isEnabled());
        assertEquals("1", exact.et_num.getText().toString());
        tap(exact.tv_exchange);
        assertEquals(1, started(ExchangeAddressActivity.class).getIntExtra("gift_count", 0));
    }

    /**
     * Account 191 has no address, so the add-address prompt shows and redeeming is refused with a
     * toast. Account 192 has an address but no gift chosen, and its coupon LP19200002 is refused
     * as expired once opened. No exchange is recorded for 192.
     */
    @Test
    public void redeemingAGiftCouponNeedsAnAddressAChosenGiftAndAValidCoupon() {
        start(191);
        RedeemGiftsActivity noAddress = openWith(RedeemGiftsActivity.class, new Intent(app(), RedeemGiftsActivity.class).putExtra("code", "LP19100001"));
        awaitRows((BaseQuickAdapter<?, ?>) noAddress.rvList.getAdapter(), 2);
        assertEquals(View.VISIBLE, noAddress.tv_add_address.getVisibility());
        tap(noAddress, R.id.btn_exchange);
        assertEquals("收货地址不能为空!", toast());

        start(192);
        RedeemGiftsActivity redeem = openWith(RedeemGiftsActivity.class, new Intent(app(), RedeemGiftsActivity.class).putExtra("code", "LP19200001"));
        awaitRows((BaseQuickAdapter<?, ?>) redeem.rvList.getAdapter(), 2);
        assertEquals("彭爷爷", redeem.tv_name.getText().toString());
        tap(redeem, R.id.btn_exchange);
        assertEquals("请选择兑换礼品！", toast());

        open(new Intent(app(), RedeemGiftsActivity.class).putExtra("code", "LP19200002"));
        until(() -> "这张礼品券已过期".equals(toast()));
        assertEquals("这张礼品券已过期", toast());
        assertNull(server().store.find("mallExchanges", "accountId", "192"));
    }
}
