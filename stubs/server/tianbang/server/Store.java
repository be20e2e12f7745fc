// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server replacement's state, in memory: tables (JSON arrays of objects) seeded from seed.json, sessions
 * (token -> user id) and uploaded files (path -> bytes). Requests are handled one at a time (the HttpServer's single
 * dispatcher thread), so no locking.
 */
public final class Store {
    static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static JsonObject db;

    private Store() {
    }

    static void load() throws Exception {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A table by name; created empty when it is not in the seed. */
    public static JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** First row of the table whose field equals value (compared as text), or null. */
    public static JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a session for the user and returns its token. */
    public static String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public static JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "id", id);
    }
}
