// Part of the stand-in for the app's server (see StudentServer): the requests of the home tab, the book house, book detail and reading progress.
package server;

import static server.Store.num;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data: "books", "bookTypes", "grades", "promotes" (the banners of each page), "appUpdate" (the newest
 * version, absent when there is none), and two lists other areas read too:
 * <ul>
 * <li>"readTasks", one read task per pupil and book (TaskRoutes lists them): readId (= id), accountId,
 * bookId, bookName, coverUrl, createdType (1 the pupil's own, 2 the teacher's), releaseType (= createdType),
 * abilityBookType, baseTest, extremeTest, challengeTest, state (as the book-detail screen reads it: 2 questions
 * being made, 3 to register, 4 reading, 5 the pre-reading test due, 6 the test after reading due; 1 no task,
 * never stored), currentPage, pageCount, startTime, endTime, lastReadTime (ms);</li>
 * <li>"readShares", the notes a check-in or a composed share leaves (ShareRoutes shows them too):
 * shareContentId (= id), accountId, userName, avatar, classId, bookId, bookName, readId, title, content,
 * publishDate, images (file-store keys), voiceUrl, voiceLength, displayObject ("1" public, "2" private),
 * pages, supporters (account ids), comments, and a teacher's teacherName and teacherComment.</li>
 * </ul>
 */
final class BookRoutes {

    /** Task states the book-detail screen acts on: a new task has its pre-reading test due. */
    static final int STATE_PRE_TEST = 5;
    static final int STATE_POST_TEST = 6;
    /** No read task of this book yet: the detail screen offers to publish one. */
    static final int STATE_UNPUBLISHED = 1;

    private final StudentServer server;
    private final Store store;

    BookRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // EasyHttp GET ?sign&timestamp&nonce (UpdateApi): HttpUpdateData {code, message, data: UpdateData}.
        // The request names no version, so the newest one is offered whenever the data holds one;
        // forceUpdate 0 is a forced update, 5 a service notice, any other value an offered one.
        server.route("app/checkUpdate", call -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            JsonElement update = store.data.get("appUpdate");
            boolean offered = update != null && update.isJsonObject();
            reply.put("code", offered ? 200 : 201);
            reply.put("message", offered ? "发现新版本" : "当前已是最新版本");
            reply.put("data", offered ? update : null);
            return reply;
        });
        // GET ?promoteType&promotePage: the banners of one page, in their order.
        server.routeIfAbsent("common/appPromote", call -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject promote : store.items("promotes")) {
                if (num(promote, "promoteType") == call.intParam("promoteType", 0)
                        && text(promote, "promotePage").equals(call.param("promotePage"))) {
                    banners.add(promote);
                }
            }
            banners.sort(Comparator.comparingInt(p -> num(p, "sortNo")));
            return StudentServer.ok(banners);
        });
        // GET ?token: IsBind, the parent phone bound to the account ("" when none).
        server.routeIfAbsent("user/getBind", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("phoneNum", text(call.account(), "phoneNum"));
            return StudentServer.ok(data);
        });
        // POST (token header): RecentlyReadBean list, the pupil's three read tasks touched last.
        server.route("read/recentlyRead", call -> {
            List<JsonObject> tasks = store.ofAccount("readTasks", call.account());
            tasks.sort(Comparator.comparingLong((JsonObject t) -> t.has("lastReadTime") ? t.get("lastReadTime").getAsLong() : 0L).reversed());
            List<Map<String, Object>> recent = new ArrayList<>();
            for (JsonObject task : tasks.subList(0, Math.min(3, tasks.size()))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("bookName", text(task, "bookName"));
                item.put("bookCover", text(task, "coverUrl"));
                item.put("pageCount", num(task, "pageCount"));
                item.put("readId", num(task, "readId"));
                item.put("bookId", num(task, "bookId"));
                item.put("currentPage", num(task, "currentPage"));
                item.put("releaseType", num(task, "releaseType"));
                recent.add(item);
            }
            return StudentServer.ok(recent);
        });
        // {pageSize, currentPage, type CLASS|GRADE, history 0|1}: HonorRollBean page, the pupils of the
        // caller's class (or grade of the school) ranked by their notes this month (history 1: all of them).
        server.routeIfAbsent("read/honorRoll", call -> {
            JsonObject me = call.account();
            String prefix = call.intParam("history", 0) == 0 ? new SimpleDateFormat("yyyy-MM").format(new Date()) : "";
            boolean grade = "GRADE".equals(call.param("type"));
            Map<Integer, int[]> counts = new LinkedHashMap<>();
            for (JsonObject share : store.items("readShares")) {
                JsonObject pupil = store.find("accounts", "id", text(share, "accountId"));
                boolean near = pupil != null && (grade ? sameGrade(pupil, me) : sameClass(pupil, me));
                if (near && text(share, "publishDate").startsWith(prefix)) {
                    int[] c = counts.computeIfAbsent(num(pupil, "id"), id -> new int[2]);
                    c[0]++;
                    c[1] += text(share, "content").length();
                }
            }
            List<Map.Entry<Integer, int[]>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? b.getValue()[0] - a.getValue()[0] : b.getValue()[1] - a.getValue()[1]);
            List<Map<String, Object>> roll = new ArrayList<>();
            for (Map.Entry<Integer, int[]> e : ranked) {
                JsonObject pupil = store.find("accounts", "id", String.valueOf(e.getKey()));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("avatar", text(pupil, "imageUrl"));
                item.put("userName", text(pupil, "userName"));
                item.put("wordCount", String.valueOf(e.getValue()[1]));
                item.put("noteCount", String.valueOf(e.getValue()[0]));
                item.put("self", e.getKey() == num(me, "id"));
                item.put("classInfo", classInfo(pupil));
                item.put("seq", roll.size() + 1);
                roll.add(item);
            }
            return StudentServer.ok(page(roll, call));
        });
        // {pageSize, currentPage}: ReadNoteBean page, the public notes of the caller's class, newest first.
        server.route("read/readNote", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> notes = new ArrayList<>();
            List<JsonObject> shares = store.items("readShares");
            for (int i = shares.size() - 1; i >= 0; i--) {
                JsonObject share = shares.get(i);
                JsonObject pupil = store.find("accounts", "id", text(share, "accountId"));
                if (pupil != null && sameClass(pupil, me) && "1".equals(text(share, "displayObject"))) {
                    Map<String, Object> note = new LinkedHashMap<>();
                    note.put("avatar", text(share, "avatar"));
                    note.put("userName", text(share, "userName"));
                    note.put("publishDate", text(share, "publishDate"));
                    note.put("voiceTimeLength", num(share, "voiceLength"));
                    note.put("voiceUrl", text(share, "voiceUrl"));
                    note.put("shareContent", text(share, "content"));
                    note.put("shareImages", share.has("images") ? share.get("images") : new JsonArray());
                    note.put("bookName", text(share, "bookName"));
                    note.put("bookId", num(share, "bookId"));
                    note.put("noteId", num(share, "shareContentId"));
                    note.put("readId", num(share, "readId"));
                    notes.add(note);
                }
            }
            return StudentServer.ok(page(notes, call));
        });
        // POST: GradeBean list (grade 0 is every grade).
        server.route("common/grade", call -> StudentServer.ok(store.list("grades")));
        // GetBookDetailBean {token}: BookTypeBean, the book types (0 is every type).
        server.route("babybook/typeList", call -> StudentServer.ok(store.list("bookTypes")));
        // {pageSize, currentPage, bookType, grade, search?}: BookIndexBean page of the books of that
        // grade and type (0: any) whose name holds the search text; readId is the caller's task of the book.
        server.route("babybook/bookIndex", call -> {
            JsonObject me = call.account();
            int grade = call.intParam("grade", 0);
            int type = call.intParam("bookType", 0);
            String search = call.param("search");
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonObject book : store.items("books")) {
                if ((grade == 0 || num(book, "grade") == grade)
                        && (type == 0 || num(book, "bookType") == type)
                        && (search == null || text(book, "bookName").contains(search.trim()))) {
                    JsonObject task = taskOf(me, num(book, "bookId"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("bookId", num(book, "bookId"));
                    item.put("readId", task == null ? 0 : num(task, "readId"));
                    item.put("coverUrl", text(book, "coverUrl"));
                    item.put("author", text(book, "author"));
                    item.put("otherInfo", text(book, "otherInfo"));
                    item.put("introduction", text(book, "introduction"));
                    item.put("publishingHouse", text(book, "publishingHouse"));
                    item.put("bookName", text(book, "bookName"));
                    found.add(item);
                }
            }
            return StudentServer.ok(page(found, call));
        });
        // GetBookDetailBean {token, bookId, readId}: BookDetialBean, the book with the caller's task of it.
        server.route("book/info", call -> {
            JsonObject me = call.account();
            JsonObject book = book(store, call.intParam("bookId", 0));
            JsonObject task = task(me, call.intParam("readId", 0), num(book, "bookId"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("author", text(book, "author"));
            detail.put("bookName", text(book, "bookName"));
            detail.put("coverUrl", text(book, "coverUrl"));
            detail.put("description", text(book, "introduction"));
            detail.put("endTime", task == null ? "" : text(task, "endTime"));
            detail.put("grade", gradeName(num(book, "grade")));
            detail.put("isbn", text(book, "isbn"));
            detail.put("newWordCount", text(book, "newWordCount"));
            detail.put("pageCount", num(book, "pageCount"));
            detail.put("publisher", text(book, "publishingHouse"));
            detail.put("readId", task == null ? 0 : num(task, "readId"));
            detail.put("startTime", task == null ? "" : text(task, "startTime"));
            detail.put("status", task == null ? STATE_UNPUBLISHED : num(task, "state"));
            detail.put("type", task == null ? 0 : num(task, "createdType"));
            detail.put("createdType", task == null ? 0 : num(task, "createdType"));
            return StudentServer.ok(detail);
        });
        // GetBookDetailBean {token, bookId}: the pupil publishes a read task of the book for themself
        // ("我的发布", createdType 1), for 30 days; its pre-reading test is due first. data: the new readId.
        server.route("readtask/create", call -> {
            JsonObject me = call.account();
            JsonObject book = book(store, call.intParam("bookId", 0));
            if (taskOf(me, num(book, "bookId")) != null) {
                throw new StudentServer.Refusal("210", "这本书已经在你的阅读任务中了");
            }
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 30);
            JsonObject task = new JsonObject();
            int readId = store.nextId("readTasks");
            task.addProperty("id", readId);
            task.addProperty("readId", readId);
            task.addProperty("accountId", num(me, "id"));
            task.addProperty("bookId", num(book, "bookId"));
            task.addProperty("bookName", text(book, "bookName"));
            task.addProperty("coverUrl", text(book, "coverUrl"));
            task.addProperty("createdType", 1);
            task.addProperty("releaseType", 1);
            task.addProperty("abilityBookType", num(book, "abilityBookType"));
            task.addProperty("baseTest", 0);
            task.addProperty("extremeTest", 0);
            task.addProperty("challengeTest", 0);
            task.addProperty("state", STATE_PRE_TEST);
            task.addProperty("currentPage", 0);
            task.addProperty("pageCount", num(book, "pageCount"));
            task.addProperty("startTime", time(new Date()));
            task.addProperty("endTime", time(end.getTime()));
            task.addProperty("lastReadTime", System.currentTimeMillis());
            store.list("readTasks").add(task);
            StudentServer.log("read task " + readId + ": " + text(me, "userName") + " reads " + text(book, "bookName"));
            return StudentServer.ok(String.valueOf(readId));
        });
        // {bookId, readId}: ReadProgressBean, the caller's progress in the book (state 1: no task yet).
        server.route("babybook/readingProgress", call -> {
            JsonObject me = call.account();
            JsonObject book = book(store, call.intParam("bookId", 0));
            JsonObject task = task(me, call.intParam("readId", 0), num(book, "bookId"));
            Map<String, Object> progress = new LinkedHashMap<>();
            progress.put("abilityType", num(book, "abilityBookType"));
            progress.put("bookId", num(book, "bookId"));
            progress.put("bookName", text(book, "bookName"));
            progress.put("coverUrl", text(book, "coverUrl"));
            progress.put("currentPage", task == null ? 0 : num(task, "currentPage"));
            progress.put("endTime", task == null ? "" : text(task, "endTime"));
            progress.put("pageCount", num(book, "pageCount"));
            progress.put("readId", task == null ? 0 : num(task, "readId"));
            progress.put("releaseType", task == null ? 0 : num(task, "releaseType"));
            progress.put("startTime", task == null ? "" : text(task, "startTime"));
            progress.put("state", task == null ? STATE_UNPUBLISHED : num(task, "state"));
            return StudentServer.ok(progress);
        });
        // SubmitReadShareBean {token, title, bookId, readId, oldPageNo, newPageNo, content, endtime, imgUrl,
        // voiceUrl, voiceLength, displayObject}: a check-in (readId set) moves the task to the new page
        // (the last page makes its post-reading test due) and may set a pupil's own task's end date; a
        // note, pictures or a voice note become a reading share. A share composed on its own
        // (ReadShareActivity) names no book and no task: bookId 0, readId 0.
        server.route("book/progressUpdate", call -> {
            JsonObject me = call.account();
            boolean noBook = call.intParam("bookId", 0) == 0 && call.intParam("readId", 0) == 0;
            JsonObject book = noBook ? new JsonObject() : book(store, call.intParam("bookId", 0));
            JsonObject task = null;
            int pages = 0;
            if (call.intParam("readId", 0) != 0) {
                task = task(me, call.intParam("readId", 0), num(book, "bookId"));
                if (task == null) {
                    throw new StudentServer.Refusal("211", "没有这个阅读任务");
                }
                int page = call.intParam("newPageNo", 0);
                if (page <= num(task, "currentPage")) {
                    throw new StudentServer.Refusal("212", "请输入阅读页数且大于" + num(task, "currentPage"));
                }
                if (page > num(task, "pageCount")) {
                    throw new StudentServer.Refusal("213", "不能超过总页数");
                }
                pages = page - num(task, "currentPage");
                task.addProperty("currentPage", page);
                task.addProperty("lastReadTime", System.currentTimeMillis());
                if (page == num(task, "pageCount")) {
                    task.addProperty("state", STATE_POST_TEST);
                }
                String end = call.param("endtime");
                if (end != null && !end.isEmpty() && num(task, "createdType") == 1) {
                    task.addProperty("endTime", end.length() == 10 ? end + " 23:59:59" : end);
                }
            }
            JsonArray images = call.body.has("imgUrl") && call.body.get("imgUrl").isJsonArray() ? call.body.getAsJsonArray("imgUrl") : new JsonArray();
            String content = call.param("content") == null ? "" : call.param("content");
            String voice = call.param("voiceUrl") == null ? "" : call.param("voiceUrl");
            if (!content.trim().isEmpty() || images.size() > 0 || !voice.isEmpty()) {
                JsonObject share = new JsonObject();
                int id = store.nextId("readShares");
                share.addProperty("id", id);
                share.addProperty("shareContentId", id);
                share.addProperty("accountId", num(me, "id"));
                share.addProperty("userName", text(me, "userName"));
                share.addProperty("avatar", text(me, "imageUrl"));
                share.add("classId", me.get("classId") == null ? JsonNull.INSTANCE : me.get("classId"));
                share.addProperty("bookId", num(book, "bookId"));
                share.addProperty("bookName", text(book, "bookName"));
                share.addProperty("readId", task == null ? 0 : num(task, "readId"));
                share.addProperty("title", call.param("title") == null ? "" : call.param("title"));
                share.addProperty("content", content);
                share.addProperty("publishDate", time(new Date()));
                share.add("images", images);
                share.addProperty("voiceUrl", voice);
                share.addProperty("voiceLength", call.intParam("voiceLength", 0));
                share.addProperty("displayObject", "2".equals(call.param("displayObject")) ? "2" : "1");
                share.addProperty("pages", pages);
                share.add("supporters", new JsonArray());
                share.add("comments", new JsonArray());
                store.list("readShares").add(share);
            }
            return StudentServer.ok("");
        });
        shareRoutes();
    }

    /**
     * The shares tab of book detail (and the share hub, until ShareRoutes serves these itself): the
     * shares of "readShares" as ShareListBean, likes and replies.
     */
    private void shareRoutes() {
        // GetShareListBean {token, pageSize, currentPage, type, bookId}: type 2 the shares of one book,
        // any other type those of the caller's class; others' private shares stay hidden. Newest first.
        server.routeIfAbsent("readShare/shareList", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> shares = new ArrayList<>();
            List<JsonObject> all = store.items("readShares");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject share = all.get(i);
                boolean mine = num(share, "accountId") == num(me, "id");
                JsonObject pupil = store.find("accounts", "id", text(share, "accountId"));
                boolean wanted = call.intParam("type", 0) == 2 ? num(share, "bookId") == call.intParam("bookId", 0)
                        : mine || pupil != null && sameClass(pupil, me);
                if (wanted && (mine || !"2".equals(text(share, "displayObject")))) {
                    shares.add(share(share, me));
                }
            }
            Map<String, Object> page = page(shares, call);
            Map<String, Object> reply = new LinkedHashMap<>(StudentServer.ok(page.get("records")));
            reply.put("currentPage", page.get("page"));
            reply.put("pageSize", call.intParam("pageSize", 10));
            reply.put("pages", page.get("pages"));
            reply.put("Pages", page.get("pages"));
            reply.put("total", page.get("total"));
            return reply;
        });
        // SupportBean {token, shareContentId}: likes the share, or takes the caller's like back.
        server.routeIfAbsent("support/support", call -> {
            JsonObject me = call.account();
            JsonArray supporters = sharedItem(call.param("shareContentId")).getAsJsonArray("supporters");
            JsonElement id = me.get("id");
            if (!supporters.remove(id)) {
                supporters.add(id);
            }
            return StudentServer.ok("");
        });
        // CommentBean {token, content, shareContentId, commentId}: a reply to the share (commentId "0")
        // or to one of its comments.
        server.routeIfAbsent("comment/save", call -> {
            JsonObject me = call.account();
            JsonObject share = sharedItem(call.param("shareContentId"));
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StudentServer.Refusal("201", "评论不能为空!");
            }
            JsonArray comments = share.getAsJsonArray("comments");
            String toUser = "";
            for (JsonElement c : comments) {
                if (text(c.getAsJsonObject(), "commentMarkId").equals(call.param("commentId"))) {
                    toUser = text(c.getAsJsonObject(), "username");
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("commentMarkId", num(share, "id") * 1000 + comments.size() + 1);
            comment.addProperty("accountId", num(me, "id"));
            comment.addProperty("username", text(me, "userName"));
            comment.addProperty("toUserName", toUser);
            comment.addProperty("commentContent", content);
            comments.add(comment);
            return StudentServer.ok("");
        });
    }

    private JsonObject sharedItem(String shareContentId) {
        JsonObject share = store.find("readShares", "shareContentId", shareContentId);
        if (share == null) {
            throw new StudentServer.Refusal("201", "这条分享已经不存在了");
        }
        if (!share.has("supporters")) {
            share.add("supporters", new JsonArray());
        }
        if (!share.has("comments")) {
            share.add("comments", new JsonArray());
        }
        return share;
    }

    /** ShareListBean.Share of a stored share, as the caller sees it. */
    private Map<String, Object> share(JsonObject share, JsonObject me) {
        JsonArray supporters = share.has("supporters") ? share.getAsJsonArray("supporters") : new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement id : supporters) {
            names.add(text(store.find("accounts", "id", id.getAsString()), "userName"));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("contentTitle", text(share, "title"));
        content.put("imageUrl", text(share, "avatar"));
        content.put("publishDate", text(share, "publishDate"));
        content.put("shareContent", text(share, "content"));
        content.put("shareContentId", num(share, "shareContentId"));
        content.put("username", text(share, "userName"));
        content.put("shareImagesUrl", share.has("images") ? share.get("images") : new JsonArray());
        content.put("voiceUrl", text(share, "voiceUrl"));
        content.put("voiceTimeLength", String.valueOf(num(share, "voiceLength")));
        Map<String, Object> teacher = new LinkedHashMap<>();
        teacher.put("teacherName", text(share, "teacherName"));
        teacher.put("teacherComment", text(share, "teacherComment"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("supportCount", supporters.size());
        item.put("selfSupport", supporters.contains(me.get("id")) ? 1 : 0);
        item.put("supportUserName", String.join("、", names));
        item.put("commentList", share.has("comments") ? share.get("comments") : new JsonArray());
        item.put("shareContent", content);
        item.put("comment", teacher);
        return item;
    }

    /** The book, or the refusal that there is no such book. */
    static JsonObject book(Store store, int bookId) {
        JsonObject book = store.find("books", "bookId", String.valueOf(bookId));
        if (book == null) {
            throw new StudentServer.Refusal("201", "没有找到这本书");
        }
        return book;
    }

    /** The account's read task of the book, or null. */
    private JsonObject taskOf(JsonObject account, int bookId) {
        for (JsonObject task : store.ofAccount("readTasks", account)) {
            if (num(task, "bookId") == bookId) {
                return task;
            }
        }
        return null;
    }

    /** The account's task with this readId (when given), else its task of the book, or null. */
    private JsonObject task(JsonObject account, int readId, int bookId) {
        for (JsonObject task : store.ofAccount("readTasks", account)) {
            if (readId != 0 && num(task, "readId") == readId) {
                return task;
            }
        }
        return readId != 0 ? null : taskOf(account, bookId);
    }

    /** Pupils of one class (a pupil in no class has no classmates). */
    private boolean sameClass(JsonObject a, JsonObject b) {
        return !text(a, "classId").isEmpty() && text(a, "classId").equals(text(b, "classId"));
    }

    private boolean sameGrade(JsonObject a, JsonObject b) {
        return text(a, "schoolId").equals(text(b, "schoolId")) && text(a, "gradeNum").equals(text(b, "gradeNum"));
    }

    private String gradeName(int grade) {
        JsonObject g = store.find("grades", "grade", String.valueOf(grade));
        return g == null ? "" : text(g, "name");
    }

    /** "五年级(1)班": the names of the pupil's grade and class from the schools. */
    private String classInfo(JsonObject pupil) {
        for (JsonElement s : store.list("schools")) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("grades")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("classes")) {
                    if (text(c.getAsJsonObject(), "id").equals(text(pupil, "classId"))) {
                        return text(c.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return "";
    }

    /** PageResult {records, total, page, pages} of the page the request asks for (1-based). */
    static Map<String, Object> page(List<?> all, StudentServer.Call call) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        int current = Math.max(1, call.intParam("currentPage", 1));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("total", all.size());
        page.put("page", current);
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
