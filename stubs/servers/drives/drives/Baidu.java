package drives;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stands for Baidu Netdisk as the app's client (BaiDuPan) calls it: the OAuth token endpoint (a plain sign-in
 * stand-in: any code or refresh token is granted), the user info, and the file calls (list, precreate, the slice
 * upload on the upload host, create of a folder or of a file from its slices, filemetas with a download link, the
 * download itself, delete). The drive's files are the files under [root], by their paths.
 */
final class Baidu {

    private final Path root;
    private final Map<String, Long> ids = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);

    Baidu(Path root) {
        this.root = root;
    }

    boolean handle(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws Exception {
        Map<String, String> form = "POST".equals(exchange.getRequestMethod()) && !isMultipart(exchange)
            ? Drives.form(new String(body, StandardCharsets.UTF_8)) : Map.of();
        String method = query.getOrDefault("method", "");
        switch (path) {
            case "/oauth/2.0/token" -> Drives.json(exchange,
                "{\"access_token\":\"baidu-access\",\"refresh_token\":\"baidu-refresh\",\"expires_in\":2592000,\"scope\":\"basic netdisk\"}");
            case "/rest/2.0/xpan/nas" -> Drives.json(exchange,
                "{\"errno\":0,\"baidu_name\":\"panda\",\"netdisk_name\":\"panda\",\"avatar_url\":\"\",\"vip_type\":0,\"uk\":1}");
            case "/rest/2.0/xpan/file" -> {
                switch (method) {
                    case "list" -> list(exchange, query.getOrDefault("dir", "/"));
                    case "precreate" -> Drives.json(exchange, "{\"errno\":0,\"path\":" + Drives.quote(form.get("path"))
                        + ",\"return_type\":1,\"block_list\":" + blocks(strings(form.get("block_list")).size())
                        + ",\"uploadid\":\"up-" + nextId.incrementAndGet() + "\",\"request_id\":1}");
                    case "create" -> create(exchange, form);
                    case "filemanager" -> {
                        for (String p : strings(form.get("filelist"))) Drives.delete(file(p));
                        Drives.json(exchange, "{\"errno\":0,\"request_id\":\"1\"}");
                    }
                    default -> { return false; }
                }
            }
            case "/rest/2.0/pcs/superfile2" -> {
                byte[] slice = multipartFile(exchange, body);
                Path part = root.resolve(".uploads").resolve(query.get("uploadid")).resolve(query.get("partseq"));
                Files.createDirectories(part.getParent());
                Files.write(part, slice);
                Drives.json(exchange, "{\"md5\":\"" + md5(slice) + "\",\"request_id\":1}");
            }
            case "/rest/2.0/xpan/multimedia" -> {
                StringBuilder items = new StringBuilder();
                Matcher m = Pattern.compile("\\d+").matcher(query.getOrDefault("fsids", ""));
                while (m.find()) {
                    long id = Long.parseLong(m.group());
                    String p = pathOf(id);
                    if (p == null) continue;
                    if (items.length() > 0) items.append(',');
                    items.append(item(p)).setLength(items.length() - 1);
                    items.append(",\"filename\":").append(Drives.quote(name(p)))
                        .append(",\"dlink\":").append(Drives.quote(Drives.base(exchange) + "/baidu/file/" + id)).append('}');
                }
                Drives.json(exchange, "{\"errno\":0,\"errmsg\":\"succ\",\"request_id\":\"1\",\"list\":[" + items + "]}");
            }
            default -> {
                if (!path.startsWith("/baidu/file/")) return false;
                String p = pathOf(Long.parseLong(path.substring("/baidu/file/".length())));
                if (p == null || !Files.isRegularFile(file(p))) Drives.send(exchange, 404, "text/plain", new byte[0]);
                else Drives.send(exchange, 200, "application/octet-stream", Files.readAllBytes(file(p)));
            }
        }
        return true;
    }

    /** One page of the folder [dir]: errno -9 when it doesn't stand, as the drive answers. */
    private void list(HttpExchange exchange, String dir) throws Exception {
        Path folder = file(dir);
        if (!Files.isDirectory(folder)) {
            Drives.json(exchange, "{\"errno\":-9,\"request_id\":1}");
            return;
        }
        List<String> items = new ArrayList<>();
        try (Stream<Path> children = Files.list(folder)) {
            children.filter(c -> !c.getFileName().toString().startsWith(".")).sorted()
                .forEach(c -> items.add(item((dir.endsWith("/") ? dir : dir + "/") + c.getFileName())));
        }
        Drives.json(exchange, "{\"errno\":0,\"guid\":0,\"request_id\":1,\"list\":[" + String.join(",", items) + "]}");
    }

    /** A folder (isdir 1), or the file that the upload's slices make, in their order. */
    private void create(HttpExchange exchange, Map<String, String> form) throws Exception {
        String p = form.get("path");
        Path target = file(p);
        if ("1".equals(form.get("isdir"))) {
            Files.createDirectories(target);
        } else {
            Files.createDirectories(target.getParent());
            Path parts = root.resolve(".uploads").resolve(form.get("uploadid"));
            try (var out = Files.newOutputStream(target)) {
                for (int i = 0; Files.exists(parts.resolve(String.valueOf(i))); i++) out.write(Files.readAllBytes(parts.resolve(String.valueOf(i))));
            }
            Drives.delete(parts);
        }
        Drives.json(exchange, item(p).replaceFirst("^\\{", "{\"errno\":0,\"name\":" + Drives.quote(p) + ","));
    }

    /** The list entry of the drive path [p]. */
    private String item(String p) {
        Path f = file(p);
        boolean dir = Files.isDirectory(f);
        long size = dir ? 0 : f.toFile().length();
        long mtime = f.toFile().lastModified() / 1000;
        return "{\"fs_id\":" + id(p) + ",\"path\":" + Drives.quote(p) + ",\"server_filename\":" + Drives.quote(name(p))
            + ",\"isdir\":" + (dir ? 1 : 0) + ",\"size\":" + size + ",\"server_mtime\":" + mtime + ",\"server_ctime\":" + mtime
            + ",\"local_mtime\":" + mtime + ",\"local_ctime\":" + mtime + ",\"md5\":\"\"}";
    }

    private long id(String p) {
        return ids.computeIfAbsent(p, k -> nextId.incrementAndGet());
    }

    private String pathOf(long id) {
        return ids.entrySet().stream().filter(e -> e.getValue() == id).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private Path file(String p) {
        Path f = root.resolve(p.replaceFirst("^/+", "")).normalize();
        if (!f.startsWith(root)) throw new IllegalArgumentException("outside the drive: " + p);
        return f;
    }

    private static String name(String p) {
        return p.substring(p.lastIndexOf('/') + 1);
    }

    private static String blocks(int count) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < Math.max(count, 1); i++) out.append(i == 0 ? "" : ",").append(i);
        return out.append(']').toString();
    }

    /** The strings of a JSON array of strings, as the client sends block_list and filelist. */
    private static List<String> strings(String json) {
        List<String> out = new ArrayList<>();
        if (json == null) return out;
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (m.find()) out.add(m.group(1).replace("\\/", "/").replace("\\\"", "\"").replace("\\\\", "\\"));
        return out;
    }

    private static boolean isMultipart(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.startsWith("multipart/");
    }

    /** The content of the first part of a multipart/form-data body. */
    private static byte[] multipartFile(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, headEnd, 0) + headEnd.length;
        int end = indexOf(body, ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
        return java.util.Arrays.copyOfRange(body, start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        throw new IllegalArgumentException("malformed multipart body");
    }

    private static String md5(byte[] data) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
    }
}
