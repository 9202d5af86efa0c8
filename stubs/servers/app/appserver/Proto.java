package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Stands for the protobuf side of the app's backend (the older PandaService, Retrofit with the protobuf converter):
 * each reply is an api.Common.Response whose data holds the call's message, built with the app's own schema
 * (src/main/proto/api, generated into the class path).
 */
final class Proto {

    private Proto() {
    }

    /** An api.BookSearchResp of the catalogue's [list] ({"books": [...]}). */
    static Message books(JsonObject list) {
        api.BookOuterClass.BookSearchResp.Builder resp = api.BookOuterClass.BookSearchResp.newBuilder();
        for (JsonElement element : list.getAsJsonArray("books")) {
            JsonObject book = element.getAsJsonObject();
            resp.addBooks(api.BookOuterClass.Book.newBuilder()
                .setId(book.get("id").getAsString())
                .setName(book.get("name").getAsString())
                .setAuthor(book.get("author").getAsString())
                .setPublisher(book.get("publisher").getAsString())
                .setIntro(book.get("intro").getAsString())
                .setCategory(book.get("category").getAsString())
                .setIsbn(book.get("isbn").getAsString())
                .setTotalWords(book.get("totalWords").getAsLong())
                .setSource(book.get("source").getAsString() + "_" + book.get("id").getAsString()));
        }
        return resp.build();
    }

    /** Sends a successful api.Common.Response holding [data] (none when null). */
    static void send(HttpExchange exchange, Message data) throws IOException {
        api.Common.Response.Builder response = api.Common.Response.newBuilder().setSuccess(true);
        if (data != null) response.setData(Any.pack(data));
        AppServer.send(exchange, 200, "application/x-protobuf", response.build().toByteArray());
    }

    /** Sends a refused api.Common.Response with [msg]. */
    static void refuse(HttpExchange exchange, String msg) throws IOException {
        AppServer.send(exchange, 200, "application/x-protobuf", api.Common.Response.newBuilder().setSuccess(false).setMsg(msg).build().toByteArray());
    }
}
