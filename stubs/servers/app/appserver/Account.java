package appserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands for the app's sign-in service (the shared PandaService's user calls): sign-up, login, user info, the
 * reset-password code and reset and account cancel (its path is user/logout) answer success for the account sent;
 * a login for an account not signed up (or cancelled) is refused, and the user it answers is never a member.
 * Bodies travel as the client sends them: JSON, AES-CBC with the key and IV that the client gives, then Base64
 * (the IV itself is not sent).
 */
final class Account {

    private static final byte[] KEY = "REPLACE_WITH_KEY".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "i2345678x111h111".getBytes(StandardCharsets.UTF_8);

    /** Signed-up accounts and their passwords, while the server runs. */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();

    /** Answers [path] of the sign-in service, or returns false for another path. */
    boolean handle(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws Exception {
        switch (path) {
            case "/user/sign_up" -> {
                JsonObject req = open(body);
                String email = req.get("email").getAsString();
                accounts.put(email, req.get("password").getAsString());
                seal(exchange, AppServer.ok(auth(email)));
            }
            case "/user/login" -> {
                JsonObject req = open(body);
                String email = req.get("email").getAsString();
                String known = accounts.get(email);
                if (known == null) seal(exchange, AppServer.fail(401, "账号不存在"));
                else if (!known.equals(req.get("password").getAsString())) seal(exchange, AppServer.fail(401, "密码错误"));
                else seal(exchange, AppServer.ok(auth(email)));
            }
            case "/user/info" -> seal(exchange, AppServer.ok(auth("").getAsJsonObject("user")));
            // The code goes to the account's mailbox, which this stand-in doesn't have: it prints it.
            case "/user/reset_pwd_code" -> {
                System.out.println("app server: reset code for " + query.get("account") + ": 123456");
                seal(exchange, AppServer.fail(200, ""));
            }
            case "/user/reset_pwd" -> {
                JsonObject req = open(body);
                accounts.put(req.get("email").getAsString(), req.get("password").getAsString());
                seal(exchange, AppServer.fail(200, ""));
            }
            // The client's account cancel: the account of the token sent is deleted, so a later login is refused.
            case "/user/logout" -> {
                String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer token-", "");
                accounts.remove(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8));
                seal(exchange, AppServer.fail(200, ""));
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    /** AuthResponse for [email]: a token and a user with no membership. */
    private static JsonObject auth(String email) {
        JsonObject user = new JsonObject();
        user.addProperty("id", Math.abs((long) email.hashCode()));
        user.addProperty("email", email);
        user.addProperty("nickname", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
        user.addProperty("account", email);
        user.add("vips", new com.google.gson.JsonArray());
        user.addProperty("vipExpireAt", 0);
        JsonObject auth = new JsonObject();
        auth.addProperty("message", "");
        auth.addProperty("accessToken", "token-" + Base64.getUrlEncoder().withoutPadding().encodeToString(email.getBytes(StandardCharsets.UTF_8)));
        auth.add("user", user);
        return auth;
    }

    /** The JSON of a sealed request body. */
    static JsonObject open(byte[] body) throws Exception {
        byte[] sealed = Base64.getDecoder().decode(new String(body, StandardCharsets.UTF_8).trim());
        return JsonParser.parseString(new String(cipher(Cipher.DECRYPT_MODE).doFinal(sealed), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Sends [reply] sealed as the client reads it. */
    static void seal(HttpExchange exchange, JsonObject reply) throws Exception {
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE).doFinal(AppServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        AppServer.send(exchange, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(sealed));
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
