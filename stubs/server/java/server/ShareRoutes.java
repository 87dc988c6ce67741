// Part of the stand-in for the app's server (see StudentServer): the requests of reading shares, the reading contest, dynamics and class read results.
package server;

import static server.Store.num;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data: "readShares" (BookRoutes writes them: a check-in's note or a posted share; its shareList, support and
 * comment routes serve the lists, likes and replies), "activities" (the reading contests), "reciteRecords" (the
 * class's recitations: accountId, userName, classId, date "yyyy-MM-dd", taskScore, aidou, voiceUrl) and, read
 * only, "taskResults" (the tests taken, TaskRoutes writes them) and "readTasks". A contest of "activities":
 * activityId, activityName, activityImage (a file store key), startDate and endDate ("yyyy-MM-dd"; its state
 * follows from today), testType (1 its must-read books, 2 those and one chosen, 3 one chosen), mustRead and
 * optionalRead (book ids), desc, detail (HTML).
 */
final class ShareRoutes {

    /** A contest's state as the app's tabs ask for it: 1 进行中, 2 未开始, 3 已结束 (0 asks for all). */
    static final int RUNNING = 1;
    static final int COMING = 2;
    static final int ENDED = 3;

    private final StudentServer server;
    private final Store store;

    ShareRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // GET ?token: LatestScoreBean, the five ability scores of the pupil's last test (0s before any); num is
        // the number of tests taken.
        server.route("ability/latestScore", call -> {
            JsonObject me = call.account();
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject result : store.items("taskResults")) {
                if (num(result, "accountId") == num(me, "id")) {
                    results.add(result);
                }
            }
            JsonObject last = results.isEmpty() ? new JsonObject() : results.get(results.size() - 1);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String ability : new String[]{"knowScore", "recapitulationScore", "inferenceScore", "appreciationScore", "creationScore"}) {
                data.put(ability, num(last, ability));
            }
            data.put("num", results.size());
            return StudentServer.ok(data);
        });
        // GET ?token&shareId: ShareDetialBean, one share with its likes and replies; another pupil's private one
        // is not shown.
        server.route("readShare/detail", call -> {
            JsonObject me = call.account();
            JsonObject share = visibleShare(call.param("shareId"), me);
            List<String> names = new ArrayList<>();
            for (JsonElement id : array(share, "supporters")) {
                names.add(text(store.find("accounts", "id", id.getAsString()), "userName"));
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("contentTitle", text(share, "title"));
            content.put("imageUrl", text(share, "avatar"));
            content.put("publishDate", text(share, "publishDate"));
            content.put("shareContent", text(share, "content"));
            content.put("shareContentId", num(share, "shareContentId"));
            content.put("username", text(share, "userName"));
            content.put("voiceUrl", text(share, "voiceUrl"));
            content.put("shareImagesUrl", array(share, "images"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("supportCount", names.size());
            detail.put("supportUserName", String.join("、", names));
            detail.put("shareContent", content);
            detail.put("commentList", array(share, "comments"));
            return StudentServer.ok(detail);
        });
        // RemoveDetialBean {token, shareId}: the pupil deletes a share of their own, with its likes and replies.
        server.route("readShare/remove", call -> {
            JsonObject me = call.account();
            JsonObject share = visibleShare(call.param("shareId"), me);
            if (num(share, "accountId") != num(me, "id")) {
                throw new StudentServer.Refusal("201", "只能删除自己发布的动态");
            }
            store.list("readShares").remove(share);
            StudentServer.log("share " + num(share, "shareContentId") + " removed by " + text(me, "userName"));
            return StudentServer.ok("");
        });
        // GET ?token&currentPage&pageSize: ReadZoneBean, the pupil's own shares ("我的动态"), newest first;
        // createDate in ms, shareType 1 a posted share, 2 a check-in's note.
        server.route("readShare/list", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> mine = new ArrayList<>();
            List<JsonObject> shares = store.items("readShares");
            for (int i = shares.size() - 1; i >= 0; i--) {
                JsonObject share = shares.get(i);
                if (num(share, "accountId") == num(me, "id")) {
                    Map<String, Object> zone = new LinkedHashMap<>();
                    zone.put("createDate", String.valueOf(parse("yyyy-MM-dd HH:mm:ss", text(share, "publishDate"))));
                    zone.put("shareId", text(share, "shareContentId"));
                    zone.put("shareType", num(share, "readId") == 0 ? "1" : "2");
                    zone.put("shareTitle", text(share, "title").isEmpty() ? text(share, "content") : text(share, "title"));
                    mine.add(zone);
                }
            }
            return paged(mine, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
        });
        // GetBookDetailBean {token}: BookHisBean, the books the pupil has read tasks of (the compose screen's
        // title suggestions).
        server.route("book/mybook", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> books = new ArrayList<>();
            Set<Integer> seen = new HashSet<>();
            for (JsonObject task : store.items("readTasks")) {
                if (num(task, "accountId") == num(me, "id") && seen.add(num(task, "bookId"))) {
                    Map<String, Object> book = new LinkedHashMap<>();
                    book.put("bookId", num(task, "bookId"));
                    book.put("bookName", text(task, "bookName"));
                    books.add(book);
                }
            }
            return StudentServer.ok(books);
        });
        // GET ?currentPage&pageSize&status: CalvaNoBean {records, size, pages, page, total}, the contests of that
        // state (0: all), the latest start first; evaluation: the pupil has taken its test.
        server.route("activity/activityList", call -> {
            JsonObject me = call.account();
            int wanted = call.intParam("status", 0);
            List<JsonObject> contests = store.items("activities");
            contests.sort(Comparator.comparing((JsonObject c) -> text(c, "startDate")).reversed());
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject contest : contests) {
                int status = status(contest);
                if (wanted == 0 || wanted == status) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("activityDate", text(contest, "startDate") + " 至 " + text(contest, "endDate"));
                    record.put("activityId", num(contest, "activityId"));
                    record.put("activityImage", server.ossEndpoint() + "/student-files/" + text(contest, "activityImage"));
                    record.put("activityName", text(contest, "activityName"));
                    record.put("status", status);
                    record.put("statusDesc", status == RUNNING ? "进行中" : status == COMING ? "未开始" : "已结束");
                    record.put("toLink", status == RUNNING);
                    record.put("linkUrl", server.webUrl() + "activity/1/contestDetail");
                    record.put("participate", participants(contest).size());
                    record.put("evaluation", participants(contest).contains(num(me, "id")));
                    records.add(record);
                }
            }
            Map<String, Object> page = page(records, call.intParam("currentPage", 1), call.intParam("pageSize", 10));
            return StudentServer.ok(page);
        });
        // GET ?activityId&token: ChooseBooksBean, the contest's books (mustRead 1 must-read, 2 to choose from;
        // tested: the pupil took the contest's test on it). 251 for a contest that has not started.
        server.route("activity/selection", call -> {
            JsonObject me = call.account();
            JsonObject contest = store.find("activities", "activityId", call.param("activityId"));
            if (contest == null) {
                throw new StudentServer.Refusal("201", "没有这个活动");
            }
            if (status(contest) == COMING) {
                throw new StudentServer.Refusal("251", "活动尚未开始，" + text(contest, "startDate") + " 开始测评");
            }
            Set<Integer> tested = new HashSet<>();
            for (JsonObject result : store.items("taskResults")) {
                if (num(result, "accountId") == num(me, "id") && num(result, "activityId") == num(contest, "activityId")) {
                    tested.add(num(result, "activityBookId"));
                    for (JsonElement answer : array(result, "answers")) {
                        tested.add(num(answer.getAsJsonObject(), "bookId"));
                    }
                }
            }
            Map<String, Object> selection = new LinkedHashMap<>();
            selection.put("desc", text(contest, "desc"));
            selection.put("testType", num(contest, "testType"));
            selection.put("mustRead", books(array(contest, "mustRead"), 1, tested));
            selection.put("optionalRead", books(array(contest, "optionalRead"), 2, tested));
            selection.put("detail", text(contest, "detail"));
            return StudentServer.ok(selection);
        });
        // GetClassReadBean {token, pageNum, pageSize}: ClassReadBean, today's recitations of the pupil's class,
        // the best score first.
        server.route("reciteTask/totalCurrentData", call -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return recitations(call, today, today);
        });
        // GetClassReadBean {token, pageNum, pageSize, startDate, endDate} ("yyyy-MM-dd", both days included).
        server.route("reciteTask/totalReciteData", call -> recitations(call, call.param("startDate"), call.param("endDate")));
    }

    /** The recitations of the caller's class between the two days, best first, the page asked for. */
    private Map<String, Object> recitations(StudentServer.Call call, String from, String to) {
        JsonObject me = call.account();
        if (from == null || to == null || from.compareTo(to) > 0) {
            throw new StudentServer.Refusal("201", "开始时间不能大于结束时间");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : store.items("reciteRecords")) {
            String day = text(record, "date");
            if (!text(me, "classId").isEmpty() && text(record, "classId").equals(text(me, "classId"))
                    && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject r) -> -num(r, "taskScore")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject record : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("username", text(record, "userName"));
            row.put("taskScore", text(record, "taskScore"));
            row.put("aidou", text(record, "aidou"));
            row.put("voiceUrl", text(record, "voiceUrl"));
            rows.add(row);
        }
        Map<String, Object> page = page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        return StudentServer.ok(page.get("records"));
    }

    /** ChooseBooksBean.Books of the contest's book ids. */
    private List<Map<String, Object>> books(JsonArray ids, int mustRead, Set<Integer> tested) {
        List<Map<String, Object>> books = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject book = store.find("books", "bookId", id.getAsString());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("bookId", id.getAsInt());
            item.put("bookName", text(book, "bookName"));
            item.put("cover", text(book, "coverUrl"));
            item.put("descInfo", text(book, "introduction"));
            item.put("tested", tested.contains(id.getAsInt()));
            item.put("mustRead", mustRead);
            books.add(item);
        }
        return books;
    }

    /** The pupils who took the contest's test. */
    private Set<Integer> participants(JsonObject contest) {
        Set<Integer> pupils = new HashSet<>();
        for (JsonObject result : store.items("taskResults")) {
            if (num(result, "activityId") == num(contest, "activityId")) {
                pupils.add(num(result, "accountId"));
            }
        }
        return pupils;
    }

    /** The contest's state today, from its first and last day. */
    private static int status(JsonObject contest) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return today.compareTo(text(contest, "startDate")) < 0 ? COMING : today.compareTo(text(contest, "endDate")) > 0 ? ENDED : RUNNING;
    }

    /** A share the caller may see: their own, or another pupil's public one. */
    private JsonObject visibleShare(String shareId, JsonObject me) {
        JsonObject share = store.find("readShares", "shareContentId", shareId);
        if (share == null || num(share, "accountId") != num(me, "id") && "2".equals(text(share, "displayObject"))) {
            throw new StudentServer.Refusal("201", "这条动态已经不存在了");
        }
        return share;
    }

    /** A list answer the way ReadZoneBean reads it: data is the page, beside currentPage, pages and total. */
    private static Map<String, Object> paged(List<?> all, int current, int size) {
        Map<String, Object> page = page(all, current, size);
        Map<String, Object> reply = new LinkedHashMap<>(StudentServer.ok(page.get("records")));
        reply.put("currentPage", page.get("page"));
        reply.put("pageSize", page.get("size"));
        reply.put("pages", page.get("pages"));
        reply.put("Pages", page.get("pages"));
        reply.put("total", page.get("total"));
        return reply;
    }

    /** {records, size, pages, page, total} of the page asked for (1-based). */
    private static Map<String, Object> page(List<?> all, int current, int size) {
        size = Math.max(1, size);
        current = Math.max(1, current);
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("size", size);
        page.put("pages", (all.size() + size - 1) / size);
        page.put("page", current);
        page.put("total", all.size());
        return page;
    }

    private static JsonArray array(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static long parse(String pattern, String time) {
        try {
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
