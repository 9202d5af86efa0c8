package wereadserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Stands for the WeChat Read agent gateway (POST /api/agent/gateway): the request names its call in "api_name" and
 * carries the user's Agent API key as a Bearer token; a key other than the data file's "apiKey" is refused. It
 * answers the calls that the app's import sends (search, shelf sync, notebooks, book info, chapters, progress,
 * highlights and the user's reviews) from the same shelf as the web API.
 */
final class Gateway {

    private final WeReadServer data;

    Gateway(WeReadServer data) {
        this.data = data;
    }

    void handle(HttpExchange exchange, String body) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.equals("Bearer " + data.shelf.get("apiKey").getAsString())) {
            WeReadServer.json(exchange, WeReadServer.error(-2041, "API Key 无效"));
            return;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String api = request.get("api_name").getAsString();
        if (api.equals("/store/search")) {
            WeReadServer.json(exchange, search(request.has("keyword") ? request.get("keyword").getAsString() : ""));
            return;
        }
        if (api.equals("/shelf/sync")) {
            WeReadServer.json(exchange, shelf());
            return;
        }
        if (api.equals("/user/notebooks")) {
            JsonObject notebooks = data.notebooks();
            notebooks.addProperty("hasMore", 0);
            WeReadServer.json(exchange, notebooks);
            return;
        }
        JsonObject book = data.book(request.has("bookId") ? request.get("bookId").getAsString() : "");
        if (book == null) {
            WeReadServer.json(exchange, WeReadServer.error(-2010, "书籍不存在"));
            return;
        }
        switch (api) {
            case "/book/info" -> {
                JsonObject info = data.info(book);
                info.add("wordCount", book.get("totalWords"));
                WeReadServer.json(exchange, info);
            }
            case "/book/chapterinfo" -> {
                JsonObject chapters = new JsonObject();
                chapters.add("bookId", book.get("bookId"));
                chapters.add("chapters", book.get("chapters"));
                WeReadServer.json(exchange, chapters);
            }
            case "/book/getprogress" -> WeReadServer.json(exchange, progress(book));
            case "/book/bookmarklist" -> WeReadServer.json(exchange, data.bookmarks(book));
            case "/review/list/mine" -> {
                JsonObject reviews = data.reviews(book);
                reviews.addProperty("totalCount", reviews.getAsJsonArray("reviews").size());
                reviews.addProperty("hasMore", 0);
                WeReadServer.json(exchange, reviews);
            }
            default -> WeReadServer.json(exchange, WeReadServer.error(-1, "未知接口 " + api));
        }
    }

    /** The shelf's books whose title or author holds the keyword, in one group. */
    JsonObject search(String keyword) {
        JsonArray books = new JsonArray();
        for (JsonElement e : data.shelf.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            if (keyword.isBlank() || !(b.get("title").getAsString().contains(keyword) || b.get("author").getAsString().contains(keyword))) continue;
            JsonObject found = new JsonObject();
            found.addProperty("searchIdx", books.size());
            found.add("bookInfo", data.info(b));
            books.add(found);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "电子书");
        group.addProperty("scopeCount", books.size());
        group.addProperty("currentCount", books.size());
        group.add("books", books);
        JsonArray results = new JsonArray();
        results.add(group);
        JsonObject response = new JsonObject();
        response.add("results", results);
        return response;
    }

    /** The user's shelf: each book with when it was last read. */
    JsonObject shelf() {
        JsonArray books = new JsonArray();
        for (JsonElement e : data.shelf.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"bookId", "title", "author", "cover", "category", "readUpdateTime"}) item.add(key, b.get(key));
            item.addProperty("finishReading", b.get("finishTime").getAsLong() > 0 ? 1 : 0);
            books.add(item);
        }
        JsonObject shelf = new JsonObject();
        shelf.add("books", books);
        shelf.addProperty("bookCount", books.size());
        return shelf;
    }

    /** How far the user has read the book, and when they started and finished. */
    JsonObject progress(JsonObject book) {
        JsonObject progress = new JsonObject();
        progress.add("progress", book.get("progress"));
        progress.add("startReadingTime", book.get("startReadingTime"));
        progress.addProperty("isStartReading", 1);
        if (book.get("finishTime").getAsLong() > 0) progress.add("finishTime", book.get("finishTime"));
        progress.add("updateTime", book.get("readUpdateTime"));
        JsonObject response = new JsonObject();
        response.add("bookId", book.get("bookId"));
        response.add("book", progress);
        return response;
    }
}
