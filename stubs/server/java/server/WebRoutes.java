// Part of the stand-in for the app's server (see StudentServer): the requests of messages, rankings, study travel and the activity pages.
package server;

import static server.Store.num;
import static server.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

final class WebRoutes {

    /** The bucket the app's uploads and pictures are in (the app's ApiConfig.ossBucket). */
    private static final String BUCKET = "student-files";

    private final StudentServer server;
    private final Store store;

    WebRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // GET: the rule pages that the app's WebActivity shows by "type"; data is the rule's HTML.
        for (String rule : new String[]{"index/getRankRule", "login/queryLoginRule", "read/honorRollRule"}) {
            server.route(rule, call -> StudentServer.ok(html(store.find("webPages", "page", rule))));
        }
        // POST {token, type}: the ranking by honey (experienceScore) of the pupil's class ("1"),
        // grade ("2") or school ("3"), the pupil's own card beside it (NewClassList).
        server.route("index/getClassRank", call -> {
            JsonObject me = call.account();
            if (text(me, "classId").isEmpty()) {
                throw new StudentServer.Refusal("240", "请先绑定班级");
            }
            String type = call.param("type");
            List<JsonObject> pupils = new ArrayList<>();
            for (JsonObject pupil : store.items("accounts")) {
                boolean near = "3".equals(type) ? same(pupil, me, "schoolId")
                        : "2".equals(type) ? same(pupil, me, "schoolId") && same(pupil, me, "gradeNum")
                        : same(pupil, me, "classId");
                if (near) {
                    pupils.add(pupil);
                }
            }
            pupils.sort(Comparator.comparingInt((JsonObject p) -> -num(p, "experienceScore")).thenComparingInt(p -> num(p, "id")));
            List<Map<String, Object>> ranked = new ArrayList<>();
            Map<String, Object> mine = null;
            for (JsonObject pupil : pupils) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("studentId", text(pupil, "id"));
                row.put("sort", String.valueOf(rank(pupils, pupil, p -> num(p, "experienceScore"))));
                row.put("stringVal", String.valueOf(num(pupil, "experienceScore")));
                row.put("numValue", num(pupil, "experienceScore"));
                row.put("studentName", text(pupil, "userName"));
                row.put("studentAvatar", fileUrl(text(pupil, "imageUrl")));
                ranked.add(row);
                if (num(pupil, "id") == num(me, "id")) {
                    mine = row;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalStudentNum", String.valueOf(pupils.size()));
            data.put("currentStudent", mine);
            data.put("classRankInfo", ranked);
            return StudentServer.ok(data);
        });
        // GET ?token&currentPage&pageSize: the pupil's messages, newest first (MessageBean); readStatus
        // 1 read, 2 unread; each links to its page.
        server.route("message/list", call -> {
            JsonObject me = call.account();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject message : store.items("webMessages")) {
                if (num(message, "accountId") == num(me, "id")) {
                    mine.add(message);
                }
            }
            mine.sort(Comparator.comparing((JsonObject m) -> text(m, "time")).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject message : mine) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("messageId", text(message, "id"));
                row.put("messageTitle", text(message, "title"));
                row.put("messageContent", text(message, "content"));
                row.put("messageDate", String.valueOf(millis(text(message, "time"))));
                row.put("messageRecipient", text(me, "userName"));
                row.put("readStatus", message.get("read").getAsBoolean() ? 1 : 2);
                row.put("messageUrl", server.webUrl() + "message/1/detail?messageId=" + text(message, "id"));
                rows.add(row);
            }
            int size = Math.max(1, call.intParam("pageSize", 10));
            int current = Math.max(1, call.intParam("currentPage", 1));
            int from = Math.min(rows.size(), (current - 1) * size);
            Map<String, Object> reply = StudentServer.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            reply.put("total", rows.size());
            reply.put("currentPage", current);
            reply.put("pageSize", size);
            reply.put("pages", (rows.size() + size - 1) / size);
            reply.put("Pages", (rows.size() + size - 1) / size);
            return reply;
        });
        // GET ?token: every message of the pupil is marked read.
        server.route("message/batch", call -> {
            JsonObject me = call.account();
            for (JsonObject message : store.items("webMessages")) {
                if (num(message, "accountId") == num(me, "id")) {
                    message.addProperty("read", true);
                }
            }
            Map<String, Object> reply = StudentServer.ok(null);
            reply.put("rspMsg", "已全部标为已读");
            return reply;
        });
        // GetNewsBean {token, currentPage, pageSize, newsType}: study-travel news (NewsBean, code/msg):
        // newsType "3" the latest first, "4" the most read first; each links to its page.
        server.route("news/getEducationNewsList", call -> {
            call.account();
            List<JsonObject> news = store.items("educationNews");
            news.sort("4".equals(call.param("newsType"))
                    ? Comparator.comparingInt((JsonObject n) -> -num(n, "views"))
                    : Comparator.comparing((JsonObject n) -> text(n, "publishDate")).reversed());
            int size = Math.max(1, call.intParam("pageSize", 10));
            int current = Math.max(1, call.intParam("currentPage", 1));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject item : news.subList(Math.min(news.size(), (current - 1) * size), Math.min(news.size(), current * size))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("newsId", text(item, "newsId"));
                row.put("newsTitle", text(item, "newsTitle"));
                row.put("newsSummary", text(item, "newsSummary"));
                row.put("imageUrl", fileUrl(text(item, "imageUrl")));
                row.put("educationNewsInfoUrl", server.webUrl() + "news/1/detail?newsId=" + text(item, "newsId"));
                rows.add(row);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", "200");
            reply.put("msg", "成功");
            reply.put("data", rows);
            return reply;
        });
        // GET ?token: the pupil's talent rows of this week / this month among the classmates
        // (TalentShowWeek / TalentShowMonth).
        server.route("index/weekCowman", call -> talents(call.account(),
                LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), "本周"));
        server.route("index/monthCowman", call -> talents(call.account(), LocalDate.now().withDayOfMonth(1), "本月"));
    }

    /**
     * Four talent rows, each a count since the period's first day and the pupil's place among the
     * classmates: honey gained (mallPoints), days signed in (mallSignIns), reading check-ins
     * (readShares of a reading task) and classmates' shares supported. A row whose place is first
     * (with a count) has mark "1": its button reads btnName.
     */
    private Map<String, Object> talents(JsonObject me, LocalDate since, String period) {
        String from = since.toString();
        Map<Integer, int[]> counts = new HashMap<>();
        List<JsonObject> classmates = new ArrayList<>();
        for (JsonObject pupil : store.items("accounts")) {
            if (!text(me, "classId").isEmpty() && same(pupil, me, "classId") || num(pupil, "id") == num(me, "id")) {
                classmates.add(pupil);
                counts.put(num(pupil, "id"), new int[4]);
            }
        }
        for (JsonObject entry : store.items("mallPoints")) {
            int[] c = counts.get(num(entry, "accountId"));
            if (c != null && num(entry, "integralPrice") > 0 && text(entry, "recordTime").compareTo(from) >= 0) {
                c[0] += num(entry, "integralPrice");
            }
        }
        for (JsonObject signIn : store.items("mallSignIns")) {
            int[] c = counts.get(num(signIn, "accountId"));
            if (c != null && text(signIn, "date").compareTo(from) >= 0) {
                c[1]++;
            }
        }
        for (JsonObject share : store.items("readShares")) {
            if (text(share, "publishDate").compareTo(from) < 0) {
                continue;
            }
            int[] c = counts.get(num(share, "accountId"));
            if (c != null && num(share, "readId") > 0) {
                c[2]++;
            }
            if (share.has("supporters")) {
                for (JsonElement supporter : share.getAsJsonArray("supporters")) {
                    int[] s = counts.get(supporter.getAsInt());
                    if (s != null) {
                        s[3]++;
                    }
                }
            }
        }
        String[] keys = {"aidou", "login", "readingRegister", "supportOther"};
        String[] names = {"爱豆达人", "登录达人", "打卡达人", "助力达人"};
        String[] units = {"获得%d克蜂蜜", "登录%d天", "阅读打卡%d次", "助力同学%d次"};
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            int k = i;
            int count = counts.get(num(me, "id"))[k];
            int place = rank(classmates, me, p -> counts.get(num(p, "id"))[k]);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", names[i]);
            row.put("rank", "第" + place + "名");
            row.put("content", period + String.format(units[i], count));
            row.put("mark", place == 1 && count > 0 ? "1" : "0");
            row.put("btnName", "保持第一");
            row.put("promptContent", place == 1 && count > 0 ? "你是班级第一名" : "继续加油，争取班级第一");
            data.put(keys[i], row);
        }
        return StudentServer.ok(data);
    }

    /** The app's own web pages (App.H5_BASE_URL): "module/{version}/action" as in webPages, a message's or a news item's page. */
    void page(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().replaceFirst("^/student/", "").split("/");
        String page = parts.length == 3 ? parts[0] + "/" + parts[2] : String.join("/", parts);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String html;
        synchronized (store) {
            JsonObject item = "message/detail".equals(page) ? store.find("webMessages", "id", query.get("messageId"))
                    : "news/detail".equals(page) ? store.find("educationNews", "newsId", query.get("newsId"))
                    : store.find("webPages", "page", page);
            html = item == null ? null : "message/detail".equals(page) ? html(text(item, "title"), text(item, "content"))
                    : "news/detail".equals(page) ? html(text(item, "newsTitle"), text(item, "content")) : html(item);
        }
        StudentServer.log("GET page " + page + (html == null ? " -> 404" : ""));
        byte[] bytes = (html == null ? html("页面不存在", "") : html).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String html(JsonObject page) {
        return page == null ? null : html(text(page, "title"), text(page, "body"));
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** 1 + the number of pupils with a greater value. */
    private static int rank(List<JsonObject> pupils, JsonObject pupil, ToIntFunction<JsonObject> value) {
        int place = 1;
        for (JsonObject other : pupils) {
            if (value.applyAsInt(other) > value.applyAsInt(pupil)) {
                place++;
            }
        }
        return place;
    }

    /** Where a picture that the data names by its file store key is read from ("" for none). */
    private String fileUrl(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : server.ossEndpoint() + "/" + BUCKET + "/" + key;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad message time " + time, e);
        }
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return !text(a, field).isEmpty() && text(a, field).equals(text(b, field));
    }
}
