// Part of the stand-in for the app's server (see StudentServer): its data, read from
// student-data.json, with every write kept in memory while the server runs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    /** The data file's lists ("accounts", "schools", ...), changed in place by writes. */
    public final JsonObject data;
    /** token -> account id, for the sessions that the server has issued and not dropped. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** Tokens ended because their account logged in again elsewhere (answered 20101, not 20102). */
    private final Set<String> replaced = new HashSet<>();
    /** phone -> the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
        JsonObject tokens = data.getAsJsonObject("tokens");
        if (tokens != null) {
            for (Map.Entry<String, JsonElement> e : tokens.entrySet()) {
                sessions.put(e.getKey(), e.getValue().getAsInt());
            }
        }
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/student-data.json")) {
            if (in == null) {
                throw new IOException("student-data.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** A list of the data file, created empty when the file has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A list of the data file as its items. */
    public List<JsonObject> items(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list(name)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** The items of a list that belong to the account (their accountId is its id). */
    public List<JsonObject> ofAccount(String name, JsonObject account) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : items(name)) {
            if (has(item, "accountId") && num(item, "accountId") == num(account, "id")) {
                items.add(item);
            }
        }
        return items;
    }

    /** Whether the item has the field with a value. */
    static boolean has(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull();
    }

    /** A field as a whole number: 0 when the item, the field or its text is missing. */
    static int num(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : (int) value.getAsDouble();
    }

    /** A field as text: "" when the item or the field is missing. */
    static String text(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The first item of a list whose field has the value (compared as text), or null. */
    public JsonObject find(String list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(list)) {
            JsonObject item = e.getAsJsonObject();
            JsonElement v = item.get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                return item;
            }
        }
        return null;
    }

    /** One more than the largest "id" of the list. */
    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    public JsonObject accountOfToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("accounts", "id", String.valueOf(id));
    }

    /**
     * Starts a session for the account and returns its new token. An account has one session: its
     * earlier tokens end as "logged in elsewhere".
     */
    public String newToken(JsonObject account) {
        int id = account.get("id").getAsInt();
        sessions.entrySet().removeIf(e -> e.getValue() == id && replaced.add(e.getKey()));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, id);
        return token;
    }

    /** Whether this token ended because its account logged in elsewhere. */
    public boolean replaced(String token) {
        return token != null && replaced.contains(token);
    }

    /** Ends the session of this token; later requests with it are answered as expired. */
    public void dropToken(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the account (its password changed, or it logged in elsewhere). */
    public void dropTokensOf(int accountId) {
        sessions.values().removeIf(id -> id == accountId);
    }
}
