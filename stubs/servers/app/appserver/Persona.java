package appserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands for the app's reading-persona service: it keeps the snapshot that ReadingPersonaSnapshotBuilder sends and
 * answers a session whose URL is a page of this stand-in showing the figures it received (no persona is computed).
 */
final class Persona {

    private static final String SESSIONS = "/reading/persona/panda/sessions";

    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    /** Answers [path] of the persona service, or returns false for another path. */
    boolean handle(HttpExchange exchange, String path, byte[] body) throws Exception {
        if (path.equals(SESSIONS) && exchange.getRequestMethod().equals("POST")) {
            String id = UUID.randomUUID().toString();
            sessions.put(id, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            JsonObject session = new JsonObject();
            session.addProperty("session_id", id);
            session.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + SESSIONS + "/" + id);
            session.addProperty("expires_at", Instant.now().plusSeconds(3600).toString());
            AppServer.json(exchange, AppServer.ok(session));
            return true;
        }
        if (!path.startsWith(SESSIONS + "/")) return false;
        JsonObject snapshot = sessions.get(path.substring(SESSIONS.length() + 1));
        if (snapshot == null) {
            AppServer.send(exchange, 404, "text/plain", "no such session".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        StringBuilder page = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>阅读人格</title></head><body><h1>阅读人格</h1><table>");
        for (Map.Entry<String, com.google.gson.JsonElement> figure : snapshot.entrySet()) {
            String value = figure.getValue().toString().replace("&", "&amp;").replace("<", "&lt;");
            page.append("<tr><td>").append(figure.getKey()).append("</td><td>").append(value).append("</td></tr>");
        }
        AppServer.send(exchange, 200, "text/html; charset=utf-8", page.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
