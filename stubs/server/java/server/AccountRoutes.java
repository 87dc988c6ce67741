// Part of the stand-in for the app's server (see StudentServer): the account requests — log in and
// out, register, SMS codes, passwords, the profile.
package server;

import static server.Store.has;
import static server.Store.num;
import static server.Store.text;
import static server.StudentServer.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AccountRoutes {

    /** Passwords the server accepts: what the app's screens ask for (AppUtils.isInvalidPassword). */
    private static final String PASSWORD_RULE = "[0-9a-zA-Z]{6,16}";
    private static final String PHONE_RULE = "1\\d{10}";

    private final StudentServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /**
     * Registrations in progress: the token that a teacher's invite-account search hands out -> the
     * teacher, and (after the class check) the child's profile.
     */
    private final Map<String, JsonObject> invites = new HashMap<>();

    AccountRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // LoginBean {account, pwd}: the account name (or login phone) and the RSA-encrypted password.
        server.route("user/login", call -> {
            JsonObject account = withPassword(call.param("account"), server.decrypt(call.param("pwd")));
            return StudentServer.ok(userData(account, store.newToken(account)));
        });
        // PhoneLoginBean {password, name, phone}: a parent phone, the child's name and the password.
        // A child not yet in a class gets 240 with a token only (BasicLoginBean), to bind a class.
        server.route("user/basicLogin", call -> {
            JsonObject account = null;
            for (JsonObject item : accountsOfPhone(call.param("phone"))) {
                account = item.get("userName").getAsString().equals(call.param("name")) ? item : account;
            }
            if (account == null) {
                throw new StudentServer.Refusal("201", "该手机号下没有这个孩子的账号");
            }
            if (!server.decrypt(call.param("password")).equals(account.get("password").getAsString())) {
                throw new StudentServer.Refusal("10001", "账号或密码错误");
            }
            String token = store.newToken(account);
            if (!has(account, "classId")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("toBind", true);
                data.put("token", token);
                return reply("240", "请先绑定班级", data);
            }
            return StudentServer.ok(userData(account, token));
        });
        // GET ?token: the session ends on both sides.
        server.route("user/loginOut", call -> {
            call.account();
            store.dropToken(call.token());
            return StudentServer.ok("");
        });
        // GET ?token: the profile the "mine" tab and the personal-info screen show (UserInfoBean).
        server.route("user/info", call -> StudentServer.ok(profile(call.account())));
        // GET ?phone: 205 a phone that has accounts (log in with the child's name), 211 a new one.
        server.route("user/judgePhone", call -> {
            String phone = validPhone(call.param("phone"));
            return accountsOfPhone(phone).isEmpty()
                    ? reply("211", "该手机号未注册，请设置登录密码", null)
                    : reply("205", "该手机号已注册，请输入孩子姓名和密码", null);
        });
        // GET ?phone&type: sends an SMS code ("register", or "retrieve" for a phone that has accounts).
        server.route("user/vCode", call -> {
            String phone = validPhone(call.param("phone"));
            if ("retrieve".equals(call.param("type")) && accountsOfPhone(phone).isEmpty()) {
                throw new StudentServer.Refusal("206", "该手机号未绑定账号");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            store.smsCodes.put(phone, code);
            StudentServer.log("SMS to " + phone + ": 您的验证码是 " + code + "，请勿告诉他人");
            return StudentServer.ok(null);
        });
        // CodeBean {code, phone}: whether the code is the one last sent to the phone.
        server.route("user/checkCode", call -> {
            checkCode(call.param("phone"), call.param("code"), false);
            return StudentServer.ok(null);
        });
        // InviteBean {account}: the teacher's invite account (or phone) -> the schools, grades and
        // classes the teacher teaches, each school carrying the registration token.
        server.route("user/searchAccount", call -> {
            JsonObject teacher = teacher(call.param("account"));
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject invite = new JsonObject();
            invite.add("teacher", teacher);
            invites.put(token, invite);
            return StudentServer.ok(schoolsOf(teacher, token));
        });
        // {classId, gender, grade, name, school, token}: checks the class against the invite and
        // keeps the child's profile for registerBind.
        server.route("user/classCheck", call -> {
            JsonObject invite = invite(call.param("token"));
            invite.add("profile", profile(invite, call));
            return StudentServer.ok(null);
        });
        // The same profile, registered at once: a new account with a password the server makes up.
        server.route("user/registerAccount", call -> {
            JsonObject account = newAccount(profile(invite(call.param("token")), call), null, newPassword());
            invites.remove(call.param("token"));
            return StudentServer.ok(credentials(account));
        });
        // {phone, password, code, token}: the login phone, its SMS code and the RSA-encrypted
        // password complete the registration that classCheck began.
        server.route("user/registerBind", call -> {
            JsonObject invite = invite(call.param("token"));
            if (!invite.has("profile")) {
                throw new StudentServer.Refusal("208", "请先完善孩子的信息");
            }
            String phone = validPhone(call.param("phone"));
            String password = validPassword(server.decrypt(call.param("password")));
            checkCode(phone, call.param("code"), true);
            newAccount(invite.getAsJsonObject("profile"), phone, password);
            invites.remove(call.param("token"));
            return reply("200", "注册成功，请用登录手机号和密码登录", null);
        });
        // RegisterBean {teacherPhone, parentPhone, userName} (the older three-field form): the child
        // joins the teacher's first class; the account and password go to the parent's phone.
        server.route("register/register", call -> {
            JsonObject teacher = teacher(call.param("teacherPhone"));
            String phone = validPhone(call.param("parentPhone"));
            JsonObject profile = new JsonObject();
            profile.addProperty("userName", required(call.param("userName"), "请输入孩子姓名"));
            profile.addProperty("gender", 1);
            placeInClass(profile, teacher.getAsJsonArray("classIds").get(0).getAsInt());
            JsonObject account = newAccount(profile, phone, newPassword());
            StudentServer.log("SMS to " + phone + ": 孩子的登录账号 " + account.get("account").getAsString()
                    + "，密码 " + account.get("password").getAsString());
            return reply("200", "注册成功，登录账号和密码已发送到家长手机", null);
        });
        // UserRegisterBean {school, classId, grade, gender, name, phone} (the older self-registration):
        // a new account whose name and password the success screen shows (UserLoginBean).
        server.route("user/register", call -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("userName", required(call.param("name"), "请输入孩子姓名"));
            profile.addProperty("gender", call.intParam("gender", 1));
            placeInClass(profile, call.intParam("classId", 0));
            if (profile.get("gradeNum").getAsInt() != call.intParam("grade", 0)) {
                throw new StudentServer.Refusal("209", "所选班级不在这个年级");
            }
            return StudentServer.ok(credentials(newAccount(profile, validPhone(call.param("phone")), newPassword())));
        });
        // RetrieveBean {account, phone, code}: the login account, its parent phone and the SMS code;
        // answers a token for resetPassword. 260: the phone is not this account's (customer service).
        server.route("user/retrieve", call -> {
            JsonObject account = store.find("accounts", "account", call.param("account"));
            if (account == null || !text(account, "phoneNum").equals(call.param("phone"))) {
                throw new StudentServer.Refusal("260", "账号与手机号不匹配，请联系客服");
            }
            checkCode(call.param("phone"), call.param("code"), true);
            return StudentServer.ok(store.newToken(account));
        });
        // ResetPasswordBean {token, password}: the new password; every session of the account ends.
        server.route("user/resetPassword", call -> {
            JsonObject account = call.account();
            account.addProperty("password", validPassword(server.decrypt(call.param("password"))));
            store.dropTokensOf(account.get("id").getAsInt());
            return reply("200", "密码修改成功", null);
        });
    }

    /** The account that the name (account or login phone) and password open, or 10001. */
    private JsonObject withPassword(String name, String password) {
        for (JsonElement e : store.list("accounts")) {
            JsonObject account = e.getAsJsonObject();
            boolean named = name != null && (name.equals(text(account, "account")) || name.equals(text(account, "phoneNum")));
            if (named && password.equals(account.get("password").getAsString())) {
                return account;
            }
        }
        // A login account added in account management: its own phone and password, the child's account.
        for (JsonElement e : store.list("loginAccounts")) {
            JsonObject login = e.getAsJsonObject();
            if (name != null && name.equals(text(login, "mobileNo")) && password.equals(text(login, "password"))) {
                return store.find("accounts", "id", text(login, "accountId"));
            }
        }
        throw new StudentServer.Refusal("10001", "账号或密码错误");
    }

    private List<JsonObject> accountsOfPhone(String phone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("accounts")) {
            if (phone != null && phone.equals(text(e.getAsJsonObject(), "phoneNum"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The SMS code must be the one last sent to the phone; a used one is gone. */
    private void checkCode(String phone, String code, boolean use) {
        if (code == null || phone == null || !code.equals(store.smsCodes.get(phone))) {
            throw new StudentServer.Refusal("203", "验证码错误");
        }
        if (use) {
            store.smsCodes.remove(phone);
        }
    }

    private JsonObject teacher(String accountOrPhone) {
        JsonObject teacher = store.find("teachers", "account", accountOrPhone);
        teacher = teacher != null ? teacher : store.find("teachers", "phone", accountOrPhone);
        if (teacher == null) {
            throw new StudentServer.Refusal("207", "没有找到这个老师账号，请核对后重新输入");
        }
        return teacher;
    }

    private static boolean teaches(JsonObject teacher, int classId) {
        for (JsonElement id : teacher.getAsJsonArray("classIds")) {
            if (id.getAsInt() == classId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject invite(String token) {
        JsonObject invite = token == null ? null : invites.get(token);
        if (invite == null) {
            throw new StudentServer.Refusal("208", "邀请已失效，请重新查找老师账号");
        }
        return invite;
    }

    /** UserInfoBean.SchoolData list: the teacher's classes by school and grade. */
    private List<Map<String, Object>> schoolsOf(JsonObject teacher, String token) {
        List<Map<String, Object>> schools = new ArrayList<>();
        for (JsonElement s : store.list("schools")) {
            JsonObject school = s.getAsJsonObject();
            List<Map<String, Object>> grades = new ArrayList<>();
            for (JsonElement g : school.getAsJsonArray("grades")) {
                List<Map<String, Object>> classes = new ArrayList<>();
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("classes")) {
                    if (teaches(teacher, c.getAsJsonObject().get("id").getAsInt())) {
                        classes.add(Map.of("id", c.getAsJsonObject().get("id").getAsInt(), "name", text(c.getAsJsonObject(), "name")));
                    }
                }
                if (!classes.isEmpty()) {
                    grades.add(Map.of("grade", g.getAsJsonObject().get("grade").getAsInt(), "name", text(g.getAsJsonObject(), "name"), "classList", classes));
                }
            }
            if (!grades.isEmpty()) {
                schools.add(Map.of("id", school.get("id").getAsInt(), "name", text(school, "name"), "token", token, "grade", grades));
            }
        }
        return schools;
    }

    /** The child's profile from a class check or registration request, checked against the invite. */
    private JsonObject profile(JsonObject invite, StudentServer.Call call) {
        int classId = call.intParam("classId", 0);
        if (!teaches(invite.getAsJsonObject("teacher"), classId)) {
            throw new StudentServer.Refusal("209", "请选择老师所教的班级");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("userName", required(call.param("name"), "请输入孩子姓名"));
        profile.addProperty("gender", call.intParam("gender", 1));
        placeInClass(profile, classId);
        if (profile.get("gradeNum").getAsInt() != call.intParam("grade", 0)) {
            throw new StudentServer.Refusal("209", "所选班级不在这个年级");
        }
        return profile;
    }

    /** Sets the school, grade and class of the class with this id, or refuses an unknown class. */
    private void placeInClass(JsonObject profile, int classId) {
        for (JsonElement s : store.list("schools")) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("grades")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("classes")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == classId) {
                        profile.addProperty("schoolId", s.getAsJsonObject().get("id").getAsInt());
                        profile.addProperty("gradeNum", g.getAsJsonObject().get("grade").getAsInt());
                        profile.addProperty("classId", classId);
                        return;
                    }
                }
            }
        }
        throw new StudentServer.Refusal("209", "没有这个班级");
    }

    /** Adds an account with a new account name ("xs" and a number) to the data. */
    private JsonObject newAccount(JsonObject profile, String phone, String password) {
        JsonObject account = profile.deepCopy();
        int id = store.nextId("accounts");
        account.addProperty("id", id);
        account.addProperty("account", "xs" + (10000 + id));
        account.addProperty("password", password);
        account.addProperty("phoneNum", phone);
        account.addProperty("imageUrl", "");
        account.addProperty("experienceScore", 0);
        store.list("accounts").add(account);
        StudentServer.log("new account " + account.get("account").getAsString() + " (" + text(account, "userName") + ")");
        return account;
    }

    private String newPassword() {
        return String.format("%08d", random.nextInt(100_000_000));
    }

    /** RegisterAccount / UserLoginBean: the new account's name and password, to show the user. */
    private static Map<String, Object> credentials(JsonObject account) {
        return Map.of("account", text(account, "account"), "pwd", text(account, "password"));
    }

    private static String validPhone(String phone) {
        if (phone == null || !phone.matches(PHONE_RULE)) {
            throw new StudentServer.Refusal("202", "请输入正确的手机号");
        }
        return phone;
    }

    private static String validPassword(String password) {
        if (!password.matches(PASSWORD_RULE)) {
            throw new StudentServer.Refusal("212", "密码须为6-16位字母或数字");
        }
        return password;
    }

    private static String required(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new StudentServer.Refusal("201", message);
        }
        return value;
    }

    /** UserBean.UserBeanData: what the login screen keeps. */
    private Map<String, Object> userData(JsonObject account, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("gradeNum", account.get("gradeNum").getAsInt());
        data.put("md5", md5(account.get("account").getAsString()));
        data.put("userName", account.get("userName").getAsString());
        data.put("imageUrl", text(account, "imageUrl"));
        data.put("phoneNum", text(account, "phoneNum"));
        return data;
    }

    /** UserInfoBean.UserInfo: the account with its school, grade, class and teacher by name. */
    private Map<String, Object> profile(JsonObject account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userName", text(account, "userName"));
        data.put("loginNo", text(account, "account"));
        data.put("gender", account.has("gender") && account.get("gender").getAsInt() == 0 ? "女" : "男");
        data.put("birthday", text(account, "birthday"));
        data.put("imageUrl", text(account, "imageUrl"));
        data.put("experienceScore", account.has("experienceScore") ? account.get("experienceScore").getAsInt() : 0);
        // the activities entry: for a pupil who has taken a contest's test (what acvitity/wrongList lists)
        data.put("showActivity", store.items("taskResults").stream()
                .anyMatch(r -> num(r, "accountId") == num(account, "id") && num(r, "activityId") != 0));
        for (JsonElement s : store.list("schools")) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("grades")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("classes")) {
                    if (has(account, "classId") && c.getAsJsonObject().get("id").getAsInt() == account.get("classId").getAsInt()) {
                        data.put("schoolName", text(s.getAsJsonObject(), "name"));
                        data.put("gradeName", text(g.getAsJsonObject(), "name"));
                        data.put("clzName", text(c.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        for (JsonElement t : store.list("teachers")) {
            if (has(account, "classId") && teaches(t.getAsJsonObject(), account.get("classId").getAsInt())) {
                data.put("teacherName", text(t.getAsJsonObject(), "userName"));
            }
        }
        return data;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
