// Part of the stand-in for the app's server (see StudentServer): the requests of the mine tab, profile, accounts, binding and settings.
package server;

import static server.Store.text;
import static server.StudentServer.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineRoutes {

    private static final String PHONE_RULE = "1\\d{10}";
    private static final String PASSWORD_RULE = "[0-9a-zA-Z]{6,16}";
    /** The relation of a login account to the child, by identityNum (the app's relation popup). */
    private static final String[] RELATIONS = {"", "妈妈", "爸爸", "爷爷", "奶奶", "其他"};

    private final StudentServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    MineRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // UpdateGenderBean {token, gender}: "M" a boy, "F" a girl (kept as the account's gender 1 / 0).
        server.route("user/updateGender", call -> {
            JsonObject account = call.account();
            String gender = call.param("gender");
            if (!"M".equals(gender) && !"F".equals(gender)) {
                throw new StudentServer.Refusal("201", "请选择性别");
            }
            account.addProperty("gender", "M".equals(gender) ? 1 : 0);
            return reply("200", "修改成功", null);
        });
        // UpdateBirthBean {token, birthday "yyyy-MM-dd"}: a real date, not after today.
        server.route("user/updateBirthday", call -> {
            JsonObject account = call.account();
            account.addProperty("birthday", validBirthday(call.param("birthday")));
            return reply("200", "修改成功", null);
        });
        // UpdateImgBean {token, imageUrl}: the file store key of the new avatar, which the app has
        // uploaded first; the profile's imageUrl is that key from then on.
        server.route("user/updateImage", call -> {
            JsonObject account = call.account();
            String key = call.param("imageUrl");
            if (key == null || !server.files.holds(key)) {
                throw new StudentServer.Refusal("214", "头像图片还没有上传，请重新选择");
            }
            account.addProperty("imageUrl", key);
            return reply("200", "头像修改成功", null);
        });
        // {token, name}: the child's new name.
        server.route("user/resetName", call -> {
            JsonObject account = call.account();
            String name = call.param("name");
            if (name == null || name.trim().isEmpty()) {
                throw new StudentServer.Refusal("201", "请输入孩子姓名");
            }
            if (name.trim().length() > 10) {
                throw new StudentServer.Refusal("201", "姓名不能超过10个字");
            }
            account.addProperty("userName", name.trim());
            return reply("200", "姓名修改成功", null);
        });
        // ChangePwdBean {token, oldPassword, newPassword, confirmPassword}, each RSA-encrypted.
        // 236: changed; every session of the account ends and the pupil logs in again.
        server.route("user/updatePwd", call -> {
            JsonObject account = call.account();
            String old = server.decrypt(call.param("oldPassword"));
            String password = server.decrypt(call.param("newPassword"));
            if (!old.equals(text(account, "password"))) {
                throw new StudentServer.Refusal("235", "原密码错误");
            }
            if (!password.equals(server.decrypt(call.param("confirmPassword")))) {
                throw new StudentServer.Refusal("212", "新密码和确认密码不一致");
            }
            if (!password.matches(PASSWORD_RULE)) {
                throw new StudentServer.Refusal("212", "密码须为6-16位字母或数字");
            }
            account.addProperty("password", password);
            store.dropTokensOf(account.get("id").getAsInt());
            return reply("236", "密码修改成功，请重新登录", null);
        });
        // LogoutAccountBean {token}: the account is cancelled: it, its login accounts and its
        // sessions are gone, so it can no longer log in.
        server.route("user/logoutInfo", call -> {
            JsonObject account = call.account();
            int id = account.get("id").getAsInt();
            store.list("accounts").remove(account);
            loginAccounts(account).forEach(store.list("loginAccounts")::remove);
            store.dropTokensOf(id);
            StudentServer.log("account " + text(account, "account") + " cancelled");
            return reply("200", "账号已注销", null);
        });
        // FeedBackBean {token, content, tel}: kept in the list "feedbacks".
        server.route("advice/save", call -> {
            JsonObject account = call.account();
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StudentServer.Refusal("201", "请填写反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", store.nextId("feedbacks"));
            feedback.addProperty("accountId", account.get("id").getAsInt());
            feedback.addProperty("content", content);
            feedback.addProperty("tel", call.param("tel"));
            feedback.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.list("feedbacks").add(feedback);
            return reply("200", "感谢您的反馈", null);
        });
        // GET ?param: the customer-service contacts (ContactDetailsBean) of the list "contactDetails"
        // whose param matches ("tousu": complaints), all of them without a param.
        server.route("help/contactDetails", call -> {
            String param = call.param("param");
            List<Map<String, Object>> contacts = new ArrayList<>();
            for (JsonElement e : store.list("contactDetails")) {
                JsonObject c = e.getAsJsonObject();
                if (param == null || param.isEmpty() || param.equals(text(c, "param"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("showValue", text(c, "showValue"));
                    item.put("value", text(c, "value"));
                    item.put("clickable", c.has("clickable") && c.get("clickable").getAsBoolean());
                    contacts.add(item);
                }
            }
            return StudentServer.ok(contacts);
        });

        // GetCodeBean {token, phoneNum}: an SMS code to bind a phone to an account that has none.
        server.route("acvitity/getVerificationCode", call -> {
            JsonObject account = call.account();
            if (!text(account, "phoneNum").isEmpty()) {
                throw new StudentServer.Refusal("202", "您已经绑定过手机");
            }
            sendCode(validPhone(call.param("phoneNum")));
            return reply("200", "验证码已发送", null);
        });
        // GetBindMsgBean {token, phoneNum, validCode}: binds the phone (the parent's login phone).
        server.route("acvitity/saveBind", call -> {
            JsonObject account = call.account();
            if (!text(account, "phoneNum").isEmpty()) {
                throw new StudentServer.Refusal("202", "您已经绑定过手机");
            }
            String phone = validPhone(call.param("phoneNum"));
            useCode(phone, call.param("validCode"));
            account.addProperty("phoneNum", phone);
            return reply("200", "绑定成功", null);
        });
        // GetCodeBean {token, phoneNum}: an SMS code to the new phone of an account that has one.
        server.route("acvitity/getChangeVerificationCode", call -> {
            JsonObject account = call.account();
            String phone = validPhone(call.param("phoneNum"));
            if (text(account, "phoneNum").isEmpty()) {
                throw new StudentServer.Refusal("204", "您还没有绑定手机，请先绑定");
            }
            if (phone.equals(text(account, "phoneNum"))) {
                throw new StudentServer.Refusal("204", "请输入不同的手机号");
            }
            sendCode(phone);
            return reply("200", "验证码已发送", null);
        });
        // GetBindMsgBean {token, phoneNum, validCode}: the bound phone (and its login account) changes.
        server.route("acvitity/changeBind", call -> {
            JsonObject account = call.account();
            String phone = validPhone(call.param("phoneNum"));
            String old = text(account, "phoneNum");
            if (old.isEmpty()) {
                throw new StudentServer.Refusal("204", "您还没有绑定手机，请先绑定");
            }
            if (phone.equals(old)) {
                throw new StudentServer.Refusal("204", "请输入不同的手机号");
            }
            useCode(phone, call.param("validCode"));
            for (JsonObject login : loginAccounts(account)) {
                if (old.equals(text(login, "mobileNo"))) {
                    login.addProperty("mobileNo", phone);
                }
            }
            account.addProperty("phoneNum", phone);
            return reply("200", "换绑成功", null);
        });

        // GET (token header): the login accounts of the child (AccountManagementBean), the one in
        // use (the bound phone) marked currentUse 1.
        server.route("login/queryLoginAccount", call -> {
            JsonObject account = call.account();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject login : loginAccounts(account)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("loginAccountId", login.get("loginAccountId").getAsInt());
                item.put("mobileNo", text(login, "mobileNo"));
                item.put("identityNum", login.get("identityNum").getAsInt());
                item.put("identity", RELATIONS[login.get("identityNum").getAsInt()]);
                item.put("currentUse", text(login, "mobileNo").equals(text(account, "phoneNum")) ? 1 : 0);
                list.add(item);
            }
            return StudentServer.ok(list);
        });
        // {identityNum, deleteAccount, loginAccountId}: deleteAccount 1 relabels the login account
        // with the relation, 0 deletes it; deleting the one in use unbinds the account's phone.
        server.route("login/modifyLoginAccount", call -> {
            JsonObject account = call.account();
            JsonObject login = null;
            for (JsonObject item : loginAccounts(account)) {
                login = item.get("loginAccountId").getAsInt() == call.intParam("loginAccountId", -1) ? item : login;
            }
            if (login == null) {
                throw new StudentServer.Refusal("215", "没有这个登录账号");
            }
            if (call.intParam("deleteAccount", 1) == 0) {
                store.list("loginAccounts").remove(login);
                if (text(login, "mobileNo").equals(text(account, "phoneNum"))) {
                    account.addProperty("phoneNum", "");
                }
                return reply("200", "删除成功", null);
            }
            login.addProperty("identityNum", relation(call.intParam("identityNum", 0)));
            return reply("200", "修改成功", null);
        });
        // {identityNum, smsVerificationCode, name, password, phone}: a new login account (a parent's
        // phone with its RSA-encrypted password) for the child, checked with the SMS code sent to
        // the phone (user/vCode, type "bind_account").
        server.route("login/insertBindAccount", call -> {
            JsonObject account = call.account();
            String phone = validPhone(call.param("phone"));
            int relation = relation(call.intParam("identityNum", 0));
            String password = server.decrypt(call.param("password"));
            if (!password.matches(PASSWORD_RULE)) {
                throw new StudentServer.Refusal("212", "密码须为6-16位字母或数字");
            }
            for (JsonObject login : loginAccounts(account)) {
                if (phone.equals(text(login, "mobileNo"))) {
                    throw new StudentServer.Refusal("213", "该手机号已经是孩子的登录账号");
                }
            }
            useCode(phone, call.param("smsVerificationCode"));
            JsonObject login = newLoginAccount(account, phone, relation);
            login.addProperty("password", password);
            return reply("200", "添加成功", null);
        });

        // BindClassBean {token, gradeNum, classNum}: the grade and class as the screen shows them
        // ("三年级", "2班"), matched in the pupil's school ("三年级(2)班").
        server.route("register/updateStudent", call -> {
            JsonObject account = call.account();
            String grade = call.param("gradeNum");
            String clz = call.param("classNum");
            if (grade == null || grade.isEmpty() || clz == null || clz.isEmpty()) {
                throw new StudentServer.Refusal("201", "请选择年级和班级");
            }
            JsonObject school = store.find("schools", "id", text(account, "schoolId"));
            if (school == null) {
                throw new StudentServer.Refusal("209", "还没有加入学校，请联系老师");
            }
            for (JsonElement g : school.getAsJsonArray("grades")) {
                JsonObject gradeItem = g.getAsJsonObject();
                if (!grade.equals(text(gradeItem, "name"))) {
                    continue;
                }
                for (JsonElement c : gradeItem.getAsJsonArray("classes")) {
                    String name = text(c.getAsJsonObject(), "name");
                    if (name.equals(clz) || name.equals(grade + "(" + clz.replace("班", "") + ")班")) {
                        account.addProperty("gradeNum", gradeItem.get("grade").getAsInt());
                        account.addProperty("classId", c.getAsJsonObject().get("id").getAsInt());
                        return reply("200", "绑定成功", null);
                    }
                }
                throw new StudentServer.Refusal("209", text(school, "name") + grade + "没有" + clz);
            }
            throw new StudentServer.Refusal("209", text(school, "name") + "没有" + grade);
        });
    }

    /** The login accounts of the child; its bound phone is one of them (the mother's, at first). */
    private List<JsonObject> loginAccounts(JsonObject account) {
        List<JsonObject> found = new ArrayList<>();
        boolean phoneListed = false;
        for (JsonElement e : store.list("loginAccounts")) {
            JsonObject login = e.getAsJsonObject();
            if (login.get("accountId").getAsInt() == account.get("id").getAsInt()) {
                found.add(login);
                phoneListed |= text(login, "mobileNo").equals(text(account, "phoneNum"));
            }
        }
        if (!phoneListed && !text(account, "phoneNum").isEmpty()) {
            found.add(0, newLoginAccount(account, text(account, "phoneNum"), 1));
        }
        return found;
    }

    private JsonObject newLoginAccount(JsonObject account, String phone, int relation) {
        JsonObject login = new JsonObject();
        int id = 1;
        for (JsonElement e : store.list("loginAccounts")) {
            id = Math.max(id, e.getAsJsonObject().get("loginAccountId").getAsInt() + 1);
        }
        login.addProperty("loginAccountId", id);
        login.addProperty("accountId", account.get("id").getAsInt());
        login.addProperty("mobileNo", phone);
        login.addProperty("identityNum", relation);
        store.list("loginAccounts").add(login);
        return login;
    }

    private static int relation(int identityNum) {
        if (identityNum < 1 || identityNum >= RELATIONS.length) {
            throw new StudentServer.Refusal("201", "请选择与孩子的关系");
        }
        return identityNum;
    }

    private void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        StudentServer.log("SMS to " + phone + ": 您的验证码是 " + code + "，请勿告诉他人");
    }

    /** The SMS code must be the one last sent to the phone; it counts once. */
    private void useCode(String phone, String code) {
        if (code == null || !code.equals(store.smsCodes.get(phone))) {
            throw new StudentServer.Refusal("203", "验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    private static String validPhone(String phone) {
        if (phone == null || !phone.matches(PHONE_RULE)) {
            throw new StudentServer.Refusal("216", "请输入正确的手机号");
        }
        return phone;
    }

    private static String validBirthday(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}") && !format.parse(birthday).after(new Date())) {
                return birthday;
            }
        } catch (ParseException e) {
            // refused below
        }
        throw new StudentServer.Refusal("201", "请选择正确的生日");
    }
}
