/*
 * Serves the drive's calls from a directory tree, with all state in memory. A fid is minted from
 * the shared counter the first time a relative path is seen and kept in the map, so it stays fixed
 * while the server runs but not across restarts; only "0" is seeded, for the root. An upload must
 * go in order: pre stores the name and parent under a fresh task id; each part PUT lands in
 * .uploads/<uploadId>/<n>; the POST commit joins parts 1, 2, … up to the first missing number into
 * .uploads/<object key>; and finish moves that object into the parent folder and drops the task.
 * Every resolved path is normalized and refused if it leaves the root, and listings skip names
 * starting with ".", which hides .uploads.
 */
package drives;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stands for Quark's cloud drive as the app's client (QuarkClient) calls it: the account info that checks the web
 * login's cookie (a plain sign-in stand-in: any cookie is granted), the folder listing, folder creation, the upload
 * (pre, hash, auth, then the parts PUT to the object storage's address of the bucket and the object, their commit,
 * and finish), the download info and the download itself, and delete. The drive's files are the files under
 * [root]; a file's fid stands for its path there, the root's fid is "0". The object storage is this server too:
 * the client reaches it at quark.upload.host, with the bucket as the first path segment.
 */
final class Quark {

    static final String BUCKET = "quark-bucket";
    private static final int PART_SIZE = 4 * 1024 * 1024;

    private final Path root;
    private final Map<String, String> paths = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> tasks = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(2000);

    Quark(Path root) {
        this.root = root;
        paths.put("0", "");
    }

    boolean handle(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws Exception {
        String json = new String(body, StandardCharsets.UTF_8);
        switch (path) {
            case "/account/info" -> Drives.json(exchange,
                "{\"success\":true,\"code\":\"OK\",\"data\":{\"nickname\":\"panda\",\"avatar_url\":\"\",\"uid\":\"1\"}}");
            case "/1/clouddrive/file/sort" -> {
                Path folder = file(query.getOrDefault("pdir_fid", "0"));
                List<String> items = new ArrayList<>();
                if (Files.isDirectory(folder)) {
                    try (Stream<Path> children = Files.list(folder)) {
                        children.filter(c -> !c.getFileName().toString().startsWith(".")).sorted()
                            .forEach(c -> items.add(item(c)));
                    }
                }
                // one page holds them all: the client stops at a page shorter than its size
                int page = Integer.parseInt(query.getOrDefault("_page", "1"));
                ok(exchange, "{\"list\":[" + (page == 1 ? String.join(",", items) : "") + "]}", "");
            }
            case "/1/clouddrive/file" -> {
                Path folder = file(Drives.field(json, "pdir_fid")).resolve(Drives.field(json, "file_name")).normalize();
                Files.createDirectories(inside(folder));
                ok(exchange, "{\"finish\":true,\"fid\":\"" + fid(folder) + "\"}", "");
            }
            case "/1/clouddrive/file/upload/pre" -> {
                String task = "task-" + nextId.incrementAndGet();
                tasks.put(task, Map.of("name", Drives.field(json, "file_name"), "parent", Drives.field(json, "pdir_fid")));
                ok(exchange, "{\"task_id\":\"" + task + "\",\"auth_info\":\"auth-" + task + "\",\"bucket\":\"" + BUCKET
                    + "\",\"obj_key\":\"obj-" + task + "\",\"upload_id\":\"up-" + task + "\",\"upload_url\":"
                    + Drives.quote(Drives.base(exchange)) + ",\"callback\":{}}", ",\"metadata\":{\"part_size\":" + PART_SIZE + "}");
            }
            case "/1/clouddrive/file/update/hash" -> ok(exchange, "{\"finish\":false,\"task_id\":" + Drives.quote(Drives.field(json, "task_id")) + "}", "");
            case "/1/clouddrive/file/upload/auth" -> ok(exchange, "{\"auth_key\":\"OSS quark:" + Drives.field(json, "task_id") + "\"}", "");
            case "/1/clouddrive/file/upload/finish" -> {
                String task = Drives.field(json, "task_id");
                Map<String, String> upload = tasks.remove(task);
                Path object = root.resolve(".uploads").resolve(Drives.field(json, "obj_key"));
                Path target = inside(file(upload.get("parent")).resolve(upload.get("name")).normalize());
                Files.createDirectories(target.getParent());
                Files.move(object, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                ok(exchange, "{\"task_id\":\"" + task + "\",\"finish\":true,\"fid\":\"" + fid(target) + "\",\"pdir_fid\":"
                    + Drives.quote(upload.get("parent")) + ",\"file_name\":" + Drives.quote(upload.get("name")) + ",\"size\":" + Files.size(target) + "}", "");
            }
            case "/1/clouddrive/file/download" -> {
                List<String> infos = new ArrayList<>();
                for (String fid : strings(json, "fids")) {
                    Path f = file(fid);
                    if (!Files.isRegularFile(f)) continue;
                    infos.add("{\"fid\":\"" + fid + "\",\"file_name\":" + Drives.quote(f.getFileName().toString()) + ",\"size\":" + Files.size(f)
                        + ",\"download_url\":" + Drives.quote(Drives.base(exchange) + "/quark/file/" + fid) + "}");
                }
                ok(exchange, "[" + String.join(",", infos) + "]", "");
            }
            case "/1/clouddrive/file/delete" -> {
                for (String fid : strings(json, "filelist")) Drives.delete(file(fid));
                ok(exchange, "{\"task_id\":\"del-" + nextId.incrementAndGet() + "\",\"finish\":true}", "");
            }
            default -> {
                if (path.startsWith("/quark/file/")) {
                    Path f = file(path.substring("/quark/file/".length()));
                    if (Files.isRegularFile(f)) Drives.send(exchange, 200, "application/octet-stream", Files.readAllBytes(f));
                    else Drives.send(exchange, 404, "text/plain", new byte[0]);
                } else if (path.startsWith("/" + BUCKET + "/")) {
                    storage(exchange, path.substring(BUCKET.length() + 2), query, body);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /** The object storage: a part PUT under its number, or the commit (POST) that joins the parts into the object. */
    private void storage(HttpExchange exchange, String key, Map<String, String> query, byte[] body) throws Exception {
        Path parts = root.resolve(".uploads").resolve(query.get("uploadId"));
        if ("PUT".equals(exchange.getRequestMethod())) {
            Files.createDirectories(parts);
            Files.write(parts.resolve(query.get("partNumber")), body);
            exchange.getResponseHeaders().set("ETag", "\"etag-" + query.get("partNumber") + "\"");
            Drives.send(exchange, 200, "text/plain", new byte[0]);
            return;
        }
        try (var out = Files.newOutputStream(root.resolve(".uploads").resolve(key))) {
            for (int i = 1; Files.exists(parts.resolve(String.valueOf(i))); i++) out.write(Files.readAllBytes(parts.resolve(String.valueOf(i))));
        }
        Drives.delete(parts);
        Drives.json(exchange, "{\"Status\":\"OK\"}");
    }

    private static void ok(HttpExchange exchange, String data, String extra) throws Exception {
        Drives.json(exchange, "{\"code\":0,\"status\":200,\"message\":\"ok\",\"data\":" + data + extra + "}");
    }

    /** The list entry of [f]: file_type 0 for a folder, 1 for a file. */
    private String item(Path f) {
        boolean dir = Files.isDirectory(f);
        long time = f.toFile().lastModified();
        return "{\"fid\":\"" + fid(f) + "\",\"pdir_fid\":\"" + fid(f.getParent()) + "\",\"file_name\":" + Drives.quote(f.getFileName().toString())
            + ",\"size\":" + (dir ? 0 : f.toFile().length()) + ",\"updated_at\":" + time + ",\"created_at\":" + time
            + ",\"file_type\":" + (dir ? 0 : 1) + ",\"dir\":" + dir + "}";
    }

    private String fid(Path f) {
        String relative = root.relativize(f).toString();
        if (relative.isEmpty()) return "0";
        return paths.entrySet().stream().filter(e -> e.getValue().equals(relative)).map(Map.Entry::getKey).findFirst()
            .orElseGet(() -> {
                String fid = "fid" + nextId.incrementAndGet();
                paths.put(fid, relative);
                return fid;
            });
    }

    private Path file(String fid) {
        String relative = paths.get(fid);
        if (relative == null) throw new IllegalArgumentException("no such fid: " + fid);
        return inside(root.resolve(relative).normalize());
    }

    private Path inside(Path f) {
        if (!f.startsWith(root)) throw new IllegalArgumentException("outside the drive: " + f);
        return f;
    }

    /** The strings of the JSON array field [name] of the request body. */
    private static List<String> strings(String json, String name) {
        List<String> out = new ArrayList<>();
        Matcher array = Pattern.compile("\"" + name + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
        if (!array.find()) return out;
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(array.group(1));
        while (m.find()) out.add(Drives.unescape(m.group(1)));
        return out;
    }
}
