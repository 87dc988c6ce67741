// Part of the stand-in for the app's server (see StudentServer): the account requests — log in and
// out, register, SMS codes, passwords, the profile.
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {

    private final StudentServer server;
    private final Store store;

    AccountRoutes(StudentServer server) {
        this.server = server;
        this.store = server.store;
        // LoginBean {account, pwd}: the account name (or phone) and the RSA-encrypted password.
        server.route("user/login", call -> {
            String name = call.param("account");
            String password = server.decrypt(call.param("pwd"));
            JsonObject account = store.find("accounts", "account", name);
            if (account == null) {
                account = store.find("accounts", "phoneNum", name);
            }
            if (account == null || !password.equals(account.get("password").getAsString())) {
                throw new StudentServer.Refusal("10001", "账号或密码错误");
            }
            return StudentServer.ok(userData(account, store.newToken(account)));
        });
    }

    /** UserBean.UserBeanData: what the login screen keeps. */
    private Map<String, Object> userData(JsonObject account, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("gradeNum", account.get("gradeNum").getAsInt());
        data.put("md5", md5(account.get("account").getAsString()));
        data.put("userName", account.get("userName").getAsString());
        data.put("imageUrl", account.has("imageUrl") ? account.get("imageUrl").getAsString() : "");
        data.put("phoneNum", account.has("phoneNum") ? account.get("phoneNum").getAsString() : "");
        return data;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
