// Part of the stand-in for the app's server (see StudentServer): the requests of sinology audio and the Eagle courses.
package server;

import static server.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data lists: sinologyAlbums {sinologyId, title, coverUrl, introduce, actorName, isFree ("1" a
 * free audio), type (1 a chant course)}, sinologyChapters {chapterId, sinologyId, chapterTitle,
 * viewCount, createDate, time (seconds), downloadUrl} (an album's plays are the sum of its chapters'),
 * eagleBanners {imgUrl, page (a page of the app's web host, "" for none)}, eagleGrades, eagleMonths,
 * eagleCourses {eagleId, grade, month, bookName, author, publisher, isbn, coverUrl, introduce,
 * introduction, voiceUrl, shopPrice, marketPrice, videos [{index, title, createDate, viewCount,
 * voiceLength, voiceUrl}]}, eagleOrders {orderNo, accountId, eagleId, type, paid, price, createTime}
 * (a paid order signs its account up for the course). Covers and media are file-store keys, answered
 * as addresses on this server ("media/" + key), except the Eagle covers, which the app itself puts
 * behind its image host.
 */
final class AudioRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StudentServer server;
    private final Store store;

    AudioRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;

        // ElleViaBean {token, type, currentPage, pageSize, isFree}: the free audios (isFree "1") or
        // the chant courses (type 1) of a page (ElleVia: data.typeList).
        server.route("sinology/sinologyList", call -> {
            call.account();
            boolean free = "1".equals(call.param("isFree"));
            int type = call.intParam("type", 0);
            List<JsonObject> albums = new ArrayList<>();
            for (JsonObject album : store.items("sinologyAlbums")) {
                if (free ? "1".equals(text(album, "isFree")) : !"1".equals(text(album, "isFree")) && album.get("type").getAsInt() == type) {
                    albums.add(album);
                }
            }
            return StudentServer.ok(typeList(page(albums, call.intParam("currentPage", 1), call.intParam("pageSize", 10))));
        });
        // ElleViaBean {token} (no page asked: the first ten): the albums most played.
        server.route("sinology/hotSinologyList", call -> {
            call.account();
            List<JsonObject> albums = store.items("sinologyAlbums");
            albums.sort(Comparator.comparingInt(this::plays).reversed());
            return StudentServer.ok(typeList(page(albums, call.intParam("currentPage", 1), call.intParam("pageSize", 10))));
        });
        // SinologyInfoBean {token, sinologyId}: the album's chapters (SinologyInfo: data.chapterList).
        server.route("sinology/sinologyInfo", call -> {
            call.account();
            album(call.param("sinologyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject chapter : chaptersOf(call.param("sinologyId"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("chapterId", chapter.get("chapterId").getAsInt());
                item.put("chapterTitle", text(chapter, "chapterTitle"));
                item.put("viewCount", chapter.get("viewCount").getAsInt());
                item.put("createDate", text(chapter, "createDate"));
                item.put("time", chapter.get("time").getAsInt());
                item.put("downloadUrl", media(text(chapter, "downloadUrl")));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chapterList", list);
            return StudentServer.ok(data);
        });
        // GET ?chapterId: what the player shares of a chapter (Share: shareTitle, shareUrl, shareContent).
        server.route("sinology/share", call -> {
            JsonObject chapter = chapter(call.param("chapterId"));
            JsonObject album = album(text(chapter, "sinologyId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shareTitle", text(chapter, "chapterTitle"));
            data.put("shareUrl", server.webUrl() + "sinology/1/chapter?chapterId=" + text(chapter, "chapterId"));
            data.put("shareContent", "我在听《" + text(album, "title") + "》：" + text(chapter, "chapterTitle"));
            return StudentServer.ok(data);
        });
        // ViewCountBean {token, chapterId}: one more play of the chapter (and so of its album).
        server.route("sinology/updateViewCount", call -> {
            call.account();
            JsonObject chapter = chapter(call.param("chapterId"));
            chapter.addProperty("viewCount", chapter.get("viewCount").getAsInt() + 1);
            return StudentServer.ok(null);
        });

        // GET ?token: the Eagle banners (EagleBanner: imgUrl, httpUrl).
        server.route("eagle/banner", call -> {
            call.account();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject banner : store.items("eagleBanners")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("imgUrl", media(text(banner, "imgUrl")));
                item.put("httpUrl", text(banner, "page").isEmpty() ? "" : server.webUrl() + text(banner, "page"));
                list.add(item);
            }
            return StudentServer.ok(list);
        });
        // GET (no parameters; the token header only): the grade tabs and the month list.
        server.route("eagle/grade", call -> {
            call.account();
            return StudentServer.ok(store.list("eagleGrades"));
        });
        server.route("eagle/month", call -> {
            call.account();
            return StudentServer.ok(store.list("eagleMonths"));
        });
        // CourseListBean {token, month, grade, currentPage, pageSize}: the courses of a grade and month,
        // paged; without a month (the list asks before the months have come), the first month's.
        server.route("eagle/getList", call -> {
            JsonObject account = call.account();
            String asked = call.param("month");
            String month = (asked == null || asked.isEmpty()) && store.list("eagleMonths").size() > 0
                    ? text(store.list("eagleMonths").get(0).getAsJsonObject(), "month") : asked;
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject course : store.items("eagleCourses")) {
                if (course.get("grade").getAsInt() == call.intParam("grade", 0) && text(course, "month").equals(month)) {
                    courses.add(course);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject course : page(courses, call.intParam("currentPage", 1), call.intParam("pageSize", 10))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("eagleId", course.get("eagleId").getAsInt());
                row.put("bookName", text(course, "bookName"));
                row.put("coverUrl", text(course, "coverUrl"));
                row.put("introduce", text(course, "introduce"));
                row.put("voiceUrl", media(text(course, "voiceUrl")));
                rows.add(row);
            }
            Map<String, Object> reply = StudentServer.ok(rows);
            reply.put("signMsg", courses.stream().anyMatch(c -> signedUp(account, c)) ? "" : "购买课程后即可收听全部音频");
            return reply;
        });
        // EagleDetailBean {token, eagleId}: the course, whether the pupil is signed up (isSign 1) and its episodes.
        server.route("eagle/eagleDetail", call -> {
            JsonObject account = call.account();
            JsonObject course = course(call.param("eagleId"));
            Map<String, Object> book = new LinkedHashMap<>();
            for (String field : new String[]{"bookName", "author", "publisher", "isbn", "coverUrl", "introduction"}) {
                book.put(field, text(course, field));
            }
            List<Map<String, Object>> videos = new ArrayList<>();
            for (JsonElement e : course.getAsJsonArray("videos")) {
                JsonObject video = e.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("index", video.get("index").getAsInt());
                item.put("title", text(video, "title"));
                item.put("createDate", text(video, "createDate"));
                item.put("viewCount", video.get("viewCount").getAsInt());
                item.put("voiceLength", text(video, "voiceLength"));
                item.put("voiceUrl", media(text(video, "voiceUrl")));
                videos.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shopPrice", course.get("shopPrice").getAsDouble());
            data.put("marketPrice", course.get("marketPrice").getAsDouble());
            data.put("isSign", signedUp(account, course) ? 1 : 0);
            data.put("bookDetail", book);
            data.put("bookVideos", videos);
            return StudentServer.ok(data);
        });
        // EagleDetailBean {token, eagleId}: the course's price (BookBuyInfo reads only the codes).
        server.route("eagle/buyInfo", call -> {
            call.account();
            JsonObject course = course(call.param("eagleId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shopPrice", course.get("shopPrice").getAsDouble());
            data.put("bookName", text(course, "bookName"));
            return StudentServer.ok(data);
        });
        // PlayCountBean {token, eagleId, index}: one more play of the episode.
        server.route("eagle/updateView", call -> {
            call.account();
            JsonObject course = course(call.param("eagleId"));
            for (JsonElement e : course.getAsJsonArray("videos")) {
                JsonObject video = e.getAsJsonObject();
                if (video.get("index").getAsInt() == call.intParam("index", -1)) {
                    video.addProperty("viewCount", video.get("viewCount").getAsInt() + 1);
                    return StudentServer.ok(null);
                }
            }
            throw new StudentServer.Refusal("203", "没有这一集");
        });
        // EagleCourseBuyBean {token, eagleId, type "alipay"|"wxpay"}: a new unpaid order of the course,
        // with what the payment app needs (Alipay: the order string; WeChat: the PayReq fields).
        server.route("eagle/toPayOrder", call -> {
            JsonObject account = call.account();
            JsonObject course = course(call.param("eagleId"));
            String type = call.param("type");
            if (!"alipay".equals(type) && !"wxpay".equals(type)) {
                throw new StudentServer.Refusal("204", "请选择支付方式");
            }
            if (signedUp(account, course)) {
                throw new StudentServer.Refusal("202", "您已购买过该课程");
            }
            LocalDateTime now = LocalDateTime.now();
            String orderNo = "EA" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%05d", store.list("eagleOrders").size() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.addProperty("accountId", account.get("id").getAsInt());
            order.addProperty("eagleId", course.get("eagleId").getAsInt());
            order.addProperty("type", type);
            order.addProperty("paid", false);
            order.addProperty("price", course.get("shopPrice").getAsDouble());
            order.addProperty("createTime", now.format(TIME));
            store.list("eagleOrders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", orderNo);
            if ("alipay".equals(type)) {
                data.put("returnData", "app_id=stand-in&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + orderNo
                        + "\",\"total_amount\":\"" + course.get("shopPrice").getAsDouble() + "\",\"subject\":\"" + text(course, "bookName") + "\"}");
            } else {
                Map<String, Object> pay = new LinkedHashMap<>();
                pay.put("partnerid", "stand-in");
                pay.put("prepayid", "wx" + orderNo);
                pay.put("noncestr", Long.toHexString(System.nanoTime()));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("sign", "stand-in");
                data.put("returnData", pay);
            }
            return StudentServer.ok(data);
        });
        // EagleCheckAliPayBean {token, orderNo}: whether the caller's order is paid (then it signs up).
        server.route("eagle/checkOrder", call -> {
            JsonObject account = call.account();
            JsonObject order = store.find("eagleOrders", "orderNo", call.param("orderNo"));
            if (order == null || order.get("accountId").getAsInt() != account.get("id").getAsInt()) {
                throw new StudentServer.Refusal("205", "订单不存在");
            }
            if (!order.get("paid").getAsBoolean()) {
                throw new StudentServer.Refusal("206", "订单未支付");
            }
            return StudentServer.ok(null);
        });
    }

    /** The address a file-store key is served at. */
    private String media(String key) {
        return key.isEmpty() ? "" : server.ossEndpoint() + "/media/" + key;
    }

    private static <T> List<T> page(List<T> items, int currentPage, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int from = (Math.max(currentPage, 1) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private JsonObject album(String sinologyId) {
        JsonObject album = store.find("sinologyAlbums", "sinologyId", sinologyId);
        if (album == null) {
            throw new StudentServer.Refusal("201", "专辑不存在");
        }
        return album;
    }

    private JsonObject chapter(String chapterId) {
        JsonObject chapter = store.find("sinologyChapters", "chapterId", chapterId);
        if (chapter == null) {
            throw new StudentServer.Refusal("202", "章节不存在");
        }
        return chapter;
    }

    private List<JsonObject> chaptersOf(String sinologyId) {
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonObject chapter : store.items("sinologyChapters")) {
            if (text(chapter, "sinologyId").equals(sinologyId)) {
                chapters.add(chapter);
            }
        }
        return chapters;
    }

    private int plays(JsonObject album) {
        int plays = 0;
        for (JsonObject chapter : chaptersOf(text(album, "sinologyId"))) {
            plays += chapter.get("viewCount").getAsInt();
        }
        return plays;
    }

    /** ElleVia's data: {typeList: [{sinologyId, title, coverUrl, introduce, actorName, chapterCount, viewCount}]}. */
    private Map<String, Object> typeList(List<JsonObject> albums) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject album : albums) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sinologyId", album.get("sinologyId").getAsInt());
            item.put("title", text(album, "title"));
            item.put("coverUrl", media(text(album, "coverUrl")));
            item.put("introduce", text(album, "introduce"));
            item.put("actorName", text(album, "actorName"));
            item.put("chapterCount", String.valueOf(chaptersOf(text(album, "sinologyId")).size()));
            item.put("viewCount", String.valueOf(plays(album)));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("typeList", list);
        return data;
    }

    private JsonObject course(String eagleId) {
        JsonObject course = store.find("eagleCourses", "eagleId", eagleId);
        if (course == null) {
            throw new StudentServer.Refusal("201", "课程不存在");
        }
        return course;
    }

    /** Whether the pupil has a paid order of the course. */
    private boolean signedUp(JsonObject account, JsonObject course) {
        for (JsonObject order : store.items("eagleOrders")) {
            if (order.get("accountId").getAsInt() == account.get("id").getAsInt()
                    && order.get("eagleId").getAsInt() == course.get("eagleId").getAsInt() && order.get("paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
