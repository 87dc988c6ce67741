// Part of the stand-in for the app's server (see StudentServer): the requests of the points mall: sign-in, points, gifts, coupons, lottery and tickets.
package server;

import static server.Store.has;
import static server.Store.text;
import static server.StudentServer.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The points ("蜂蜜") are the account's experienceScore, the balance the "mine" tab shows. The
 * data lists: mallProducts (lottery products, each with its price in points), mallCouponCategories,
 * mallCoupons (each an account's, with its expiry date, used time and, for a gift coupon, the
 * gifts it may be redeemed for), mallCouponGifts, mallGifts (gifts bought with points),
 * mallSignIns, mallPoints (the points history), mallExchanges (the exchange log),
 * mallLotteryRecords, mallTickets, mallGroups, mallAddresses (the mall's test pupils' addresses,
 * added at start to addresses, the list the address screens keep). The mall's and the coupon
 * pack's banners are "promotes" of the pages "mall" and "coupon" (served as common/appPromote).
 */
final class MallRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    MallRoutes(StudentServer server) {
        this.store = server.store;
        // The mall's test addresses join the address list that the address screens keep.
        for (JsonElement address : store.list("mallAddresses")) {
            if (store.find("addresses", "addressId", address.getAsJsonObject().get("addressId").getAsString()) == null) {
                store.list("addresses").add(address);
            }
        }

        // GET ?currentPage&pageSize&search: the lottery products (Products), paged; search filters by name.
        server.route("integral/products", call -> {
            call.account();
            String search = call.param("search");
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject product : store.items("mallProducts")) {
                if (search == null || search.isEmpty() || text(product, "name").contains(search)) {
                    products.add(product);
                }
            }
            return StudentServer.ok(page(products, call.intParam("currentPage", 1), call.intParam("pageSize", 10)));
        });
        // GetBookDetailBean {token}: the product groups (GroupListBean).
        server.route("integral/groupList", call -> {
            call.account();
            return StudentServer.ok(store.list("mallGroups"));
        });
        // GET ?productId&couponTypeId: whether the pupil may draw for this product: it exists, is
        // not sold out, and the points cover its price. The draw itself is the lottery web page's.
        server.route("lottery/check", call -> {
            JsonObject account = call.account();
            JsonObject product = store.find("mallProducts", "productId", call.param("productId"));
            if (product == null || !text(product, "couponTypeId").equals(call.param("couponTypeId"))) {
                throw new StudentServer.Refusal("401", "该商品已下架");
            }
            if (product.get("quantity").getAsInt() <= 0) {
                throw new StudentServer.Refusal("402", "该商品已被抽完，请选择其他商品");
            }
            if (points(account) < product.get("points").getAsInt()) {
                throw new StudentServer.Refusal("403", "蜂蜜不足，抽一次需要" + product.get("points").getAsInt() + "克蜂蜜");
            }
            return StudentServer.ok(null);
        });

        // GET ?token&type (1: this month): the sign-in grid (SignInBean): every day of the month,
        // signed (signStatus 1) or not (2), with the points the day gives.
        server.route("dailyCheck/record", call -> {
            JsonObject account = call.account();
            LocalDate today = today();
            List<Map<String, Object>> record = new ArrayList<>();
            for (LocalDate day = today.withDayOfMonth(1); day.getMonth() == today.getMonth(); day = day.plusDays(1)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("signSeq", day.getDayOfMonth());
                item.put("signType", bonusDay(day) ? 2 : 1);
                item.put("pointValue", "+" + signPoints(day));
                item.put("signStatus", signedOn(account, day) ? 1 : 2);
                item.put("signDate", day.format(DateTimeFormatter.ofPattern("MM-dd")));
                record.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            int continuous = 0;
            for (LocalDate day = signedOn(account, today) ? today : today.minusDays(1); signedOn(account, day); day = day.minusDays(1)) {
                continuous++;
            }
            data.put("continuous", continuous);
            data.put("signInToday", signedOn(account, today) ? 1 : 0);
            data.put("record", record);
            return StudentServer.ok(data);
        });
        // TokenBean {token}: signs today in and adds the day's points; a second sign-in is refused.
        server.route("dailyCheck/sign", call -> {
            JsonObject account = call.account();
            LocalDate today = today();
            if (signedOn(account, today)) {
                throw new StudentServer.Refusal("301", "今天已经签到过了，明天再来吧");
            }
            JsonObject signIn = new JsonObject();
            signIn.addProperty("accountId", id(account));
            signIn.addProperty("date", today.toString());
            store.list("mallSignIns").add(signIn);
            int gained = signPoints(today);
            addPoints(account, gained, "每日签到");
            return StudentServer.ok("获得" + gained + "克蜂蜜");
        });
        // GetReadTaskBean {token, currentPage, pageSize}: the points history, newest first (MyAidouBean).
        server.route("integral/integralList", call -> {
            JsonObject account = call.account();
            List<JsonObject> entries = newestFirst(store.ofAccount("mallPoints", account), "recordTime");
            Map<String, Object> page = page(entries, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("rspCode", "200");
            reply.put("rspMsg", "成功");
            reply.put("total", page.get("total"));
            reply.put("currentPage", page.get("page"));
            reply.put("pageSize", call.intParam("pageSize", 10));
            reply.put("pages", page.get("pages"));
            reply.put("Pages", page.get("pages"));
            reply.put("data", page.get("records"));
            return reply;
        });
        // GET ?currentPage&pageSize: the exchange log (ExchangeBean), newest first, paged.
        server.route("integral/record", call -> {
            JsonObject account = call.account();
            List<JsonObject> entries = newestFirst(store.ofAccount("mallExchanges", account), "createTime");
            return StudentServer.ok(page(entries, call.intParam("currentPage", 1), call.intParam("pageSize", 10)));
        });

        // GET: the coupon pack's tabs (CategoryBean), in orderNo order.
        server.route("coupon/category", call -> {
            call.account();
            List<JsonObject> categories = store.items("mallCouponCategories");
            categories.sort(Comparator.comparingInt(c -> c.get("orderNo").getAsInt()));
            return StudentServer.ok(categories);
        });
        // GET ?pageSize&currentPage&type&orderType: the valid coupons of a category (type 0: all),
        // by expiry date, soonest first (orderType 0) or latest first (1).
        server.route("coupon/package", call -> {
            JsonObject account = call.account();
            int type = call.intParam("type", 0);
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject coupon : store.ofAccount("mallCoupons", account)) {
                if (valid(coupon) && (type == 0 || coupon.get("type").getAsInt() == type)) {
                    coupons.add(couponView(coupon));
                }
            }
            Comparator<JsonObject> byExpiry = Comparator.comparing(c -> text(c, "expireDate"));
            coupons.sort(call.intParam("orderType", 0) == 1 ? byExpiry.reversed() : byExpiry);
            return StudentServer.ok(page(coupons, call.intParam("currentPage", 1), call.intParam("pageSize", 10)));
        });
        // GET ?pageSize&currentPage&type: the invalid coupons: used (type 1) or expired (type 0).
        server.route("coupon/expired", call -> {
            JsonObject account = call.account();
            boolean used = call.intParam("type", 0) == 1;
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject coupon : store.ofAccount("mallCoupons", account)) {
                if (used ? has(coupon, "usedTime") : !has(coupon, "usedTime") && !valid(coupon)) {
                    coupons.add(couponView(coupon));
                }
            }
            coupons.sort(Comparator.comparing((JsonObject c) -> text(c, "expireDate")).reversed());
            return StudentServer.ok(page(coupons, call.intParam("currentPage", 1), call.intParam("pageSize", 10)));
        });
        // GET ?code: the gifts a gift coupon may be redeemed for (GiftListBean), with the pupil's
        // default address.
        server.route("gift/giftList", call -> {
            JsonObject account = call.account();
            JsonObject coupon = redeemable(account, call.param("code"));
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (JsonElement giftId : coupon.getAsJsonArray("giftIds")) {
                JsonObject gift = store.find("mallCouponGifts", "productId", giftId.getAsString());
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", text(gift, "name"));
                item.put("productId", gift.get("productId").getAsInt());
                item.put("couponCode", text(coupon, "couponCode"));
                item.put("validityPeriod", validity(coupon));
                item.put("giftPictures", text(gift, "giftPictures"));
                item.put("quantity", gift.get("quantity").getAsInt());
                gifts.add(item);
            }
            JsonObject address = OrderRoutes.defaultAddress(store, account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gifts", gifts);
            data.put("hasAddress", address != null);
            data.put("address", address);
            return StudentServer.ok(data);
        });
        // {code, productId, addressId}: redeems a gift coupon for one of its gifts, sent to the
        // address; the coupon is used and the gift joins the exchange log.
        server.route("gift/exchange", call -> {
            JsonObject account = call.account();
            JsonObject coupon = redeemable(account, call.param("code"));
            boolean offered = false;
            for (JsonElement giftId : coupon.getAsJsonArray("giftIds")) {
                offered |= giftId.getAsString().equals(call.param("productId"));
            }
            JsonObject gift = store.find("mallCouponGifts", "productId", call.param("productId"));
            if (!offered || gift == null) {
                throw new StudentServer.Refusal("411", "该券不能兑换这件礼品");
            }
            JsonObject address = address(account, call.param("addressId"));
            coupon.addProperty("usedTime", now());
            coupon.addProperty("nextStep", 0);
            int quantity = gift.get("quantity").getAsInt();
            logExchange(account, text(gift, "name"), quantity, text(gift, "giftPictures"), address);
            return reply("200", "礼品将寄往" + text(address, "userAddress") + "，请注意查收", null);
        });

        // GET ?pageSize&currentPage: the lottery records grouped by day (newest first), a page of days.
        server.route("lottery/record", call -> {
            JsonObject account = call.account();
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject record : newestFirst(store.ofAccount("mallLotteryRecords", account), "winningTime")) {
                days.computeIfAbsent(text(record, "lotteryDate"), d -> new ArrayList<>()).add(record);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("total", day.getValue().size());
                group.put("lotteryDate", day.getKey());
                group.put("records", day.getValue());
                groups.add(group);
            }
            int pageSize = call.intParam("pageSize", 10);
            Map<String, Object> page = page(groups, call.intParam("currentPage", 1), pageSize);
            Map<String, Object> reply = reply("200", "成功", page.get("records"));
            reply.put("currentPage", page.get("page"));
            reply.put("pages", page.get("pages"));
            reply.put("total", page.get("total"));
            reply.put("pageSize", pageSize);
            return reply;
        });
        // GetTicketRecordBean {token, currentPage, pageSize}: the prizes won in activities (TicketRecord).
        server.route("acvitity/awardHistory", call -> {
            JsonObject account = call.account();
            List<JsonObject> tickets = store.ofAccount("mallTickets", account);
            tickets.sort(Comparator.comparingLong((JsonObject t) -> Long.parseLong(text(t, "createDate"))).reversed());
            Map<String, Object> page = page(tickets, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
            return reply("200", "成功", page.get("records"));
        });

        // GetGiftDetialBean {token, giftId}: a gift bought with points (GiftDetialBean).
        server.route("integral/giftDetail", call -> {
            call.account();
            return StudentServer.ok(gift(call.param("giftId")));
        });
        // GetGiftDetialBean {token, giftId, giftCount, addressId}: exchanges points for the gift,
        // sent to the address; too few points are refused.
        server.route("integral/exchange", call -> {
            JsonObject account = call.account();
            JsonObject gift = gift(call.param("giftId"));
            int count = call.intParam("giftCount", 0);
            if (count < 1) {
                throw new StudentServer.Refusal("421", "请输入兑换数量");
            }
            JsonObject address = address(account, call.param("addressId"));
            int cost = count * gift.get("integralPrice").getAsInt();
            if (points(account) < cost) {
                throw new StudentServer.Refusal("422", "蜂蜜不足，兑换需要" + cost + "克蜂蜜，你现在有" + points(account) + "克");
            }
            addPoints(account, -cost, "兑换" + text(gift, "giftName") + " x" + count);
            logExchange(account, text(gift, "giftName"), count, text(gift, "avatarUrl"), address);
            return reply("200", "兑换成功，消耗" + cost + "克蜂蜜，礼品将寄往" + text(address, "userAddress"), null);
        });

        // GET: the pupil's delivery addresses (AddressBean), served here only while the address
        // area's routes are not registered.
        server.routeIfAbsent("receiverAddress/address", call -> {
            JsonObject account = call.account();
            return StudentServer.ok(store.ofAccount("addresses", account));
        });
    }

    /** Today, in the server's time zone: the sign-in day. */
    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private static String now() {
        return LocalDateTime.now(ZoneId.systemDefault()).format(TIME);
    }

    /** Every 7th, 14th, ... of the month is a bonus day. */
    private static boolean bonusDay(LocalDate day) {
        return day.getDayOfMonth() % 7 == 0;
    }

    private static int signPoints(LocalDate day) {
        return bonusDay(day) ? 20 : 5;
    }

    private boolean signedOn(JsonObject account, LocalDate day) {
        for (JsonObject signIn : store.ofAccount("mallSignIns", account)) {
            if (text(signIn, "date").equals(day.toString())) {
                return true;
            }
        }
        return false;
    }

    private static int points(JsonObject account) {
        return has(account, "experienceScore") ? account.get("experienceScore").getAsInt() : 0;
    }

    /** Changes the balance and writes the change into the points history. */
    private void addPoints(JsonObject account, int change, String content) {
        account.addProperty("experienceScore", points(account) + change);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId("mallPoints"));
        entry.addProperty("accountId", id(account));
        entry.addProperty("content", content);
        entry.addProperty("integralPrice", change);
        entry.addProperty("recordTime", now());
        store.list("mallPoints").add(entry);
    }

    private void logExchange(JsonObject account, String content, int count, String coverUrl, JsonObject address) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId("mallExchanges"));
        entry.addProperty("accountId", id(account));
        entry.addProperty("content", content);
        entry.addProperty("integralQuantity", String.valueOf(count));
        entry.addProperty("exchangeQuantity", count);
        entry.addProperty("createTime", now());
        entry.addProperty("coverUrl", coverUrl);
        entry.addProperty("addressId", address.get("addressId").getAsInt());
        store.list("mallExchanges").add(entry);
    }

    private JsonObject gift(String giftId) {
        JsonObject gift = store.find("mallGifts", "giftId", giftId);
        if (gift == null) {
            throw new StudentServer.Refusal("420", "该商品已下架");
        }
        return gift;
    }

    /** One of the pupil's addresses. */
    private JsonObject address(JsonObject account, String addressId) {
        JsonObject address = store.find("addresses", "addressId", addressId);
        if (address == null || !text(address, "accountId").equals(String.valueOf(id(account)))) {
            throw new StudentServer.Refusal("430", "请选择收货地址");
        }
        return address;
    }

    /** A gift coupon of the pupil that is still valid. */
    private JsonObject redeemable(JsonObject account, String code) {
        JsonObject coupon = store.find("mallCoupons", "couponCode", code);
        if (coupon == null || coupon.get("accountId").getAsInt() != id(account) || !coupon.has("giftIds")) {
            throw new StudentServer.Refusal("410", "没有这张礼品券");
        }
        if (!valid(coupon)) {
            throw new StudentServer.Refusal("412", has(coupon, "usedTime") ? "这张礼品券已经兑换过了" : "这张礼品券已过期");
        }
        return coupon;
    }

    private static boolean valid(JsonObject coupon) {
        return !has(coupon, "usedTime") && !LocalDate.parse(text(coupon, "expireDate")).isBefore(today());
    }

    private static String validity(JsonObject coupon) {
        return LocalDate.parse(text(coupon, "expireDate")).equals(today()) ? "今天过期" : "有效期至" + text(coupon, "expireDate");
    }

    /** A coupon as the coupon screens read it (CouponPackBean), with its category's name. */
    private JsonObject couponView(JsonObject coupon) {
        JsonObject view = coupon.deepCopy();
        JsonObject category = store.find("mallCouponCategories", "type", text(coupon, "type"));
        view.addProperty("categoryName", category == null ? "" : text(category, "name"));
        view.addProperty("validityPeriod", validity(coupon));
        return view;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String timeField) {
        items.sort(Comparator.comparing((JsonObject i) -> text(i, timeField)).thenComparingInt(i -> has(i, "id") ? i.get("id").getAsInt() : 0).reversed());
        return items;
    }

    /** One page as PageResult reads it: records, total, page, pages (pages start at 1). */
    static <T> Map<String, Object> page(List<T> items, int page, int pageSize) {
        int from = Math.min(items.size(), Math.max(0, (page - 1) * pageSize));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("records", new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize))));
        result.put("total", items.size());
        result.put("page", page);
        result.put("pages", (items.size() + pageSize - 1) / pageSize);
        return result;
    }

    private static int id(JsonObject account) {
        return account.get("id").getAsInt();
    }
}
