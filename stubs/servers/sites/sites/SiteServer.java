package sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands for the book sites whose pages the app reads when a book's link is pasted, found in the clipboard or
 * shared to it (Douban's book pages and JJWXC's novel pages; the app's site parsers under
 * domain/impord/source read them), on 127.0.0.1: the app sends each page's request here when the system
 * property book.pages.host points at it, with the site's host as the first path segment
 * ({@code /book.douban.com/subject/1001}, {@code /www.jjwxc.net/onebook.php?novelid=2002}).
 * Usage: {@code java sites.SiteServer PORT [PAGES_DIR]} (PAGES_DIR defaults to stubs/servers/sites/pages).
 * A page is the file PAGES_DIR/HOST/PATH.html, or PAGES_DIR/HOST/PATH/QUERY.html for a request with a query;
 * any other request is answered 404, as a site answers a page it doesn't have.
 */
public final class SiteServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path pages = Path.of(args.length > 1 ? args[1] : "stubs/servers/sites/pages").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(exchange, pages);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("book sites stand-in on 127.0.0.1:" + port);
    }

    static void serve(HttpExchange exchange, Path pages) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String query = exchange.getRequestURI().getQuery();
        Path file = pages.resolve(path.substring(1) + (query == null ? "" : "/" + query) + ".html").normalize();
        System.err.println("book sites: GET " + exchange.getRequestURI() + " -> " + file);
        if (file.startsWith(pages) && Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, ("no such page: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
