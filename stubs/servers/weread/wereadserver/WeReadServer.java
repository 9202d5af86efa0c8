package wereadserver;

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
import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the WeChat Read (微信读书) servers on 127.0.0.1: its web API, which the app calls with the login cookie
 * of its web sign-in (the system property weread.web.host points the app at it), and its agent gateway, which the
 * app calls with the user's Agent API key (weread.gateway.host). Usage: {@code java wereadserver.WeReadServer PORT
 * [DATA_FILE]}; DATA_FILE (default stubs/servers/weread/shelf.json) holds the made-up user's shelf: the books, their
 * chapters, highlights (bookmarks), thoughts and reviews, reading days and progress, and the one API key that the
 * gateway knows. It answers only the paths and fields that the app's clients send and read.
 */
public final class WeReadServer {

    static final Gson GSON = new Gson();

    final JsonObject shelf;
    final Gateway gateway;

    WeReadServer(Path data) throws IOException {
        shelf = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        gateway = new Gateway(this);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        WeReadServer weread = new WeReadServer(Path.of(args.length > 1 ? args[1] : "stubs/servers/weread/shelf.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                weread.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("weread stand-in on 127.0.0.1:" + port);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.err.println("weread: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
        if (path.equals("/api/agent/gateway")) {
            gateway.handle(exchange, body);
            return;
        }
        // The web API's own calls: the public ones (book info, chapters) take book ids in the body; the user's
        // need the login cookie that the web sign-in set (wr_skey), else the session counts as expired.
        switch (path) {
            case "/web/book/publicinfos" -> json(exchange, data(body, this::info));
            case "/web/book/publicchapterInfos" -> json(exchange, data(body, b -> {
                JsonObject chapters = new JsonObject();
                chapters.addProperty("bookId", b.get("bookId").getAsString());
                chapters.add("updated", b.get("chapters"));
                return chapters;
            }));
            default -> {
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                if (cookie == null || !cookie.contains("wr_skey")) {
                    json(exchange, error(-2012, "登录超时"));
                    return;
                }
                JsonObject book = book(query.getOrDefault("bookId", ""));
                switch (path) {
                    case "/api/user/notebook" -> json(exchange, notebooks());
                    case "/web/book/readinfo" -> json(exchange, book == null ? error(-2010, "书籍不存在") : readInfo(book));
                    case "/web/book/bookmarklist" -> json(exchange, book == null ? error(-2010, "书籍不存在") : bookmarks(book));
                    case "/web/review/list" -> json(exchange, book == null ? error(-2010, "书籍不存在") : reviews(book));
                    default -> send(exchange, 404, "no such path: " + path);
                }
            }
        }
    }

    /** The shelf's book with this id, or null. */
    JsonObject book(String bookId) {
        for (JsonElement b : shelf.getAsJsonArray("books")) {
            if (b.getAsJsonObject().get("bookId").getAsString().equals(bookId)) return b.getAsJsonObject();
        }
        return null;
    }

    /** The book's own info, as the book lists carry it. */
    JsonObject info(JsonObject book) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"bookId", "title", "author", "translator", "publisher", "isbn", "intro", "cover", "category", "totalWords"}) {
            info.add(key, book.get(key));
        }
        info.addProperty("chapterSize", book.getAsJsonArray("chapters").size());
        return info;
    }

    /** {"data": [...]}: each book that the body's bookIds name, as [one] shows it. */
    JsonObject data(String body, java.util.function.Function<JsonObject, JsonObject> one) {
        JsonArray list = new JsonArray();
        for (JsonElement id : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("bookIds")) {
            JsonObject book = book(id.getAsString());
            if (book != null) list.add(one.apply(book));
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    /** The books that hold the user's notes, with their counts. */
    JsonObject notebooks() {
        JsonArray books = new JsonArray();
        for (JsonElement e : shelf.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            int reviews = b.getAsJsonArray("reviews").size();
            JsonObject entry = new JsonObject();
            entry.addProperty("bookId", b.get("bookId").getAsString());
            entry.add("book", info(b));
            entry.addProperty("bookmarkCount", b.getAsJsonArray("bookmarks").size());
            entry.addProperty("reviewCount", reviews);
            entry.addProperty("noteCount", b.getAsJsonArray("bookmarks").size() + reviews);
            entry.add("sort", b.get("readUpdateTime"));
            books.add(entry);
        }
        JsonObject notebooks = new JsonObject();
        notebooks.add("books", books);
        notebooks.addProperty("totalBookCount", books.size());
        return notebooks;
    }

    /** The book's reading info: when it was read and for how long each day. */
    JsonObject readInfo(JsonObject book) {
        JsonObject detail = new JsonObject();
        detail.add("beginReadingDate", book.get("startReadingTime"));
        detail.add("data", book.get("readDetail"));
        JsonObject read = new JsonObject();
        read.add("readingBookDate", book.get("startReadingTime"));
        read.add("finishedDate", book.get("finishTime"));
        read.add("bookInfo", info(book));
        read.add("readDetail", detail);
        return read;
    }

    /** The book's highlights ("updated") with the chapters they lie in. */
    JsonObject bookmarks(JsonObject book) {
        JsonArray marks = new JsonArray();
        for (JsonElement e : book.getAsJsonArray("bookmarks")) {
            JsonObject mark = e.getAsJsonObject().deepCopy();
            mark.add("bookId", book.get("bookId"));
            marks.add(mark);
        }
        JsonObject list = new JsonObject();
        list.add("book", info(book));
        list.add("chapters", book.get("chapters"));
        list.add("updated", marks);
        return list;
    }

    /** The user's reviews of the book: thoughts on a quoted passage ("abstract") and whole-book reviews. */
    JsonObject reviews(JsonObject book) {
        JsonArray reviews = new JsonArray();
        for (JsonElement e : book.getAsJsonArray("reviews")) {
            JsonObject review = e.getAsJsonObject().deepCopy();
            review.add("bookId", book.get("bookId"));
            JsonObject item = new JsonObject();
            item.add("reviewId", review.get("reviewId"));
            item.add("review", review);
            reviews.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("reviews", reviews);
        return list;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    static void json(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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
