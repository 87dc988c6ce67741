/*
 * Drives each points-mall job end to end through the app's own screens, run by ServerRunner, with
 * the server's records read back through server() and points(id). Each test starts the app as its
 * own account number, so its products, sign-in days, coupons and exchanges come from that
 * account's server data. A test taps through the real screens and follows the screen each tap
 * starts. It waits with until or awaitRows for the asynchronous loads to land, then checks both
 * what the views show and what the server holds afterwards.
 */
package mall;

import static app.api.AppHost.app;
import static app.api.AppHost.elapse;
import static app.api.AppHost.follow;
import static app.api.AppHost.open;
import static app.api.AppHost.row;
import static app.api.AppHost.server;
import static app.api.AppHost.start;
import static app.api.AppHost.started;
import static app.api.AppHost.tap;
import static app.api.AppHost.toast;
import static app.api.AppHost.until;
import static mall.MallHost.awaitRows;
import static mall.MallHost.bannerTitles;
import static mall.MallHost.bannersOf;
import static mall.MallHost.dialogText;
import static mall.MallHost.loadMore;
import static mall.MallHost.mallTab;
import static mall.MallHost.openWith;
import static mall.MallHost.mineTab;
import static mall.MallHost.points;
import static mall.MallHost.tapRow;
import static mall.MallHost.tapInDialog;
import static mall.MallHost.text;
import static mall.MallHost.xDialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.LotteryRecordListBean;
import com.torletia.student.bean.SignInBean;
import com.torletia.student.ui.activity.HoneyMallActivity;
import com.torletia.student.ui.activity.SignInActivity;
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
import com.torletia.student.ui.html5.WebActivity;
import com.torletia.student.ui.html5.WebTransparentToolbarActivity;
import com.torletia.student.ui.html5.activity.ActivityNewActivity;
import com.torletia.student.ui.newversion.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.time.LocalDate;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ServerRunner;

/** The points mall jobs, each from the start through the app's own screens, against the stand-in. */
@RunWith(ServerRunner.class)
public class MallJobsTest {

    /**
     * The mall tab's first page holds ten products and one load-more adds three, so the list ends
     * at thirteen. The banner must match the server's mall promotes sorted by sortNo, as bannersOf
     * builds them.
     */
    @Test
    public void theMallTabShowsBannersAndProductsAndATappedProductOpensTheLotteryPage() {
        MainActivity main = start(181);
        HoneyMallFragment mall = mallTab(main);
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) mall.rvList.getAdapter();
        awaitRows(products, 10);
        assertEquals(bannersOf("mall"), bannerTitles(mall.banner));
        // Rows 1 and 2 pin how a product's remaining stock and its draw price are rendered from
        // the product data.
        assertEquals("剩余22份", text(row(mall.rvList, 1), R.id.tv_num));
        assertEquals("120克蜂蜜抽一次", text(row(mall.rvList, 2), R.id.tv_price));
        loadMore(mall.refreshLayout);
        awaitRows(products, 13);

        // Tapping the first product only starts the lottery page; the balance is still 200
        // afterwards, so entering the lottery spends no points.
        tapRow(mall.rvList, 0);
        Intent lottery = started(WebTransparentToolbarActivity.class);
        assertTrue(lottery.getStringExtra("H5_URL").endsWith("lottery/16/starter"));
        // The started intent is opened by hand to see the URL the page's web view really loads:
        // the H5_URL base plus the tapped row's product id and coupon type id.
        WebTransparentToolbarActivity page = (WebTransparentToolbarActivity) open(lottery);
        WebView web = (WebView) page.llContainer.getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("lottery/16/starter?productId=3001&couponTypeId=701"));
        assertEquals(200, points(181));

        // The same mall fragment is reached a second way, from the sign-in screen's shop icon,
        // hosted in HoneyMallActivity's fl_container; there it shows a title and a back button
        // that finishes that screen.
        mineTab(main);
        tap(main, R.id.ll_signin);
        tap(follow(SignInActivity.class), R.id.iv_shop);
        HoneyMallActivity shop = follow(HoneyMallActivity.class);
        HoneyMallFragment shopMall = (HoneyMallFragment) shop.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        awaitRows((BaseQuickAdapter<?, ?>) shopMall.rvList.getAdapter(), 10);
        assertEquals("蜂蜜", shopMall.tvTitle.getText().toString());
        tap(shopMall.llBack);
        assertTrue(shop.isFinishing());
    }

    /**
     * Today's cell sits at index dayOfMonth − 1 of a grid with one cell per day of the month. The
     * test expects 20 points on days that are multiples of 7 and 5 on others. On the 14th the gain
     * is 20, on the 15th it is 5; account 182 starts at 40, so it ends at 60 or 45.
     */
    @Test
    public void signingInAddsTheDaysPointsMarksTheDayAndASecondSignInIsRefused() {
        MainActivity main = start(182);
        mineTab(main);
        tap(main, R.id.ll_signin);
        SignInActivity signIn = follow(SignInActivity.class);
        // A second sign-in screen opened before signing keeps its button enabled with the old
        // state, which lets the test send a second sign-in that only the server can refuse.
        SignInActivity otherScreen = open(SignInActivity.class);
        LocalDate today = LocalDate.now();
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) signIn.rvList.getAdapter();
        awaitRows(grid, today.lengthOfMonth());
        SignInBean.RecordList day = (SignInBean.RecordList) grid.getData().get(today.getDayOfMonth() - 1);
        int gain = today.getDayOfMonth() % 7 == 0 ? 20 : 5;
        // signStatus 2 marks a day not yet signed; after signing, the same cell reads 1.
        assertEquals(2, day.signStatus);
        assertEquals("+" + gain, text(row(signIn.rvList, today.getDayOfMonth() - 1), R.id.tv_honey));
        assertTrue(signIn.btSign.isEnabled());

        tap(signIn.btSign);
        // The reward dialog appears only after the server replies, so the test polls for it
        // instead of reading it at once.
        until(() -> dialogText(R.id.tv_honey) != null);
        assertEquals("获得" + gain + "克蜂蜜", dialogText(R.id.tv_honey));
        tapInDialog(R.id.bt_ok);
        until(() -> ((SignInBean.RecordList) grid.getData().get(today.getDayOfMonth() - 1)).signStatus == 1);
        assertFalse(signIn.btSign.isEnabled());
        assertEquals(40 + gain, points(182));

        // The balance is checked again after the refusal toast to prove the second sign-in added
        // nothing.
        until(() -> otherScreen.btSign.isEnabled());
        tap(otherScreen.btSign);
        until(() -> "今天已经签到过了，明天再来吧".equals(toast()));
        assertEquals("今天已经签到过了，明天再来吧", toast());
        assertEquals(40 + gain, points(182));
    }

    /**
     * Both record screens page by ten: the exchange log ends at twelve rows after one load-more,
     * and the points history at twenty-three after two (10, then 20, then 3 more). Each has a
     * header link that starts WebActivity on its own rules page.
     */
    @Test
    public void theExchangeLogAndThePointsHistoryPageAndLinkTheirRules() {
        MainActivity main = start(183);
        mallTab(main);
        tap(main, R.id.ll_exchange);
        ExchangeLogActivity log = follow(ExchangeLogActivity.class);
        BaseQuickAdapter<?, ?> exchanges = (BaseQuickAdapter<?, ?>) log.rvList.getAdapter();
        awaitRows(exchanges, 10);
        // Rows come newest first, so row 0 carries the latest creation time.
        assertEquals("2025-09-12 12:00:00", ((ExchangeBean) exchanges.getData().get(0)).getCreateTime());
        assertEquals("x2", text(row(log.rvList, 0), R.id.tv_num));
        loadMore(log.refreshLayout);
        awaitRows(exchanges, 12);
        tap(log, R.id.tv_right);
        assertTrue(started(WebActivity.class).getStringExtra("H5_URL").endsWith("integral/1/exchangeDetail"));

        // The history opens from the same main screen, which stays underneath the log screen.
        tap(main, R.id.ll_integral_log);
        MyAidouActivity history = follow(MyAidouActivity.class);
        assertEquals("260", history.tvFengmiNum.getText().toString());
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) history.rvList.getAdapter();
        awaitRows(entries, 10);
        // The sign shown in tv_shouyi follows the entry: row 0 is a gain of 20, row 4 a spend of
        // 50.
        assertEquals("+20", text(row(history.rvList, 0), R.id.tv_shouyi));
        assertEquals("-50", text(row(history.rvList, 4), R.id.tv_shouyi));
        loadMore(history.refreshLayout);
        awaitRows(entries, 20);
        loadMore(history.refreshLayout);
        awaitRows(entries, 23);
        tap(history, R.id.ll_right);
        assertTrue(started(WebActivity.class).getStringExtra("H5_URL").endsWith("integral/1/beanRule"));
    }

    /**
     * Account 184 has four coupons in the All tab. The amount coupon at row 2 copies its code when
     * used. The single gift coupon is redeemed for a gift, which then appears in the exchange log
     * and leaves the gift tab empty.
     */
    @Test
    public void theCouponPackShowsItsTabsCopiesACodeListsInvalidCouponsAndRedeemsAGiftCoupon() {
        MainActivity main = start(184);
        mineTab(main);
        tap(main, R.id.ll_my_coupon_pack);
        MyCouponPackActivity pack = follow(MyCouponPackActivity.class);
        // The view pager's adapter is set only once the tabs have loaded, so the lookups below
        // wait for it first.
        until(() -> pack.viewpager.getAdapter() != null);
        ViewGroup tabs = (ViewGroup) pack.sliding_tab_layout.getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        assertEquals("礼品券", ((android.widget.TextView) tabs.getChildAt(3)).getText().toString());
        assertEquals(bannersOf("coupon"), bannerTitles(pack.banner));
        // getItem(0) of the pager's adapter is the All tab whose list is checked.
        MyCouponPackFragment all = (MyCouponPackFragment) ((FragmentPagerAdapter) pack.viewpager.getAdapter()).getItem(0);
        awaitRows(all.adapter, 4);
        assertEquals("ZK18400002", all.adapter.getData().get(0).getCouponCode());

        int amountCoupon = 2;
        assertEquals("JE18400001", text(row(all.rvList, amountCoupon), R.id.tv_coupon_code_value));
        assertEquals("去使用", text(row(all.rvList, amountCoupon), R.id.tv_operate));
        // Using an amount coupon goes through a confirm dialog; confirming puts the code on the
        // clipboard and shows a toast, and the asserts check both.
        tapRow(all.rvList, amountCoupon, R.id.tv_operate);
        tapInDialog(R.id.btn_confirm);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JE18400001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("JE18400001复制成功", toast());

        // Tab 3 holds only gift coupons, whose button offers redeeming rather than use.
        tap(tabs.getChildAt(3));
        MyCouponPackFragment giftCoupons = (MyCouponPackFragment) ((FragmentPagerAdapter) pack.viewpager.getAdapter()).getItem(3);
        awaitRows(giftCoupons.adapter, 1);
        assertEquals("去兑换", text(row(giftCoupons.rvList, 0), R.id.tv_operate));
        tapRow(giftCoupons.rvList, 0, R.id.tv_operate);
        RedeemGiftsActivity redeem = follow(RedeemGiftsActivity.class);
        BaseQuickAdapter<?, ?> gifts = (BaseQuickAdapter<?, ?>) redeem.rvList.getAdapter();
        awaitRows(gifts, 2);
        assertEquals("韩妈妈", redeem.tv_name.getText().toString());
        assertEquals("浙江省杭州市西湖区文三路100号", redeem.tv_address.getText().toString());
        // Gift row 1 must be chosen before btn_exchange is tapped, and the exchange is then
        // confirmed in a dialog.
        tapRow(redeem.rvList, 1);
        tap(redeem, R.id.btn_exchange);
        tapInDialog(R.id.btn_confirm);
        until(() -> "恭喜你，兑换成功 ！".equals(dialogText(R.id.tv_title)));
        assertEquals("礼品将寄往文三路100号，请注意查收", dialogText(R.id.tv_content));
        // The gift tab empties while the success dialog shows, since the coupon is spent.
        // Confirming that dialog then opens the exchange log with the one new exchange, of
        // quantity two.
        until(() -> giftCoupons.adapter.getData().isEmpty());
        tapInDialog(R.id.btn_confirm);
        ExchangeLogActivity log = follow(ExchangeLogActivity.class);
        BaseQuickAdapter<?, ?> exchanges = (BaseQuickAdapter<?, ?>) log.rvList.getAdapter();
        awaitRows(exchanges, 1);
        assertEquals("彩色铅笔套装", text(row(log.rvList, 0), R.id.tv_name));
        assertEquals("x2", text(row(log.rvList, 0), R.id.tv_num));

        // Used and expired coupons sit on the two tabs of InvalidCouponActivity, two each; a used
        // coupon's operate button is disabled.
        tap(pack, R.id.tv_invalid_coupon);
        InvalidCouponActivity invalid = follow(InvalidCouponActivity.class);
        InvalidCouponFragment used = (InvalidCouponFragment) ((FragmentPagerAdapter) invalid.viewpager.getAdapter()).getItem(0);
        InvalidCouponFragment expired = (InvalidCouponFragment) ((FragmentPagerAdapter) invalid.viewpager.getAdapter()).getItem(1);
        awaitRows(used.adapter, 2);
        awaitRows(expired.adapter, 2);
        assertEquals("LP18400003", used.adapter.getData().get(0).getCouponCode());
        assertFalse(row(used.rvList, 0).findViewById(R.id.tv_operate).isEnabled());
        assertEquals("有效期至2021-06-01", text(row(expired.rvList, 0), R.id.tv_validity_period_value));
    }

    /**
     * Lottery records come grouped by date, each row holding a nested list of that day's draws.
     * Pages are ten dates long, so one load-more brings the list to twelve.
     */
    @Test
    public void lotteryRecordsAndTicketRecordsArePaged() {
        MainActivity main = start(185);
        mallTab(main);
        tap(main, R.id.ll_lottery_log);
        LotteryRecordActivity lottery = follow(LotteryRecordActivity.class);
        // Two seconds of clock time pass before the first page is awaited.
        elapse(Duration.ofSeconds(2));
        awaitRows(lottery.adapter, 10);
        LotteryRecordListBean newest = lottery.adapter.getData().get(0);
        assertEquals("2025-08-12", newest.getLotteryDate());
        assertEquals(2, newest.getRecords().size());
        RecyclerView records = row(lottery.rvList, 0).findViewById(R.id.rv_list_item);
        assertEquals(2, records.getAdapter().getItemCount());
        loadMore(lottery.refreshLayout);
        awaitRows(lottery.adapter, 12);
        // The lottery records' header link starts the coupon pack.
        tap(lottery, R.id.tv_right);
        started(MyCouponPackActivity.class);

        // An activity page hands the activity-center URL to its web view's WebViewClient, which
        // starts TicketRecordActivity.
        ActivityNewActivity activity = openWith(ActivityNewActivity.class, new Intent(app(), ActivityNewActivity.class).putExtra("bannerUrl", "https://reading.example/activity/summer"));
        WebView web = (WebView) activity.llContainer.getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://reading.example/activity/center");
        TicketRecordActivity tickets = follow(TicketRecordActivity.class);
        RecyclerView.Adapter<?> rows = tickets.irecyclerView.getAdapter();
        // The ticket list's adapter counts three items beyond the records, so 13 items mean ten
        // records and 16 mean thirteen.
        until(() -> rows.getItemCount() - 3 == 10);
        assertEquals("暑期阅读打卡第13期", text(row(tickets.irecyclerView, 2), R.id.tv_activityName));
        // Laying out the last row and then sending a one-pixel scroll triggers the list's paging,
        // which brings in the last three records.
        row(tickets.irecyclerView, rows.getItemCount() - 1);
        tickets.irecyclerView.onScrolled(0, 1);
        until(() -> rows.getItemCount() - 3 == 13);
        assertEquals(13, rows.getItemCount() - 3);
    }

    /**
     * Gift 6001 costs 100 points each. Raising the count to 2 makes the exchange cost 200, so
     * account 186 goes from 500 to 300.
     */
    @Test
    public void aGiftIsExchangedForPointsWithAnAddressAndShowsInTheLog() {
        MainActivity main = start(186);
        mineTab(main);
        // After the mine tab opens, App.resumeCount tracks this account's balance here; the test
        // waits for 500 before opening the gift and for 300 at the end.
        until(() -> App.resumeCount == 500);
        GiftDetailActivity detail = openWith(GiftDetailActivity.class, new Intent(app(), GiftDetailActivity.class).putExtra("giftId", 6001));
        until(() -> "儿童保温杯".equals(detail.tv_giftName.getText().toString()));
        assertEquals("100", detail.tv_aidou_num.getText().toString());
        tap(detail.iv_plus);
        assertEquals("2", detail.et_num.getText().toString());
        // The chosen count travels to the address screen as the gift_count extra.
        tap(detail.tv_exchange);

        Intent next = started(ExchangeAddressActivity.class);
        assertEquals(2, next.getIntExtra("gift_count", 0));
        ExchangeAddressActivity address = (ExchangeAddressActivity) open(next);
        until(() -> "梁妈妈".equals(address.tv_name.getText().toString()));
        assertEquals("教工路18号", address.tv_address.getText().toString());
        tap(address.btn_exchange);
        // The confirm dialog states the total, the count times the unit price (2 × 100 = 200).
        assertEquals("兑换【儿童保温杯】，需要使用200克蜂蜜", xDialogMessage());
        tapInDialog(R.id.tv_ui_confirm);
        until(() -> xDialogMessage() != null && xDialogMessage().startsWith("兑换成功"));
        assertEquals("兑换成功，消耗200克蜂蜜，礼品将寄往教工路18号", xDialogMessage());
        assertEquals(300, points(186));
        // After success the gift detail screen is already finishing while the success dialog
        // shows; the address screen finishes only once that dialog is confirmed.
        assertTrue(detail.isFinishing());
        tapInDialog(R.id.tv_ui_confirm);
        assertTrue(address.isFinishing());

        mallTab(main);
        tap(main, R.id.ll_exchange);
        ExchangeLogActivity log = follow(ExchangeLogActivity.class);
        BaseQuickAdapter<?, ?> exchanges = (BaseQuickAdapter<?, ?>) log.rvList.getAdapter();
        awaitRows(exchanges, 1);
        assertEquals("儿童保温杯", text(row(log.rvList, 0), R.id.tv_name));
        assertEquals("x2", text(row(log.rvList, 0), R.id.tv_num));
        // The server's exchange record for account 186 keeps the id of the address the screen
        // showed.
        assertEquals(18602, server().store.find("mallExchanges", "accountId", "186").get("addressId").getAsInt());
        until(() -> App.resumeCount == 300);
    }
}
