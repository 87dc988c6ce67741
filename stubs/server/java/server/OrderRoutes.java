// Part of the stand-in for the app's server (see StudentServer): the requests of orders, payments, addresses and train orders.
package server;

import static server.Store.num;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The data lists:
 * <ul>
 * <li>"bookOrders": a pupil's book orders {orderNo, id, accountId, orderStatus, createDate, books
 * [{bookId, bookName, coverUrl, bookCount, price}], address (the delivery address, set when the
 * order goes to payment)}. orderStatus: 0 待付款 (still open: a bought book joins it), 1 待付款
 * (sent to payment), 2 待收货 (paid), 6 已完成, 9 已取消.</li>
 * <li>"shopBooks": the books on sale {bookId, price}; name and cover are the "books" list's.</li>
 * <li>"payTrades": one payment per order {tradeNo, orderNo, accountId, kind ("book" or "train"),
 * payType ("alipay" or "wxpay"), amount, status}: "WAIT_BUYER_PAY" until the payment service
 * reports it paid ("TRADE_SUCCESS"; no payment service runs here, a test plays it).</li>
 * <li>"addresses": delivery addresses {addressId, id, accountId, userName, userPhone, province, city,
 * district, userAddress, isDefault} (the mall's test addresses join it at start, see MallRoutes).</li>
 * <li>"areas": the region picker's provinces, cities and districts {areaCode, name, superiorId}
 * (superiorId 0: a province).</li>
 * <li>"trainCamps": the camp on offer {name, imageUrl, price} (the first is served) and
 * "trainOrders" {orderNo, accountId, tellPhone, payType, price, name, createDate, status}.</li>
 * </ul>
 */
final class OrderRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String PHONE_RULE = "1\\d{10}";
    /** Orders whose books come to this much travel free; smaller ones pay DELIVERY. */
    private static final double FREE_DELIVERY = 68;
    private static final double DELIVERY = 6;

    private final Store store;

    OrderRoutes(StudentServer server) {
        this.store = server.store;
        orderRoutes(server);
        payRoutes(server);
        addressRoutes(server);
        trainRoutes(server);
    }

    private void orderRoutes(StudentServer server) {
        // MyOrderBean {token, currentPage, type, pageSize}: a page of the pupil's orders (MyOrderList),
        // newest first. type -1: all, 0: unpaid (status 0 and 1), 2, 6, 9: that status.
        server.route("buyBook/bookListNew", call -> {
            JsonObject account = call.account();
            int type = call.intParam("type", -1);
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : store.ofAccount("bookOrders", account)) {
                int status = num(order, "orderStatus");
                if (type == -1 || status == type || type == 0 && status == 1) {
                    orders.add(order);
                }
            }
            orders.sort(Comparator.comparing((JsonObject o) -> text(o, "createDate")).thenComparingInt(o -> num(o, "id")).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject order : page(orders, call.intParam("currentPage", 1), call.intParam("pageSize", 10))) {
                rows.add(orderRow(order));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderList", rows);
            return StudentServer.ok(data);
        });
        // GetRemoveOrderBean {token, orderNo}: an unpaid order is cancelled (it moves to 已取消); a
        // cancelled or completed one is removed; a paid one on its way is refused.
        server.route("buyBook/removeOrder", call -> {
            JsonObject order = order(call.account(), call.param("orderNo"));
            int status = num(order, "orderStatus");
            if (status == 0 || status == 1) {
                order.addProperty("orderStatus", 9);
                return reply("200", "订单已取消");
            }
            if (status == 2) {
                throw new StudentServer.Refusal("602", "订单已付款，正在配送中，不能删除");
            }
            store.list("bookOrders").remove(order);
            return reply("200", "订单已删除");
        });
        // AddOrderBean {token, bookId}: the book joins the pupil's open order (a new one when none is
        // open); data.orderNo.
        server.route("buyBook/addOrder", call -> {
            JsonObject account = call.account();
            JsonObject shopBook = store.find("shopBooks", "bookId", call.param("bookId"));
            JsonObject book = store.find("books", "bookId", call.param("bookId"));
            if (shopBook == null || book == null) {
                throw new StudentServer.Refusal("610", "这本书暂不出售");
            }
            JsonObject order = openOrder(account);
            if (order == null) {
                order = new JsonObject();
                int id = store.nextId("bookOrders");
                order.addProperty("id", id);
                order.addProperty("orderNo", "BO" + LocalDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%05d", id));
                order.addProperty("accountId", id(account));
                order.addProperty("orderStatus", 0);
                order.addProperty("createDate", now());
                order.add("books", new JsonArray());
                store.list("bookOrders").add(order);
            }
            JsonObject line = null;
            for (JsonElement e : order.getAsJsonArray("books")) {
                line = text(e.getAsJsonObject(), "bookId").equals(call.param("bookId")) ? e.getAsJsonObject() : line;
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("bookId", num(book, "bookId"));
                line.addProperty("bookName", text(book, "bookName"));
                line.addProperty("coverUrl", text(book, "coverUrl"));
                line.addProperty("bookCount", 0);
                line.addProperty("price", shopBook.get("price").getAsDouble());
                order.getAsJsonArray("books").add(line);
            }
            line.addProperty("bookCount", num(line, "bookCount") + 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", text(order, "orderNo"));
            return StudentServer.ok(data);
        });
        // GetToken {token}: the books and prices of the pupil's open order (BookOrder).
        server.route("buyBook/bookList", call -> {
            JsonObject order = openOrder(call.account());
            if (order == null) {
                throw new StudentServer.Refusal("611", "购物车是空的");
            }
            return StudentServer.ok(bookOrder(order));
        });
        // MyOrderSettlementBean {token, orderNo}: the books and prices of one order (BookOrder).
        server.route("buyBook/toBookList", call -> StudentServer.ok(bookOrder(order(call.account(), call.param("orderNo")))));
    }

    private void payRoutes(StudentServer server) {
        // GET ?token: the address the books go to (DefaultAddress): the default one, else the first.
        server.route("buyBook/getAddress", call -> {
            JsonObject address = defaultAddress(store, call.account());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hasAddress", address != null);
            if (address != null) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("userName", text(address, "userName"));
                info.put("userPhone", text(address, "userPhone"));
                info.put("userAddress", fullAddress(address));
                data.put("addressInfo", info);
            }
            return StudentServer.ok(data);
        });
        // GetAlipayBean {token, orderNo, type}: sends an unpaid order to payment, to the pupil's
        // default address. type "alipay": data is Alipay's signed order string (AlipayOrder);
        // "wxpay": WeChat Pay's prepay fields (WxpayOrder). The trade number is the order number.
        server.route("buyBook/toPayOrder", call -> {
            JsonObject account = call.account();
            JsonObject order = order(account, call.param("orderNo"));
            int status = num(order, "orderStatus");
            if (status != 0 && status != 1) {
                throw new StudentServer.Refusal("620", status == 9 ? "订单已取消，请重新下单" : "订单已支付");
            }
            JsonObject address = defaultAddress(store, account);
            if (address == null) {
                throw new StudentServer.Refusal("621", "地址不能为空，请先添加地址");
            }
            String payType = payType(call.param("type"));
            order.addProperty("orderStatus", 1);
            order.add("address", address.deepCopy());
            double amount = totalPrice(order);
            JsonObject trade = trade(account, text(order, "orderNo"), "book", payType, amount);
            return StudentServer.ok(payData(trade, "蜜蜂阅读图书订单" + text(order, "orderNo")));
        });
        // CheckAliPayBean {token, tradeId}: asks whether the payment service was paid; a paid book
        // order goes on to 待收货.
        server.route("buyBook/checkOrder", call -> {
            JsonObject account = call.account();
            JsonObject trade = store.find("payTrades", "tradeNo", call.param("tradeId"));
            if (trade == null || num(trade, "accountId") != id(account)) {
                throw new StudentServer.Refusal("622", "没有这笔交易");
            }
            if (!"TRADE_SUCCESS".equals(text(trade, "status"))) {
                throw new StudentServer.Refusal("623", "订单未支付");
            }
            JsonObject order = store.find("bookOrders", "orderNo", text(trade, "orderNo"));
            if (order != null && num(order, "orderStatus") <= 1) {
                order.addProperty("orderStatus", 2);
                order.addProperty("payDate", now());
            }
            return reply("200", "支付成功");
        });
    }

    private void addressRoutes(StudentServer server) {
        // GET: the pupil's delivery addresses (AddressBean), the default first.
        server.route("receiverAddress/address", call -> {
            List<JsonObject> addresses = store.ofAccount("addresses", call.account());
            addresses.sort(Comparator.comparingInt((JsonObject a) -> -num(a, "isDefault")).thenComparingInt(a -> num(a, "addressId")));
            return StudentServer.ok(addresses);
        });
        // AddressBean without addressId: a new address; the pupil's first one, or one marked
        // isDefault 1, becomes the default.
        server.route("receiverAddress/add", call -> {
            JsonObject account = call.account();
            JsonObject address = new JsonObject();
            int id = store.nextId("addresses");
            address.addProperty("addressId", id);
            address.addProperty("id", id);
            address.addProperty("accountId", id(account));
            fill(address, call);
            boolean first = store.ofAccount("addresses", account).isEmpty();
            store.list("addresses").add(address);
            address.addProperty("isDefault", 0);
            if (first || call.intParam("isDefault", 0) == 1) {
                makeDefault(account, address);
            }
            return reply("200", "添加成功");
        });
        // AddressBean with addressId: changes the pupil's address; isDefault 1 makes it the default.
        server.route("receiverAddress/modify", call -> {
            JsonObject account = call.account();
            JsonObject address = address(account, call.param("addressId"));
            fill(address, call);
            if (call.intParam("isDefault", 0) == 1) {
                makeDefault(account, address);
            } else {
                address.addProperty("isDefault", 0);
            }
            return reply("200", "修改成功");
        });
        // AddressBean {addressId}: removes the pupil's address; when it was the default, the first
        // one left becomes the default.
        server.route("receiverAddress/remove", call -> {
            JsonObject account = call.account();
            JsonObject address = address(account, call.param("addressId"));
            store.list("addresses").remove(address);
            List<JsonObject> left = store.ofAccount("addresses", account);
            if (num(address, "isDefault") == 1 && !left.isEmpty()) {
                makeDefault(account, left.get(0));
            }
            return reply("200", "删除成功");
        });
        // GET ?superiorId: the regions under a region (0: the provinces), as AreaBean.
        server.route("area/getArea", call -> {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (JsonObject area : store.items("areas")) {
                if (text(area, "superiorId").equals(String.valueOf(call.intParam("superiorId", 0)))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("areaCode", area.get("areaCode").getAsLong());
                    item.put("name", text(area, "name"));
                    areas.add(item);
                }
            }
            return StudentServer.ok(areas);
        });
    }

    private void trainRoutes(StudentServer server) {
        // GET ?token: the camp on offer (TrainInfo).
        server.route("acvitity/payInfo", call -> {
            call.account();
            List<JsonObject> camps = store.items("trainCamps");
            if (camps.isEmpty()) {
                throw new StudentServer.Refusal("630", "暂无可报名的训练营");
            }
            return StudentServer.ok(camps.get(0));
        });
        // TrainBuyBean {token, type, tellPhone}: a train order for the camp, sent to payment; data
        // {orderNo, returnData}: Alipay's order string or WeChat Pay's prepay fields.
        server.route("acvitity/toPayTrainOrder", call -> {
            JsonObject account = call.account();
            String phone = call.param("tellPhone");
            if (phone == null || !phone.trim().matches(PHONE_RULE)) {
                throw new StudentServer.Refusal("631", "请输入正确的手机号码");
            }
            List<JsonObject> camps = store.items("trainCamps");
            if (camps.isEmpty()) {
                throw new StudentServer.Refusal("630", "暂无可报名的训练营");
            }
            JsonObject camp = camps.get(0);
            String payType = payType(call.param("type"));
            JsonObject order = new JsonObject();
            int id = store.nextId("trainOrders");
            order.addProperty("id", id);
            order.addProperty("orderNo", "TO" + LocalDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%05d", id));
            order.addProperty("accountId", id(account));
            order.addProperty("tellPhone", phone.trim());
            order.addProperty("payType", payType);
            order.addProperty("name", text(camp, "name"));
            order.addProperty("price", camp.get("price").getAsString());
            order.addProperty("createDate", now());
            order.addProperty("status", 0);
            store.list("trainOrders").add(order);
            JsonObject trade = trade(account, text(order, "orderNo"), "train", payType, camp.get("price").getAsDouble());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", text(order, "orderNo"));
            data.put("returnData", payData(trade, text(camp, "name")));
            return StudentServer.ok(data);
        });
    }

    /** An order of the list as MyOrderList reads it. */
    private static Map<String, Object> orderRow(JsonObject order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderNo", text(order, "orderNo"));
        row.put("orderStatus", num(order, "orderStatus"));
        row.put("createDate", text(order, "createDate"));
        int count = 0;
        List<Map<String, Object>> books = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("books")) {
            JsonObject line = e.getAsJsonObject();
            count += num(line, "bookCount");
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("bookName", text(line, "bookName"));
            book.put("coverUrl", text(line, "coverUrl"));
            book.put("bookCount", num(line, "bookCount"));
            book.put("price", money(line.get("price").getAsDouble()));
            books.add(book);
        }
        row.put("bookCount", count);
        row.put("totalPrice", money(totalPrice(order)));
        row.put("bookOrderDetailDtos", books);
        return row;
    }

    /** An order's books and prices as BookOrder reads them. */
    private static Map<String, Object> bookOrder(JsonObject order) {
        List<Map<String, Object>> books = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("books")) {
            JsonObject line = e.getAsJsonObject();
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("bookId", num(line, "bookId"));
            book.put("coverUrl", text(line, "coverUrl"));
            book.put("bookCount", num(line, "bookCount"));
            book.put("price", line.get("price").getAsDouble());
            book.put("bookPrice", cents(num(line, "bookCount") * line.get("price").getAsDouble()));
            book.put("bookName", text(line, "bookName"));
            books.add(book);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bookPrice", booksPrice(order));
        data.put("deliverPrice", deliverPrice(order));
        data.put("totalPrice", totalPrice(order));
        data.put("orderNo", text(order, "orderNo"));
        data.put("bookList", books);
        return data;
    }

    private static double booksPrice(JsonObject order) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("books")) {
            sum += num(e.getAsJsonObject(), "bookCount") * e.getAsJsonObject().get("price").getAsDouble();
        }
        return cents(sum);
    }

    private static double deliverPrice(JsonObject order) {
        return booksPrice(order) >= FREE_DELIVERY || booksPrice(order) == 0 ? 0 : DELIVERY;
    }

    private static double totalPrice(JsonObject order) {
        return cents(booksPrice(order) + deliverPrice(order));
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The pupil's order of this number. */
    private JsonObject order(JsonObject account, String orderNo) {
        JsonObject order = store.find("bookOrders", "orderNo", orderNo);
        if (order == null || num(order, "accountId") != id(account)) {
            throw new StudentServer.Refusal("601", "订单不存在");
        }
        return order;
    }

    /** The pupil's newest order still open for books (status 0), or null. */
    private JsonObject openOrder(JsonObject account) {
        JsonObject open = null;
        for (JsonObject order : store.ofAccount("bookOrders", account)) {
            if (num(order, "orderStatus") == 0 && (open == null || num(order, "id") > num(open, "id"))) {
                open = order;
            }
        }
        return open;
    }

    private static String payType(String type) {
        if (!"alipay".equals(type) && !"wxpay".equals(type)) {
            throw new StudentServer.Refusal("624", "请选择支付方式");
        }
        return type;
    }

    /** The payment of an order (one per order: paying again with another type replaces its type). */
    private JsonObject trade(JsonObject account, String orderNo, String kind, String payType, double amount) {
        JsonObject trade = store.find("payTrades", "tradeNo", orderNo);
        if (trade == null) {
            trade = new JsonObject();
            trade.addProperty("tradeNo", orderNo);
            trade.addProperty("orderNo", orderNo);
            trade.addProperty("accountId", id(account));
            trade.addProperty("kind", kind);
            trade.addProperty("status", "WAIT_BUYER_PAY");
            store.list("payTrades").add(trade);
        }
        trade.addProperty("payType", payType);
        trade.addProperty("amount", money(amount));
        trade.addProperty("createTime", now());
        return trade;
    }

    /** What the payment service's app is handed: Alipay's order string, or WeChat Pay's prepay fields. */
    private static Object payData(JsonObject trade, String subject) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if ("alipay".equals(text(trade, "payType"))) {
            String content = "{\"out_trade_no\":\"" + text(trade, "tradeNo") + "\",\"total_amount\":\"" + text(trade, "amount")
                    + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            return "app_id=2021000000000000&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(text(trade, "createTime"), StandardCharsets.UTF_8) + "&version=1.0&sign=" + nonce;
        }
        Map<String, Object> prepay = new LinkedHashMap<>();
        prepay.put("appid", "wx0000000000000000");
        prepay.put("partnerid", "1900000000");
        prepay.put("prepayid", "wx" + text(trade, "tradeNo"));
        prepay.put("noncestr", nonce);
        prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.put("sign", nonce.toUpperCase());
        return prepay;
    }

    /** The pupil's default address, else the first, else null. */
    /** The account's default address, else its first, or null (the mall's gifts are sent there too). */
    static JsonObject defaultAddress(Store store, JsonObject account) {
        JsonObject first = null;
        for (JsonObject address : store.ofAccount("addresses", account)) {
            if (num(address, "isDefault") == 1) {
                return address;
            }
            first = first == null ? address : first;
        }
        return first;
    }

    private static String fullAddress(JsonObject address) {
        return text(address, "province") + text(address, "city") + text(address, "district") + text(address, "userAddress");
    }

    private void makeDefault(JsonObject account, JsonObject chosen) {
        for (JsonObject address : store.ofAccount("addresses", account)) {
            address.addProperty("isDefault", address == chosen ? 1 : 0);
        }
    }

    /** The pupil's address of this id. */
    private JsonObject address(JsonObject account, String addressId) {
        JsonObject address = store.find("addresses", "addressId", addressId);
        if (address == null || num(address, "accountId") != id(account)) {
            throw new StudentServer.Refusal("640", "地址不存在");
        }
        return address;
    }

    /** Sets an address's fields from an AddressBean sent: receiver, phone, region and street. */
    private static void fill(JsonObject address, StudentServer.Call call) {
        String name = call.param("userName");
        String phone = call.param("userPhone");
        String street = call.param("userAddress");
        if (name == null || name.trim().isEmpty() || street == null || street.trim().isEmpty()) {
            throw new StudentServer.Refusal("641", "请填写收货人和详细地址");
        }
        if (phone == null || !phone.trim().matches(PHONE_RULE)) {
            throw new StudentServer.Refusal("642", "请输入正确的手机号码");
        }
        if (call.param("province") == null || call.param("city") == null || call.param("district") == null) {
            throw new StudentServer.Refusal("643", "请选择省市区");
        }
        address.addProperty("userName", name.trim());
        address.addProperty("userPhone", phone.trim());
        address.addProperty("province", call.param("province"));
        address.addProperty("city", call.param("city"));
        address.addProperty("district", call.param("district"));
        address.addProperty("userAddress", street.trim());
    }

    private static <T> List<T> page(List<T> items, int page, int pageSize) {
        int from = Math.min(items.size(), Math.max(0, (page - 1) * pageSize));
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    private static Map<String, Object> reply(String code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rspCode", code);
        reply.put("rspMsg", message);
        return reply;
    }

    private static String now() {
        return LocalDateTime.now(ZoneId.systemDefault()).format(TIME);
    }

    private static int id(JsonObject account) {
        return account.get("id").getAsInt();
    }
}
