// Part of the stand-in for the app's server (see StudentServer): the requests of the Chinese homework: tasks, recordings, scores.
package server;

import static server.Store.num;
import static server.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data: "chwTasks" — the homework a class's teacher gave: taskId, classId, taskType (1 朗读, 2 背诵, 3 吟诵,
 * 4 书写), taskContent (the task's text as the lists show it, may hold HTML), startTime/endTime
 * "yyyy-MM-dd HH:mm:ss", taskVoiceUrl (the teacher's reading, a media key or ""), and for a chant: title,
 * author, content (the text the evaluation scores against), richText (HTML), points (爱豆 each attempt costs,
 * 0 = free). "chwSubmissions" — what pupils handed in: studentTaskId, taskId, accountId, type (as the app
 * sent it: the detail pages ask for one type), voiceUrl (the file store key), voiceTime (s), createDate,
 * a chant's scores (score, level, toneScore, fluencyScore, integrityScore, accuracyScore, phoneScore,
 * emotionScore) and the teacher's comment (commentStatus 1, commentTitle, teacherComment, teacherVoiceUrl,
 * teacherVoiceLength, commentDate). "chwPaidAttempts" — chant attempts paid for and not yet used
 * (accountId, taskId). The points are the account's experienceScore ("爱豆"), each change written into
 * "mallPoints" as the mall's history shows it.
 */
final class HomeworkRoutes {

    static final int READ_ALOUD = 1;
    static final int RECITE = 2;
    static final int CHANT = 3;
    static final int WRITE = 4;
    /** WorkListBean.finish: handed in, not handed in, not started yet. */
    static final int FINISHED = 1;
    static final int UNFINISHED = 2;
    static final int NOT_STARTED = 3;

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final StudentServer server;
    private final Store store;

    HomeworkRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // {pageSize, currentPage, taskType}: List<WorkListBean>, the class's tasks of that type, the latest first.
        server.route("work/list", call -> {
            JsonObject me = call.account();
            int type = call.intParam("taskType", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject task : tasksOf(me)) {
                if (num(task, "taskType") == type) {
                    rows.add(workRow(task, me));
                }
            }
            return StudentServer.ok(page(rows, call.intParam("currentPage", 1), call.intParam("pageSize", 10)));
        });
        // {token, currentPage, pageSize}: ReciteTaskList, every task of the class, the latest first.
        server.route("reciteTask/listBatch", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject task : tasksOf(me)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("taskId", num(task, "taskId"));
                row.put("taskCreateTime", text(task, "startTime"));
                row.put("taskContent", text(task, "taskContent"));
                row.put("week", week(task));
                row.put("taskType", num(task, "taskType"));
                row.put("taskStatus", open(task) ? 0 : 1);
                rows.add(row);
            }
            int current = call.intParam("currentPage", 1);
            int size = call.intParam("pageSize", 10);
            Map<String, Object> reply = paging(rows.size(), current, size, true);
            reply.put("data", page(rows, current, size));
            return reply;
        });
        // GET ?taskId: WorkDetailBean, a chant's text, and what an attempt costs the pupil.
        server.route("work/detail", call -> {
            JsonObject me = call.account();
            JsonObject task = task(call, me);
            int cost = num(task, "points");
            boolean paid = paidAttempt(me, task) != null;
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("title", text(task, "title"));
            detail.put("author", text(task, "author"));
            detail.put("content", text(task, "content"));
            detail.put("richText", text(task, "richText"));
            detail.put("taskType", num(task, "taskType"));
            detail.put("deductPoints", cost > 0 && !paid);
            detail.put("insufficient", cost > 0 && !paid && num(me, "experienceScore") < cost);
            detail.put("deductPointsMsg", cost == 0 || paid ? "" : num(me, "experienceScore") < cost
                    ? "吟诵评测每次需要" + cost + "个爱豆，你现在只有" + num(me, "experienceScore") + "个，去看看怎样获得爱豆吧"
                    : "吟诵评测每次需要" + cost + "个爱豆（你现在有" + num(me, "experienceScore") + "个），确定开始吗？");
            return StudentServer.ok(detail);
        });
        // {taskId}: the chant attempt is paid for with the pupil's 爱豆.
        server.route("work/deductPoint", call -> {
            JsonObject me = call.account();
            JsonObject task = task(call, me);
            int cost = num(task, "points");
            if (cost > 0 && paidAttempt(me, task) == null) {
                if (num(me, "experienceScore") < cost) {
                    throw new StudentServer.Refusal("201", "爱豆不足，吟诵评测需要" + cost + "个爱豆");
                }
                addPoints(me, -cost, "吟诵作业评测");
                JsonObject attempt = new JsonObject();
                attempt.addProperty("accountId", num(me, "id"));
                attempt.addProperty("taskId", num(task, "taskId"));
                store.list("chwPaidAttempts").add(attempt);
            }
            return StudentServer.ok(num(me, "experienceScore"));
        });
        // {taskId, type, voiceUrl, voiceTime, result (the evaluation as JSON), equipment}: YinSongScoreBean, the
        // chant's scores, kept as the pupil's attempt.
        server.route("work/submitRecite", call -> {
            JsonObject me = call.account();
            JsonObject task = task(call, me);
            if (num(task, "taskType") != CHANT) {
                throw new StudentServer.Refusal("201", "这不是吟诵作业");
            }
            JsonObject attempt = paidAttempt(me, task);
            if (num(task, "points") > 0 && attempt == null) {
                throw new StudentServer.Refusal("201", "请先用爱豆开通本次吟诵评测");
            }
            JsonObject submission = submission(call, me, task);
            JsonObject result = evaluation(call.param("result"));
            boolean rejected = result.has("isRejected") && result.get("isRejected").getAsBoolean();
            String total = rejected ? "0" : score(result, "totalScore");
            submission.addProperty("score", total);
            submission.addProperty("level", level(Double.parseDouble(total)));
            for (String part : new String[]{"accuracyScore", "emotionScore", "fluencyScore", "integrityScore", "phoneScore", "toneScore"}) {
                submission.addProperty(part, rejected ? "0" : score(result, part));
            }
            if (attempt != null) {
                store.list("chwPaidAttempts").remove(attempt);
            }
            store.list("chwSubmissions").add(submission);
            Map<String, Object> scores = new LinkedHashMap<>();
            scores.put("level", num(submission, "level"));
            scores.put("score", total);
            scores.put("richText", text(task, "richText"));
            for (String part : new String[]{"accuracyScore", "emotionScore", "fluencyScore", "integrityScore", "phoneScore", "toneScore"}) {
                scores.put(part, text(submission, part));
            }
            return StudentServer.ok(scores);
        });
        // {token, type, voiceUrl, taskId, voiceTime}: a reading or recitation handed in.
        server.route("reciteTask/uploadTaskNew", call -> {
            JsonObject me = call.account();
            JsonObject task = task(call, me);
            if (num(task, "taskType") != READ_ALOUD && num(task, "taskType") != RECITE) {
                throw new StudentServer.Refusal("201", "这项作业不用录音提交");
            }
            store.list("chwSubmissions").add(submission(call, me, task));
            Map<String, Object> reply = StudentServer.ok("");
            reply.put("rspMsg", "作业提交成功");
            return reply;
        });
        // {token, currentPage, pageSize, type, taskId}: ReciteTaskDetail, the task, the teacher's comment on the
        // pupil's latest submission, and the class's submissions of that type, the latest first.
        server.route("reciteTask/taskInfo", call -> {
            JsonObject me = call.account();
            JsonObject task = task(call, me);
            int type = call.intParam("type", READ_ALOUD);
            List<JsonObject> handedIn = new ArrayList<>();
            List<Integer> pupils = new ArrayList<>();
            JsonObject mine = null;
            for (JsonObject submission : submissionsOf(task)) {
                if (num(submission, "type") == type) {
                    handedIn.add(0, submission);
                    if (!pupils.contains(num(submission, "accountId"))) {
                        pupils.add(num(submission, "accountId"));
                    }
                    if (num(submission, "accountId") == num(me, "id")) {
                        mine = submission;
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject submission : handedIn) {
                JsonObject pupil = store.find("accounts", "id", text(submission, "accountId"));
                Map<String, Object> row = comment(submission);
                row.put("avatar", text(pupil, "imageUrl"));
                row.put("createDate", text(submission, "createDate"));
                row.put("studentName", text(pupil, "userName"));
                row.put("voiceUrl", text(submission, "voiceUrl"));
                rows.add(row);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("taskContent", text(task, "taskContent"));
            info.put("taskCreateTime", text(task, "startTime"));
            info.put("taskId", num(task, "taskId"));
            info.put("week", week(task));
            Map<String, Object> data = comment(mine);
            data.put("studentCount", String.valueOf(pupils.size()));
            data.put("taskStatus", open(task) ? "0" : "1");
            data.put("taskVoiceUrl", text(task, "taskVoiceUrl"));
            data.put("taskInfo", info);
            int current = call.intParam("currentPage", 1);
            int size = call.intParam("pageSize", 10);
            data.put("studentList", page(rows, current, size));
            Map<String, Object> reply = paging(rows.size(), current, size, false);
            reply.put("data", data);
            return reply;
        });
        // GET ?taskId: WorkpaperDetailBean, the pupil's best chant of the task with its rank in the class, and
        // the class's list: the pupils who chanted by their best score, then those who did not.
        server.route("work/classResult", call -> {
            JsonObject me = call.account();
            JsonObject task = task(call, me);
            Map<Integer, JsonObject> best = new LinkedHashMap<>();
            for (JsonObject submission : submissionsOf(task)) {
                JsonObject kept = best.get(num(submission, "accountId"));
                if (kept == null || dbl(submission, "score") > dbl(kept, "score")) {
                    best.put(num(submission, "accountId"), submission);
                }
            }
            List<JsonObject> ranked = new ArrayList<>(best.values());
            ranked.sort(Comparator.comparingDouble((JsonObject s) -> -dbl(s, "score")).thenComparingInt(s -> num(s, "voiceTime")));
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> mine = null;
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject pupil = store.find("accounts", "id", text(ranked.get(i), "accountId"));
                Map<String, Object> row = result(pupil, ranked.get(i), String.valueOf(i + 1));
                rows.add(row);
                if (num(pupil, "id") == num(me, "id")) {
                    mine = new LinkedHashMap<>(row);
                }
            }
            List<JsonObject> classmates = classmates(me);
            for (JsonObject pupil : classmates) {
                if (!best.containsKey(num(pupil, "id"))) {
                    rows.add(result(pupil, null, "--"));
                }
            }
            if (mine == null) {
                mine = result(me, null, "--");
            }
            mine.put("totalStudent", classmates.size());
            mine.put("classResults", rows);
            return StudentServer.ok(mine);
        });
    }

    // ---- tasks ----

    /** The tasks of the pupil's class, the latest start first. */
    private List<JsonObject> tasksOf(JsonObject me) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : store.list("chwTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!text(me, "classId").isEmpty() && text(task, "classId").equals(text(me, "classId"))) {
                tasks.add(task);
            }
        }
        tasks.sort(Comparator.comparing((JsonObject t) -> text(t, "startTime")).reversed().thenComparingInt(t -> -num(t, "taskId")));
        return tasks;
    }

    /** The task the request names, given to the pupil's class. */
    private JsonObject task(StudentServer.Call call, JsonObject me) {
        JsonObject task = store.find("chwTasks", "taskId", call.param("taskId"));
        if (task == null || text(me, "classId").isEmpty() || !text(task, "classId").equals(text(me, "classId"))) {
            throw new StudentServer.Refusal("201", "没有找到这项作业");
        }
        return task;
    }

    private Map<String, Object> workRow(JsonObject task, JsonObject me) {
        boolean done = false;
        for (JsonObject submission : submissionsOf(task)) {
            done |= num(submission, "accountId") == num(me, "id");
        }
        int finish = done ? FINISHED : now().compareTo(text(task, "startTime")) < 0 ? NOT_STARTED : UNFINISHED;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("taskId", num(task, "taskId"));
        row.put("week", week(task));
        row.put("taskType", num(task, "taskType"));
        row.put("taskDesc", finish == FINISHED ? "已完成" : finish == NOT_STARTED ? "未开始" : open(task) ? "未完成" : "已结束");
        row.put("taskStatus", open(task) ? 0 : 1);
        row.put("taskContent", text(task, "taskContent"));
        row.put("finish", finish);
        row.put("startTime", text(task, "startTime"));
        row.put("endTime", text(task, "endTime"));
        row.put("deductPoints", num(task, "points") > 0);
        row.put("deductPointsMsg", num(task, "points") > 0 ? "每次评测需要" + num(task, "points") + "个爱豆" : "");
        return row;
    }

    /** Whether the task can be done now: started and not ended. */
    private static boolean open(JsonObject task) {
        String now = now();
        return now.compareTo(text(task, "startTime")) >= 0 && now.compareTo(text(task, "endTime")) <= 0;
    }

    private static String week(JsonObject task) {
        try {
            return WEEK[LocalDateTime.parse(text(task, "startTime"), DateTimeFormatter.ofPattern(TIME)).getDayOfWeek().getValue() - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    // ---- submissions ----

    private List<JsonObject> submissionsOf(JsonObject task) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("chwSubmissions")) {
            if (num(e.getAsJsonObject(), "taskId") == num(task, "taskId")) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** A new submission of the request's recording; the task must be open and the file uploaded. */
    private JsonObject submission(StudentServer.Call call, JsonObject me, JsonObject task) {
        if (!open(task)) {
            throw new StudentServer.Refusal("201", now().compareTo(text(task, "startTime")) < 0 ? "作业还没有开始" : "作业已经结束了");
        }
        String key = call.param("voiceUrl");
        if (key == null || key.isEmpty() || !server.files.holds(key)) {
            throw new StudentServer.Refusal("201", "没有找到上传的录音，请重新上传");
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("studentTaskId", nextSubmissionId());
        submission.addProperty("taskId", num(task, "taskId"));
        submission.addProperty("accountId", num(me, "id"));
        submission.addProperty("type", call.intParam("type", READ_ALOUD));
        submission.addProperty("voiceUrl", key);
        submission.addProperty("voiceTime", call.intParam("voiceTime", 0));
        submission.addProperty("createDate", now());
        submission.addProperty("commentStatus", 0);
        StudentServer.log("homework " + num(task, "taskId") + " handed in by " + text(me, "userName") + ": " + key);
        return submission;
    }

    private int nextSubmissionId() {
        int max = 0;
        for (JsonElement e : store.list("chwSubmissions")) {
            max = Math.max(max, num(e.getAsJsonObject(), "studentTaskId"));
        }
        return max + 1;
    }

    /** The teacher's comment fields of a submission (commentStatus 0 when there is none). */
    private static Map<String, Object> comment(JsonObject submission) {
        Map<String, Object> row = new LinkedHashMap<>();
        boolean commented = num(submission, "commentStatus") == 1;
        row.put("studentTaskId", num(submission, "studentTaskId"));
        row.put("commentStatus", commented ? 1 : 0);
        row.put("commentTitle", commented ? text(submission, "commentTitle") : "");
        row.put("teacherComment", commented ? text(submission, "teacherComment") : "");
        row.put("teacherVoiceUrl", commented ? text(submission, "teacherVoiceUrl") : "");
        row.put("teacherVoiceLength", commented ? text(submission, "teacherVoiceLength") : "");
        row.put("commentDate", commented ? text(submission, "commentDate") : "");
        return row;
    }

    // ---- chant scores and points ----

    private JsonObject paidAttempt(JsonObject me, JsonObject task) {
        for (JsonElement e : store.list("chwPaidAttempts")) {
            JsonObject attempt = e.getAsJsonObject();
            if (num(attempt, "accountId") == num(me, "id") && num(attempt, "taskId") == num(task, "taskId")) {
                return attempt;
            }
        }
        return null;
    }

    /** The evaluation the app parsed from the evaluator's result, as JSON; "{}" when it had none. */
    private static JsonObject evaluation(String json) {
        try {
            JsonElement parsed = JsonParser.parseString(json == null ? "{}" : json);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new StudentServer.Refusal("201", "评测结果无法识别");
        }
    }

    /** A score of 0 to 100 with at most two decimals, as the app shows it ("87.5"). */
    private static String score(JsonObject result, String field) {
        double value = result.has(field) && !result.get(field).isJsonNull() ? result.get(field).getAsDouble() : 0;
        value = Math.max(0, Math.min(100, value));
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The level the score screen shows: 1 S (90+), 2 A (80+), 3 B (70+), 4 C (60+), 5 D. */
    static int level(double score) {
        return score >= 90 ? 1 : score >= 80 ? 2 : score >= 70 ? 3 : score >= 60 ? 4 : 5;
    }

    private static Map<String, Object> result(JsonObject pupil, JsonObject best, String rank) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", text(pupil, "userName"));
        row.put("score", best == null ? "--" : text(best, "score"));
        row.put("result", best == null ? "--" : new String[]{"S", "A", "B", "C", "D"}[level(dbl(best, "score")) - 1]);
        row.put("rankNum", rank);
        row.put("timeCost", best == null ? "--" : String.format("%02d:%02d", num(best, "voiceTime") / 60, num(best, "voiceTime") % 60));
        return row;
    }

    private List<JsonObject> classmates(JsonObject me) {
        List<JsonObject> pupils = new ArrayList<>();
        for (JsonElement e : store.list("accounts")) {
            JsonObject pupil = e.getAsJsonObject();
            if (!text(me, "classId").isEmpty() && text(pupil, "classId").equals(text(me, "classId"))) {
                pupils.add(pupil);
            }
        }
        return pupils;
    }

    /** Changes the pupil's 爱豆 and notes it in the points history. */
    private void addPoints(JsonObject account, int change, String content) {
        account.addProperty("experienceScore", num(account, "experienceScore") + change);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId("mallPoints"));
        entry.addProperty("accountId", num(account, "id"));
        entry.addProperty("content", content);
        entry.addProperty("integralPrice", change);
        entry.addProperty("recordTime", now());
        store.list("mallPoints").add(entry);
    }

    // ---- helpers ----

    /** The page asked for (pages count from 1). */
    private static <T> List<T> page(List<T> all, int current, int size) {
        size = Math.max(1, size);
        int from = Math.min(all.size(), (Math.max(1, current) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The paging fields beside the data: as text (ReciteTaskList) or total/currentPage as numbers. */
    private static Map<String, Object> paging(int total, int current, int size, boolean asText) {
        Map<String, Object> reply = StudentServer.ok(null);
        int pages = (total + Math.max(1, size) - 1) / Math.max(1, size);
        reply.put("pageSize", String.valueOf(size));
        reply.put("pages", String.valueOf(pages));
        reply.put("total", asText ? String.valueOf(total) : total);
        reply.put("currentPage", asText ? String.valueOf(current) : current);
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    private static double dbl(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        try {
            return value == null || value.isJsonNull() ? 0 : Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
