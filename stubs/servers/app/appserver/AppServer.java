package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the app's own servers (its book search, account, membership, themes, reading persona and OCR) on
 * 127.0.0.1: the hosts that the app names reach it when the system property app.server.url points at it.
 * Usage: {@code java appserver.AppServer PORT [DATA_DIR]} (DATA_DIR defaults to stubs/servers/app, where its data
 * files lie: catalogue.json, the made-up books that the search finds; themes.json, the theme market's themes; products.json, the membership products). It answers only the paths and fields that
 * the app's clients send and read.
 */
public final class AppServer {

    static final Gson GSON = new Gson();

    final Path data;
    final JsonArray catalogue;
    final Account account = new Account();
    final Billing billing;
    final Persona persona = new Persona();

    AppServer(Path data) throws IOException {
        this.data = data;
        this.billing = new Billing(data);
        this.catalogue = JsonParser.parseString(Files.readString(data.resolve("catalogue.json"))).getAsJsonArray();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        AppServer app = new AppServer(Path.of(args.length > 1 ? args[1] : "stubs/servers/app"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                app.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("app server stand-in on 127.0.0.1:" + port);
    }

    void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        System.err.println("app server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (account.handle(exchange, path, query, body) || billing.handle(exchange, path, query, body) || persona.handle(exchange, path, body)) return;
        switch (path) {
            // SearchService (Ktor): the keyword comes in the "isbn" parameter; a match on title, author or ISBN.
            case "/book/search" -> json(exchange, ok(books(query.getOrDefault("isbn", ""), false)));
            // SearchService.updateBook: the book's source id ("db_1001") or its ISBN, for a refresh from the source.
            case "/book/update" -> json(exchange, ok(books(query.getOrDefault("isbn", ""), true)));
            // The older PandaService (Retrofit, protobuf): api.Common.Response holding an api.BookSearchResp.
            case "/v1/book/search" -> Proto.send(exchange, Proto.books(books(query.getOrDefault("name", ""), false)));
            // NotificationService.getThemeList: the theme market's lists (themeType: ThemeType's ordinal; ten to a page).
            case "/themes" -> json(exchange, ok(themes(Integer.parseInt(query.getOrDefault("themeType", "0")), Integer.parseInt(query.getOrDefault("page", "1")))));
            // OcrService: the image in the body, read by tesseract.
            case "/ocr" -> Ocr.recognize(exchange, body);
            default -> send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The catalogue's books matching [key]: by keyword in the title, author or ISBN, or ([byId]) by "source_id" or ISBN. */
    JsonObject books(String key, boolean byId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : catalogue) {
            JsonObject book = element.getAsJsonObject();
            String id = book.get("source").getAsString() + "_" + book.get("id").getAsString();
            String isbn = book.get("isbn").getAsString();
            boolean match = byId ? key.equals(id) || key.equals(isbn)
                : !key.isBlank() && (book.get("name").getAsString().contains(key) || book.get("author").getAsString().contains(key) || isbn.equals(key));
            if (match) found.add(book);
        }
        JsonObject list = new JsonObject();
        list.add("books", found);
        return list;
    }

    /**
     * The themes of themes.json as MarketTheme: each one's content is the link the app decodes, leafdiary://theme?
     * and its colours (ThemeColor's JSON) in Base64. ALL (0) lists them all, RECOMMEND (1) the first two, RECENT (2)
     * the newest; every list fits on page 1.
     */
    JsonArray themes(int type, int page) throws IOException {
        JsonArray all = JsonParser.parseString(Files.readString(data.resolve("themes.json"))).getAsJsonArray();
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.size() && page == 1; i++) {
            JsonObject theme = all.get(i).getAsJsonObject().deepCopy();
            String colors = GSON.toJson(theme.remove("colors"));
            theme.addProperty("content", "leafdiary://theme?" + Base64.getEncoder().encodeToString(colors.getBytes(StandardCharsets.UTF_8)));
            if (type == 0 || (type == 1 && i < 2) || (type == 2 && i == all.size() - 1)) list.add(theme);
        }
        return list;
    }

    /** PandaResponse: code 200 with [data]. */
    static JsonObject ok(JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("msg", "");
        response.add("data", data);
        return response;
    }

    /** PandaResponse with another code and a message. */
    static JsonObject fail(int code, String msg) {
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        response.addProperty("msg", msg);
        return response;
    }

    static void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
