// Part of the stand-in for the app's server (see StudentServer): the requests of reading tasks, the reading test, ability scores, wrong answers and the article history.
package server;

import static server.Store.num;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Data: "readTasks" (BookRoutes creates them; seeded here for the task area's pupils), "taskQuestions"
 * (a question bank: {examId, bookId, hard, type (ability 1-5), examType (2 judge, 3 single, 4 multi),
 * examName, options [{option, content}], answer "A" / "A,C"}; a book without questions there gets
 * questions made from its own data), "taskResults" (one per test taken; written by ability/saveHard),
 * "taskStageTests" (the article pass-through tests) and, read only, ShareRoutes' "activities" (the
 * reading contests: activityName, activityImage, endDate, testType, mustRead/optionalRead book ids). hard 0 is the pre-reading check (book detail,
 * task state 5), hard 1 the test after reading (the task list's "测评", task state 6).
 */
final class TaskRoutes {

    /** Task states (BookRoutes): questions being made, reading, pre-reading check due, finished reading. */
    static final int STATE_MAKING = 2;
    static final int STATE_READING = 4;
    static final int STATE_PRE_TEST = 5;
    static final int STATE_POST_TEST = 6;
    /** The aidou that unlocking a contest's wrong answers costs. */
    static final int UNLOCK_COST = 5;
    private static final String[] ABILITIES = {"knowScore", "recapitulationScore", "inferenceScore", "appreciationScore", "creationScore"};

    private final StudentServer server;
    private final Store store;
    /** The questions of the contest test each pupil was served last, by "accountId/activityId". */
    private final Map<String, List<Integer>> contestTests = new LinkedHashMap<>();

    TaskRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        taskRoutes();
        testRoutes();
        scoreRoutes();
        contestRoutes();
        stageRoutes();
    }

    private void taskRoutes() {
        // The older book search screen (SearchBookActivity, in the ability-test package) whose publish
        // button makes the book house open the reading tasks. GetBookListBean {token, bookTypeId,
        // onlyAbilityBook, currentPage, pageSize, gradeLevel} and GetSearchBookListBean {token,
        // currentPage, pageSize, bookName}: a page of BookListBean.Book; type 3 is a book the pupil
        // may publish (no task of it yet), 1 one already among the pupil's tasks.
        server.routeIfAbsent("babybook/list", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> books = new ArrayList<>();
            for (JsonObject book : store.items("books")) {
                if ((call.intParam("gradeLevel", 0) == 0 || num(book, "grade") == call.intParam("gradeLevel", 0))
                        && (call.intParam("bookTypeId", 0) == 0 || num(book, "bookType") == call.intParam("bookTypeId", 0))) {
                    books.add(listBook(me, book));
                }
            }
            return StudentServer.ok(BookRoutes.page(books, call).get("records"));
        });
        server.routeIfAbsent("babybook/search", call -> {
            JsonObject me = call.account();
            String name = call.param("bookName") == null ? "" : call.param("bookName").trim();
            List<Map<String, Object>> books = new ArrayList<>();
            for (JsonObject book : store.items("books")) {
                if (text(book, "bookName").contains(name)) {
                    books.add(listBook(me, book));
                }
            }
            return StudentServer.ok(BookRoutes.page(books, call).get("records"));
        });
        // GetReadTaskBean {token, currentPage, pageSize, type}: ReadTaskBean, the caller's read tasks,
        // newest first; type 1 those the pupil published, 2 the teacher's, any other all of them. The
        // row's type: 1 questions being made, 2 register reading (登记), 3 the test after reading (测评).
        server.route("readtask/list", call -> {
            JsonObject me = call.account();
            int type = call.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            List<JsonObject> tasks = store.ofAccount("readTasks", me);
            tasks.sort(Comparator.comparingInt((JsonObject t) -> num(t, "readId")).reversed());
            for (JsonObject task : tasks) {
                if (type == 1 || type == 2 ? num(task, "createdType") == type : true) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("abilityBookType", num(task, "abilityBookType"));
                    row.put("bookId", num(task, "bookId"));
                    row.put("baseTest", num(task, "baseTest"));
                    row.put("extremeTest", num(task, "extremeTest"));
                    row.put("challengeTest", num(task, "challengeTest"));
                    row.put("bookName", text(task, "bookName"));
                    row.put("coverUrl", text(task, "coverUrl"));
                    row.put("createdType", num(task, "createdType"));
                    row.put("readId", num(task, "readId"));
                    row.put("type", rowType(num(task, "state")));
                    rows.add(row);
                }
            }
            return pageReply(rows, call);
        });
        // GetBookDetailBean {token, bookId, readId}: deletes a task the pupil published, with its
        // test results; the teacher's tasks stay.
        server.route("readtask/delete", call -> {
            JsonObject me = call.account();
            JsonObject task = ownTask(me, call.intParam("readId", 0));
            if (task == null || num(task, "bookId") != call.intParam("bookId", 0)) {
                throw new StudentServer.Refusal("201", "没有这个阅读任务");
            }
            if (num(task, "createdType") != 1) {
                throw new StudentServer.Refusal("203", "老师布置的阅读任务不能删除");
            }
            store.list("readTasks").remove(task);
            results(me, false).stream().filter(r -> num(r, "readId") == num(task, "readId"))
                    .forEach(r -> store.list("taskResults").remove(r));
            StudentServer.log("read task " + num(task, "readId") + " deleted");
            Map<String, Object> reply = StudentServer.ok(null);
            reply.put("rspMsg", "删除成功");
            return reply;
        });
        // ToJustBean {token, readId, type, bookId, hard}: QueryBean, whether the test after reading
        // may start now (success 1) or why not (msg).
        server.route("ability/queryBeforeHard", call -> {
            JsonObject task = ownTask(call.account(), call.intParam("readId", 0));
            Map<String, Object> query = new LinkedHashMap<>();
            String refusal = task == null ? "没有这个阅读任务"
                    : num(task, "state") == STATE_MAKING ? "题目正在准备中，请稍后再来"
                    : num(task, "baseTest") != 0 ? "这本书已经测评过了"
                    : num(task, "state") == STATE_PRE_TEST ? "请先完成读前检测"
                    : num(task, "state") != STATE_POST_TEST ? "读完整本书才能测评，请先登记阅读进度" : null;
            query.put("success", refusal == null ? 1 : 0);
            query.put("msg", refusal == null ? "可以开始测评" : refusal);
            return StudentServer.ok(query);
        });
    }

    private void testRoutes() {
        // GetEvaluationBean {token, bookId, readId, type, hard, activityId}: ReadTest, the questions of
        // the book's test of that level and the time allowed (seconds).
        server.route("ability/queryQuestionHard", call -> {
            JsonObject me = call.account();
            JsonObject book = BookRoutes.book(store, call.intParam("bookId", 0));
            int readId = call.intParam("readId", 0);
            if (readId != 0 && ownTask(me, readId) == null) {
                throw new StudentServer.Refusal("201", "没有这个阅读任务");
            }
            int hard = call.intParam("hard", 0);
            List<JsonObject> questions = questions(book, hard);
            return StudentServer.ok(readTest(readId, text(book, "bookName"), 0, questions, hard == 0 ? 300 : 600));
        });
        // GET ?activityId&book (the chosen book ids, "3,2,1," or "5")&token: ReadTest of a reading
        // contest, the test questions of each book, a minute for each; selectBook is the book the
        // pupil chose (0: none).
        server.route("activity/test", call -> {
            JsonObject me = call.account();
            JsonObject contest = contest(call.intParam("activityId", 0));
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            if (text(contest, "startDate").compareTo(today) > 0 || text(contest, "endDate").compareTo(today) < 0) {
                throw new StudentServer.Refusal("201", "本场测评不在进行中");
            }
            if (contestResult(me, num(contest, "activityId")) != null) {
                throw new StudentServer.Refusal("201", "你已经完成本场测评了");
            }
            List<Integer> bookIds = new ArrayList<>();
            for (String id : (call.param("book") == null ? "" : call.param("book")).split(",")) {
                if (!id.trim().isEmpty()) {
                    bookIds.add(Integer.parseInt(id.trim()));
                }
            }
            if (bookIds.isEmpty()) {
                throw new StudentServer.Refusal("201", "请选择本场测评图书");
            }
            int selectBook = 0;
            List<JsonObject> questions = new ArrayList<>();
            List<Integer> examIds = new ArrayList<>();
            for (int bookId : bookIds) {
                if (!ids(contest, "mustRead").contains(bookId) && !ids(contest, "optionalRead").contains(bookId)) {
                    throw new StudentServer.Refusal("201", "这本书不在本场测评的书单里");
                }
                if (!ids(contest, "mustRead").contains(bookId)) {
                    selectBook = bookId;
                }
                for (JsonObject q : questions(BookRoutes.book(store, bookId), 1)) {
                    questions.add(q);
                    examIds.add(num(q, "examId"));
                }
            }
            contestTests.put(num(me, "id") + "/" + num(contest, "activityId"), examIds);
            int seconds = 60 * questions.size();
            return StudentServer.ok(readTest(1, text(contest, "activityName"), selectBook, questions, seconds));
        });
        // GetTestResultBean {token, timeCost "mm:ss", type, bookId, activityId, activityBookId, readId,
        // hard, data [{examId, answer, abilityType}]}: scores the answers (a question answered on
        // several visits counts its last answer) and keeps the result; TestResultBean. Unanswered
        // questions are refused (201, the app lets the pupil answer them) unless the time is up.
        server.route("ability/saveHard", call -> {
            JsonObject me = call.account();
            int activityId = call.intParam("activityId", 0);
            int hard = call.intParam("hard", 0);
            JsonObject task = null;
            JsonObject contest = null;
            List<JsonObject> questions = new ArrayList<>();
            int seconds;
            if (activityId != 0) {
                contest = contest(activityId);
                List<Integer> examIds = contestTests.get(num(me, "id") + "/" + activityId);
                if (examIds == null) {
                    throw new StudentServer.Refusal("202", "请先开始本场测评");
                }
                if (contestResult(me, activityId) != null) {
                    throw new StudentServer.Refusal("202", "你已经完成本场测评了");
                }
                for (int examId : examIds) {
                    questions.add(question(examId));
                }
                seconds = 60 * questions.size();
            } else {
                JsonObject book = BookRoutes.book(store, call.intParam("bookId", 0));
                int readId = call.intParam("readId", 0);
                task = readId == 0 ? null : ownTask(me, readId);
                if (readId != 0 && task == null) {
                    throw new StudentServer.Refusal("202", "没有这个阅读任务");
                }
                if (task != null && result(me, readId, hard) != null) {
                    throw new StudentServer.Refusal("202", "你已经完成这次测评了");
                }
                questions = questions(book, hard);
                seconds = hard == 0 ? 300 : 600;
            }
            Map<String, String> answers = new LinkedHashMap<>();
            JsonArray sent = call.body.has("data") && call.body.get("data").isJsonArray() ? call.body.getAsJsonArray("data") : new JsonArray();
            for (JsonElement e : sent) {
                String examId = text(e.getAsJsonObject(), "examId");
                String answer = normal(text(e.getAsJsonObject(), "answer"));
                if (!answer.isEmpty() || !answers.containsKey(examId)) {
                    answers.put(examId, answer);
                }
            }
            String timeCost = call.param("timeCost") == null ? "00:00" : call.param("timeCost");
            int unanswered = 0;
            for (JsonObject q : questions) {
                if (answers.getOrDefault(text(q, "examId"), "").isEmpty()) {
                    unanswered++;
                }
            }
            if (unanswered > 0 && seconds(timeCost) < seconds) {
                throw new StudentServer.Refusal("201", "还有" + unanswered + "道题没有作答，请答完再提交");
            }
            JsonObject result = score(questions, answers);
            int resultId = store.nextId("taskResults");
            result.addProperty("id", resultId);
            result.addProperty("accountId", num(me, "id"));
            result.addProperty("activityId", activityId);
            result.addProperty("activityBookId", call.intParam("activityBookId", 0));
            result.addProperty("readId", activityId != 0 ? call.intParam("readId", 0) : task == null ? 0 : num(task, "readId"));
            result.addProperty("bookId", activityId != 0 ? activityId : call.intParam("bookId", 0));
            result.addProperty("bookName", activityId != 0 ? text(contest, "activityName") : text(BookRoutes.book(store, call.intParam("bookId", 0)), "bookName"));
            result.addProperty("coverUrl", activityId != 0 ? text(contest, "activityImage") : text(BookRoutes.book(store, call.intParam("bookId", 0)), "coverUrl"));
            result.addProperty("createdType", task == null ? 1 : num(task, "createdType"));
            result.addProperty("type", call.intParam("type", 0));
            result.addProperty("hard", hard);
            result.addProperty("timeCost", timeCost);
            result.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            int reward = num(result, "avgScore") >= 90 ? 5 : num(result, "avgScore") >= 60 ? 3 : 1;
            result.addProperty("examCountMsg", "本次测评获得" + reward + "个爱豆");
            store.list("taskResults").add(result);
            addAidou(me, reward, activityId != 0 ? "阅读测评活动" : "阅读测评");
            if (task != null && hard == 0 && num(task, "state") == STATE_PRE_TEST) {
                task.addProperty("state", STATE_READING);
            }
            if (task != null && hard == 1) {
                task.addProperty("baseTest", 1);
            }
            StudentServer.log("test result " + resultId + ": " + text(me, "userName") + " scored " + num(result, "avgScore"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("avgScore", num(result, "avgScore"));
            bean.put("bookId", num(result, "bookId"));
            bean.put("comment", text(result, "comment"));
            for (String ability : ABILITIES) {
                bean.put(ability, num(result, ability));
            }
            bean.put("inferenceScor", num(result, "inferenceScore"));
            bean.put("createDate", text(result, "createDate"));
            bean.put("readId", num(result, "readId"));
            bean.put("userTime", timeCost);
            bean.put("timeCost", timeCost);
            bean.put("examCountMsg", text(result, "examCountMsg"));
            return StudentServer.ok(bean);
        });
        // GetBookDetailBean {token, bookId, readId, type, hard}: WrongTestListBean, the questions the
        // pupil answered wrongly in the last test of that task and level (a contest's result screen
        // sends the contest's id as bookId); none before a test was taken.
        server.route("ability/queryWrongQuestionHard", call -> {
            JsonObject me = call.account();
            JsonObject result = contestResult(me, call.intParam("bookId", 0));
            if (result == null) {
                result = call.intParam("readId", 0) != 0 ? result(me, call.intParam("readId", 0), call.intParam("hard", 0)) : null;
            }
            if (result == null) {
                for (JsonObject r : results(me, false)) {
                    if (num(r, "bookId") == call.intParam("bookId", 0) && num(r, "hard") == call.intParam("hard", 0)) {
                        result = r;
                    }
                }
            }
            // no test taken yet: no wrong answers (the screen reads data whatever the code)
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("bookName", result == null ? text(store.find("books", "bookId", call.param("bookId")), "bookName")
                    : num(result, "activityId") != 0 ? null : text(result, "bookName"));
            list.put("questionList", result == null ? new ArrayList<>() : wrongAnswers(result, 0));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("rspCode", "200");
            reply.put("rspMsg", "成功");
            reply.put("data", list);
            return reply;
        });
    }

    private void scoreRoutes() {
        // GetReadTaskBean {token, currentPage, pageSize}: ReadScoreBean, the scores of the pupil's
        // reading tests, newest first (resultId is the task's readId, with which the wrong answers
        // are asked for).
        server.route("readtask/scoreList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject r : results(call.account(), true)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("bookId", num(r, "bookId"));
                row.put("bookName", text(r, "bookName"));
                row.put("coverUrl", text(r, "coverUrl"));
                row.put("createdType", num(r, "createdType"));
                row.put("resultId", num(r, "readId"));
                row.put("score", num(r, "avgScore"));
                row.put("type", num(r, "type"));
                row.put("hard", num(r, "hard"));
                rows.add(row);
            }
            return pageReply(rows, call);
        });
        // GET ?token&currentPage&pageSize: AbilityTestScoreBean, the pupil's reading test results,
        // newest first, each with its five ability scores and the pupil's accuracy so far (%).
        server.route("ability/abilityScore", call -> {
            JsonObject me = call.account();
            List<JsonObject> mine = results(me, true);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject r : mine) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("avgScore", num(r, "avgScore"));
                row.put("bookId", num(r, "bookId"));
                row.put("readId", num(r, "readId"));
                row.put("duration", text(r, "timeCost"));
                row.put("createDate", text(r, "createDate"));
                row.put("bookName", text(r, "bookName"));
                row.put("createdType", num(r, "createdType"));
                row.put("coverUrl", text(r, "coverUrl"));
                for (String ability : ABILITIES) {
                    row.put(ability, num(r, ability));
                }
                row.put("historyKnow", accuracy(mine, r, 1));
                row.put("historyRecapitulation", accuracy(mine, r, 2));
                row.put("historyInference", accuracy(mine, r, 3));
                row.put("hard", num(r, "hard"));
                rows.add(row);
            }
            Map<String, Object> reply = pageReply(rows, call);
            reply.put("pages", reply.get("Pages"));
            return reply;
        });
    }

    private void contestRoutes() {
        // POST (token header): the reading contests the pupil took a test in, newest first
        // (ActivitiesListBean).
        server.route("acvitity/wrongList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<JsonObject> results = results(call.account(), false);
            results.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(text(r, "createDate"))).reversed());
            for (JsonObject r : results) {
                if (num(r, "activityId") != 0) {
                    JsonObject contest = contest(num(r, "activityId"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("activityImage", text(contest, "activityImage"));
                    row.put("activityName", text(contest, "activityName"));
                    row.put("activityId", num(contest, "activityId"));
                    row.put("statusDesc", text(contest, "endDate").compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())) < 0 ? "已结束" : "进行中");
                    row.put("linkExpired", false);
                    row.put("testType", num(contest, "testType"));
                    row.put("msg", "查看错题");
                    rows.add(row);
                }
            }
            return StudentServer.ok(rows);
        });
        // {activityId}: CheckWrongQuestionsBean, the books of the pupil's contest test with their
        // scores and what seeing their wrong answers costs.
        server.route("acvitity/wrongBook", call -> {
            JsonObject me = call.account();
            JsonObject contest = contest(call.intParam("activityId", 0));
            JsonObject result = contestResult(me, num(contest, "activityId"));
            if (result == null) {
                throw new StudentServer.Refusal("201", "你还没有参加本场测评");
            }
            List<Map<String, Object>> books = new ArrayList<>();
            for (int bookId : resultBooks(result)) {
                JsonObject book = BookRoutes.book(store, bookId);
                boolean locked = !unlocked(result, bookId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("msg", unlockMessage(me, locked));
                row.put("bookId", bookId);
                row.put("score", String.valueOf(bookScore(result, bookId)));
                row.put("first", locked);
                row.put("coverUrl", text(book, "coverUrl"));
                row.put("bookName", text(book, "bookName"));
                books.add(row);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("activityId", num(contest, "activityId"));
            bean.put("testType", num(contest, "testType"));
            bean.put("score", String.valueOf(num(result, "avgScore")));
            bean.put("msg", unlockMessage(me, !unlocked(result, 0)));
            bean.put("bookList", books);
            return StudentServer.ok(bean);
        });
        // {activityId, book?}: the wrong answers of the pupil's contest test (of one book when given);
        // the first look costs UNLOCK_COST aidou, too few are refused with 255.
        server.route("acvitity/wrongQuestion", call -> {
            JsonObject me = call.account();
            JsonObject result = contestResult(me, call.intParam("activityId", 0));
            if (result == null) {
                throw new StudentServer.Refusal("201", "你还没有参加本场测评");
            }
            int bookId = call.intParam("book", 0);
            if (!unlocked(result, bookId)) {
                int aidou = num(me, "experienceScore");
                if (aidou < UNLOCK_COST) {
                    throw new StudentServer.Refusal("255", "爱豆不足，查看错题需要" + UNLOCK_COST + "个爱豆，你现在有" + aidou + "个");
                }
                addAidou(me, -UNLOCK_COST, "查看测评错题");
                if (!result.has("unlocked")) {
                    result.add("unlocked", new JsonArray());
                }
                result.getAsJsonArray("unlocked").add(bookId);
            }
            return StudentServer.ok(wrongAnswers(result, bookId));
        });
    }

    private void stageRoutes() {
        // GetArticleThroughHistoryBean {token, currentPage, pageSize}: ArticleThroughHistory, the
        // articles of the pupil's pass-through tests, newest first.
        server.route("stage/allHistory", call -> {
            JsonObject me = call.account();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<JsonObject> tests = store.items("taskStageTests");
            tests.sort(Comparator.comparingLong((JsonObject t) -> Long.parseLong(text(t, "createTime"))).reversed());
            for (JsonObject test : tests) {
                if (num(test, "accountId") == num(me, "id")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("testId", num(test, "testId"));
                    row.put("articleTitle", text(test, "articleTitle"));
                    row.put("articleContent", text(test, "articleContent"));
                    row.put("articleLength", text(test, "articleContent").replaceAll("<[^>]*>", "").length());
                    row.put("createTime", text(test, "createTime"));
                    rows.add(row);
                }
            }
            return StudentServer.ok(BookRoutes.page(rows, call).get("records"));
        });
        // GetTestHistoryBean {token, testId}: TestHistory, the test's questions with the right answer
        // and the options the pupil chose (isAnswer "Y"); nothing for a test that is not the pupil's.
        server.route("stage/testHistory", call -> {
            JsonObject me = call.account();
            JsonObject test = store.find("taskStageTests", "testId", call.param("testId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (test != null && num(test, "accountId") == num(me, "id")) {
                for (JsonElement e : test.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    Set<String> chosen = new TreeSet<>(Arrays.asList(text(q, "chosen").split(",")));
                    List<Map<String, Object>> options = new ArrayList<>();
                    for (JsonElement o : q.getAsJsonArray("options")) {
                        Map<String, Object> option = new LinkedHashMap<>();
                        option.put("seqNum", text(o.getAsJsonObject(), "option"));
                        option.put("optionContent", text(o.getAsJsonObject(), "content"));
                        option.put("isAnswer", chosen.contains(text(o.getAsJsonObject(), "option")) ? "Y" : "N");
                        options.add(option);
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("examTitle", text(q, "examName"));
                    row.put("examType", num(q, "examType"));
                    row.put("correctAnswer", text(q, "answer"));
                    row.put("examOptions", options);
                    rows.add(row);
                }
            }
            return StudentServer.ok(rows);
        });
    }

    // ---- questions and scoring ----

    /** The book's questions of a level: the bank's, else questions made from the book's own data. */
    private List<JsonObject> questions(JsonObject book, int hard) {
        List<JsonObject> bank = new ArrayList<>();
        for (JsonObject q : store.items("taskQuestions")) {
            if (num(q, "bookId") == num(book, "bookId") && num(q, "hard") == hard) {
                bank.add(q);
            }
        }
        return bank.isEmpty() ? made(book, hard) : bank;
    }

    private JsonObject question(int examId) {
        JsonObject q = store.find("taskQuestions", "examId", String.valueOf(examId));
        if (q != null) {
            return q;
        }
        for (JsonObject made : made(BookRoutes.book(store, examId / 100), examId % 100 / 10)) {
            if (num(made, "examId") == examId) {
                return made;
            }
        }
        throw new StudentServer.Refusal("201", "没有这道题");
    }

    /**
     * Questions made from a book's data (author, pages, publisher, grade, type), examId bookId*100 +
     * hard*10 + n; the pre-reading check (hard 0) asks three of them, the test after reading five.
     */
    private List<JsonObject> made(JsonObject book, int hard) {
        int id = num(book, "bookId");
        String name = "《" + text(book, "bookName") + "》";
        List<String> authors = new ArrayList<>();
        List<String> publishers = new ArrayList<>();
        for (JsonObject b : store.items("books")) {
            if (!authors.contains(text(b, "author")) && !text(b, "author").equals(text(book, "author"))) {
                authors.add(text(b, "author"));
            }
            if (!publishers.contains(text(b, "publishingHouse")) && !text(b, "publishingHouse").equals(text(book, "publishingHouse"))) {
                publishers.add(text(b, "publishingHouse"));
            }
        }
        List<String> types = new ArrayList<>();
        String typeName = "";
        for (JsonObject t : store.items("bookTypes")) {
            if (num(t, "bookTypeId") == num(book, "bookType")) {
                typeName = text(t, "bookTypeName");
            } else if (num(t, "bookTypeId") != 0) {
                types.add(text(t, "bookTypeName"));
            }
        }
        String other = authors.get(id % authors.size());
        List<JsonObject> made = new ArrayList<>();
        made.add(choice(id * 100 + hard * 10 + 1, 1, name + "的作者是谁？", text(book, "author"), pick(authors, id, 3), id % 4));
        boolean truePages = (id + hard) % 2 == 0;
        made.add(judge(id * 100 + hard * 10 + 2, 2, name + "一共有" + (num(book, "pageCount") + (truePages ? 0 : 20)) + "页。", truePages));
        if (hard != 0) {
            made.add(choice(id * 100 + hard * 10 + 3, 3, name + "是哪家出版社出版的？", text(book, "publishingHouse"), pick(publishers, id, 3), (id + 1) % 4));
            JsonObject multi = question(id * 100 + hard * 10 + 4, 4, 4, "下面哪些说法符合" + name + "？");
            String[] contents = {"适合" + gradeName(num(book, "grade")) + "同学阅读", "作者是" + other, "作者是" + text(book, "author"),
                    "一共有" + (num(book, "pageCount") + 40) + "页"};
            addOptions(multi, contents);
            multi.addProperty("answer", "A,C");
            made.add(multi);
        }
        made.add(choice(id * 100 + hard * 10 + 5, 5, name + "属于哪一类图书？", typeName, pick(types, id, 3), (id + 2) % 4));
        for (JsonObject q : made) {
            q.addProperty("bookId", id);
            q.addProperty("hard", hard);
        }
        return made;
    }

    private static List<String> pick(List<String> from, int seed, int count) {
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < from.size() && picked.size() < count; i++) {
            picked.add(from.get((seed + i) % from.size()));
        }
        return picked;
    }

    private static JsonObject question(int examId, int ability, int examType, String name) {
        JsonObject q = new JsonObject();
        q.addProperty("examId", examId);
        q.addProperty("type", ability);
        q.addProperty("examType", examType);
        q.addProperty("examName", name);
        return q;
    }

    /** A single choice question; the right answer stands at the given position among the wrong ones. */
    private static JsonObject choice(int examId, int ability, String name, String right, List<String> wrong, int at) {
        List<String> contents = new ArrayList<>(wrong);
        contents.add(Math.min(at, contents.size()), right);
        JsonObject q = question(examId, ability, 3, name);
        addOptions(q, contents.toArray(new String[0]));
        q.addProperty("answer", String.valueOf((char) ('A' + contents.indexOf(right))));
        return q;
    }

    private static JsonObject judge(int examId, int ability, String statement, boolean right) {
        JsonObject q = question(examId, ability, 2, statement);
        addOptions(q, new String[]{"对", "错"});
        q.addProperty("answer", right ? "A" : "B");
        return q;
    }

    private static void addOptions(JsonObject q, String[] contents) {
        JsonArray options = new JsonArray();
        for (int i = 0; i < contents.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("option", String.valueOf((char) ('A' + i)));
            option.addProperty("content", contents[i]);
            options.add(option);
        }
        q.add("options", options);
    }

    /** ReadTest: {readId, timeCost, bookName, selectBook, question [{question {type, examId, examName, examType}, option}]}. */
    private static Map<String, Object> readTest(int readId, String bookName, int selectBook, List<JsonObject> questions, int seconds) {
        List<Map<String, Object>> tests = new ArrayList<>();
        for (JsonObject q : questions) {
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("type", num(q, "type"));
            question.put("examId", num(q, "examId"));
            question.put("examName", text(q, "examName"));
            question.put("examType", num(q, "examType"));
            Map<String, Object> test = new LinkedHashMap<>();
            test.put("question", question);
            test.put("option", options(q));
            tests.add(test);
        }
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("readId", readId);
        test.put("timeCost", seconds);
        test.put("bookName", bookName);
        test.put("selectBook", selectBook);
        test.put("question", tests);
        return test;
    }

    private static List<Map<String, Object>> options(JsonObject q) {
        List<Map<String, Object>> options = new ArrayList<>();
        int seq = 1;
        for (JsonElement e : q.getAsJsonArray("options")) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("content", text(e.getAsJsonObject(), "content"));
            option.put("option", text(e.getAsJsonObject(), "option"));
            option.put("seqNum", seq++);
            options.add(option);
        }
        return options;
    }

    /**
     * Scores answers: the score is the share of right answers (0-100); each ability's score is the
     * points its right answers earned, so the five add up to the score.
     */
    private static JsonObject score(List<JsonObject> questions, Map<String, String> answers) {
        JsonObject result = new JsonObject();
        double[] abilities = new double[ABILITIES.length];
        int right = 0;
        JsonArray kept = new JsonArray();
        for (JsonObject q : questions) {
            String answer = answers.getOrDefault(text(q, "examId"), "");
            boolean correct = answer.equals(normal(text(q, "answer")));
            if (correct) {
                right++;
                abilities[Math.max(1, Math.min(5, num(q, "type"))) - 1] += 100.0 / questions.size();
            }
            JsonObject a = new JsonObject();
            a.addProperty("examId", num(q, "examId"));
            a.addProperty("bookId", num(q, "bookId"));
            a.addProperty("ability", num(q, "type"));
            a.addProperty("answer", answer);
            a.addProperty("right", correct);
            kept.add(a);
        }
        int avg = questions.isEmpty() ? 0 : Math.round(100f * right / questions.size());
        result.addProperty("avgScore", avg);
        for (int i = 0; i < ABILITIES.length; i++) {
            result.addProperty(ABILITIES[i], (int) Math.round(abilities[i]));
        }
        result.addProperty("comment", avg == 100 ? "全部答对，太棒了！" : avg >= 80 ? "读得很认真，继续保持！"
                : avg >= 60 ? "还不错，再看看做错的题吧。" : "要再认真读一读这本书哦。");
        result.add("answers", kept);
        return result;
    }

    /** The wrongly answered questions of a result (of one book when bookId is not 0), as WrongTest. */
    private List<Map<String, Object>> wrongAnswers(JsonObject result, int bookId) {
        List<Map<String, Object>> wrong = new ArrayList<>();
        for (JsonElement e : result.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("right").getAsBoolean() || bookId != 0 && num(a, "bookId") != bookId) {
                continue;
            }
            JsonObject q = question(num(a, "examId"));
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("bookName", text(BookRoutes.book(store, num(q, "bookId")), "bookName"));
            question.put("errorAnswer", text(a, "answer"));
            question.put("examId", num(q, "examId"));
            question.put("examName", text(q, "examName"));
            question.put("examType", num(q, "examType"));
            question.put("type", num(q, "type"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("question", question);
            item.put("option", options(q));
            item.put("answer", text(q, "answer"));
            wrong.add(item);
        }
        return wrong;
    }

    /** "A, c" -> "A,C": an answer's letters upper-cased and sorted. */
    private static String normal(String answer) {
        Set<String> letters = new TreeSet<>();
        for (String letter : answer.split(",")) {
            if (!letter.trim().isEmpty()) {
                letters.add(letter.trim().toUpperCase());
            }
        }
        return String.join(",", letters);
    }

    private static int seconds(String mmss) {
        String[] parts = mmss.split(":");
        try {
            return parts.length == 2 ? Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The pupil's share of right answers (%) of one ability over the results up to this one. */
    private static int accuracy(List<JsonObject> results, JsonObject upTo, int ability) {
        int asked = 0;
        int right = 0;
        for (JsonObject r : results) {
            if (num(r, "id") <= num(upTo, "id")) {
                for (JsonElement e : r.getAsJsonArray("answers")) {
                    if (num(e.getAsJsonObject(), "ability") == ability) {
                        asked++;
                        right += e.getAsJsonObject().get("right").getAsBoolean() ? 1 : 0;
                    }
                }
            }
        }
        return asked == 0 ? 0 : 100 * right / asked;
    }

    // ---- contests ----

    /** A reading contest (ShareRoutes' "activities"). */
    private JsonObject contest(int activityId) {
        JsonObject contest = store.find("activities", "activityId", String.valueOf(activityId));
        if (contest == null) {
            throw new StudentServer.Refusal("201", "没有这场测评活动");
        }
        return contest;
    }

    /** Book ids of a contest's list field, given as ids or as objects with a bookId. */
    private static List<Integer> ids(JsonObject contest, String field) {
        List<Integer> ids = new ArrayList<>();
        if (contest.has(field) && contest.get(field).isJsonArray()) {
            for (JsonElement e : contest.getAsJsonArray(field)) {
                ids.add(e.isJsonObject() ? num(e.getAsJsonObject(), "bookId") : e.getAsInt());
            }
        }
        return ids;
    }

    private JsonObject contestResult(JsonObject me, int activityId) {
        for (JsonObject r : results(me, false)) {
            if (activityId != 0 && num(r, "activityId") == activityId) {
                return r;
            }
        }
        return null;
    }

    private static Set<Integer> resultBooks(JsonObject result) {
        Set<Integer> books = new LinkedHashSet<>();
        for (JsonElement e : result.getAsJsonArray("answers")) {
            books.add(num(e.getAsJsonObject(), "bookId"));
        }
        return books;
    }

    private static int bookScore(JsonObject result, int bookId) {
        int asked = 0;
        int right = 0;
        for (JsonElement e : result.getAsJsonArray("answers")) {
            if (num(e.getAsJsonObject(), "bookId") == bookId) {
                asked++;
                right += e.getAsJsonObject().get("right").getAsBoolean() ? 1 : 0;
            }
        }
        return asked == 0 ? 0 : Math.round(100f * right / asked);
    }

    /** Whether the wrong answers (of the whole test: 0, or of one book) were paid for already. */
    private static boolean unlocked(JsonObject result, int bookId) {
        if (!result.has("unlocked")) {
            return false;
        }
        for (JsonElement e : result.getAsJsonArray("unlocked")) {
            if (e.getAsInt() == 0 || e.getAsInt() == bookId) {
                return true;
            }
        }
        return false;
    }

    private static String unlockMessage(JsonObject me, boolean locked) {
        return locked ? "查看错题需要消耗" + UNLOCK_COST + "个爱豆（你现在有" + num(me, "experienceScore") + "个），确定查看吗？"
                : "错题已解锁，可以直接查看";
    }

    /** Changes the pupil's aidou (the account's experienceScore) and notes it in the points history. */
    private void addAidou(JsonObject account, int change, String content) {
        account.addProperty("experienceScore", num(account, "experienceScore") + change);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId("mallPoints"));
        entry.addProperty("accountId", num(account, "id"));
        entry.addProperty("content", content);
        entry.addProperty("integralPrice", change);
        entry.addProperty("recordTime", BookRoutes.time(new java.util.Date()));
        store.list("mallPoints").add(entry);
    }

    // ---- lists ----

    /** The account's test results, oldest first; only those of read tasks (no contest) when asked. */
    private List<JsonObject> results(JsonObject account, boolean tasksOnly) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : store.items("taskResults")) {
            if (num(r, "accountId") == num(account, "id") && (!tasksOnly || num(r, "activityId") == 0)) {
                mine.add(r);
            }
        }
        if (tasksOnly) {
            mine.sort(Comparator.comparingInt((JsonObject r) -> num(r, "id")).reversed());
        }
        return mine;
    }

    /** The account's last result of a task's test of that level, or null. */
    private JsonObject result(JsonObject account, int readId, int hard) {
        JsonObject last = null;
        for (JsonObject r : results(account, false)) {
            if (num(r, "activityId") == 0 && num(r, "readId") == readId && num(r, "hard") == hard) {
                last = r;
            }
        }
        return last;
    }

    private JsonObject ownTask(JsonObject account, int readId) {
        for (JsonObject task : store.ofAccount("readTasks", account)) {
            if (num(task, "readId") == readId) {
                return task;
            }
        }
        return null;
    }

    private Map<String, Object> listBook(JsonObject me, JsonObject book) {
        JsonObject task = null;
        for (JsonObject t : store.ofAccount("readTasks", me)) {
            if (num(t, "bookId") == num(book, "bookId")) {
                task = t;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("abilityBookType", num(book, "abilityBookType"));
        row.put("bookId", num(book, "bookId"));
        row.put("bookName", text(book, "bookName"));
        row.put("coverUrl", text(book, "coverUrl"));
        row.put("readId", task == null ? 0 : num(task, "readId"));
        row.put("type", task == null ? 3 : 1);
        row.put("hasEtext", false);
        return row;
    }

    /** The list row's type of a task state: 1 questions being made, 2 register reading, 3 the test after reading. */
    private static int rowType(int state) {
        return state == STATE_MAKING ? 1 : state == STATE_POST_TEST ? 3 : 2;
    }

    private String gradeName(int grade) {
        JsonObject g = store.find("grades", "grade", String.valueOf(grade));
        return g == null ? grade + "年级" : text(g, "name");
    }

    /** A list reply as ReadTaskBean / ReadScoreBean / AbilityTestScoreBean read it: the page's rows in data. */
    private static Map<String, Object> pageReply(List<?> rows, StudentServer.Call call) {
        Map<String, Object> page = BookRoutes.page(rows, call);
        Map<String, Object> reply = StudentServer.ok(page.get("records"));
        reply.put("Pages", page.get("pages"));
        reply.put("currentPage", page.get("page"));
        reply.put("pageSize", Math.max(1, call.intParam("pageSize", 10)));
        reply.put("total", page.get("total"));
        return reply;
    }
}
