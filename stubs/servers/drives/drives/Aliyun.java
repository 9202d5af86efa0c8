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
 * Stands for Aliyun Drive's open API as the app's clients call it: the authorization that the open SDK asks for
 * and the token exchange (a plain sign-in stand-in: any client and code are granted), the drive info, and the file
 * calls of ADriveClient (list, create of a folder or of a file with one upload address a part, the parts PUT there,
 * complete, the download address and the download itself, delete and trash). The drive's files are the files under
 * [root]; a file id stands for its path there, the root's id is "root".
 */
final class Aliyun {

    private final Path root;
    private final Map<String, String> paths = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(3000);

    Aliyun(Path root) {
        this.root = root;
        paths.put("root", "");
    }

    boolean handle(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws Exception {
        String json = new String(body, StandardCharsets.UTF_8);
        switch (path) {
            case "/oauth/authorize" -> Drives.json(exchange, "{\"code\":\"aliyun-code-" + nextId.incrementAndGet() + "\"}");
            // The tokens are fixed strings, the same for every grant, where Aliyun Drive issues
            // its own tokens for each sign-in.
            case "/oauth/access_token" -> Drives.json(exchange,
                "{\"token_type\":\"Bearer\",\"access_token\":\"adrive-access\",\"refresh_token\":\"adrive-refresh\",\"expires_in\":7200}");
            case "/adrive/v1.0/user/getDriveInfo" -> Drives.json(exchange,
                "{\"id\":\"1\",\"name\":\"panda\",\"avatar\":\"\",\"default_drive_id\":\"backup\",\"backup_drive_id\":\"backup\",\"resource_drive_id\":\"resource\"}");
            case "/adrive/v1.0/openFile/list" -> {
                Path folder = file(Drives.field(json, "parent_file_id"));
                List<String> items = new ArrayList<>();
                if (Files.isDirectory(folder)) {
                    try (Stream<Path> children = Files.list(folder)) {
                        children.filter(c -> !c.getFileName().toString().startsWith(".")).sorted().forEach(c -> items.add(item(c)));
                    }
                }
                // next_marker is always empty, so a listing comes back whole in one page whatever
                // limit is sent, unlike the real API, which pages long folders.
                Drives.json(exchange, "{\"items\":[" + String.join(",", items) + "],\"next_marker\":\"\"}");
            }
            case "/adrive/v1.0/openFile/create" -> {
                Path target = inside(file(Drives.field(json, "parent_file_id")).resolve(Drives.field(json, "name")).normalize());
                if ("folder".equals(Drives.field(json, "type"))) {
                    boolean exist = Files.isDirectory(target);
                    Files.createDirectories(target);
                    Drives.json(exchange, "{\"drive_id\":\"backup\",\"file_id\":\"" + id(target) + "\",\"parent_file_id\":\"" + id(target.getParent())
                        + "\",\"file_name\":" + Drives.quote(target.getFileName().toString()) + ",\"available\":true,\"exist\":" + exist + "}");
                    return true;
                }
                String fileId = id(target);
                List<String> parts = new ArrayList<>();
                Matcher m = Pattern.compile("\"part_number\"\\s*:\\s*(\\d+)").matcher(json);
                while (m.find()) {
                    parts.add("{\"part_number\":" + m.group(1) + ",\"upload_url\":"
                        + Drives.quote(Drives.base(exchange) + "/aliyun/upload/" + fileId + "/" + m.group(1)) + "}");
                }
                Drives.json(exchange, "{\"file_id\":\"" + fileId + "\",\"upload_id\":\"up-" + fileId + "\",\"part_info_list\":[" + String.join(",", parts) + "]}");
            }
            case "/adrive/v1.0/openFile/complete" -> {
                String fileId = Drives.field(json, "file_id");
                Path target = file(fileId);
                Path parts = root.resolve(".uploads").resolve(fileId);
                Files.createDirectories(target.getParent());
                try (var out = Files.newOutputStream(target)) {
                    for (int i = 1; Files.exists(parts.resolve(String.valueOf(i))); i++) out.write(Files.readAllBytes(parts.resolve(String.valueOf(i))));
                }
                Drives.delete(parts);
                Drives.json(exchange, item(target));
            }
            case "/adrive/v1.0/openFile/getDownloadUrl" -> {
                String fileId = Drives.field(json, "file_id");
                Drives.json(exchange, "{\"method\":\"GET\",\"url\":" + Drives.quote(Drives.base(exchange) + "/aliyun/file/" + fileId)
                    + ",\"size\":" + Files.size(file(fileId)) + ",\"file_id\":\"" + fileId + "\"}");
            }
            // Trash deletes the file or folder outright here, while Aliyun Drive's trash moves it
            // to the recycle bin, where it can still be restored.
            case "/adrive/v1.0/openFile/delete", "/adrive/v1.0/openFile/recyclebin/trash" -> {
                Drives.delete(file(Drives.field(json, "file_id")));
                Drives.json(exchange, "{}");
            }
            default -> {
                if (path.startsWith("/aliyun/upload/")) {
                    String[] segments = path.substring("/aliyun/upload/".length()).split("/");
                    Path part = root.resolve(".uploads").resolve(segments[0]).resolve(segments[1]);
                    Files.createDirectories(part.getParent());
                    Files.write(part, body);
                    Drives.send(exchange, 200, "text/plain", new byte[0]);
                } else if (path.startsWith("/aliyun/file/")) {
                    Path f = file(path.substring("/aliyun/file/".length()));
                    if (Files.isRegularFile(f)) Drives.send(exchange, 200, "application/octet-stream", Files.readAllBytes(f));
                    else Drives.send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /** The entry of [f] as the API lists it: type folder or file. */
    private String item(Path f) {
        boolean dir = Files.isDirectory(f);
        String time = java.time.Instant.ofEpochMilli(f.toFile().lastModified()).toString();
        return "{\"drive_id\":\"backup\",\"file_id\":\"" + id(f) + "\",\"parent_file_id\":\"" + id(f.getParent()) + "\",\"name\":"
            + Drives.quote(f.getFileName().toString()) + ",\"type\":\"" + (dir ? "folder" : "file") + "\",\"size\":"
            + (dir ? 0 : f.toFile().length()) + ",\"updated_at\":\"" + time + "\",\"created_at\":\"" + time + "\"}";
    }

    private String id(Path f) {
        String relative = root.relativize(f).toString();
        if (relative.isEmpty()) return "root";
        return paths.entrySet().stream().filter(e -> e.getValue().equals(relative)).map(Map.Entry::getKey).findFirst()
            .orElseGet(() -> {
                String id = "file" + nextId.incrementAndGet();
                paths.put(id, relative);
                return id;
            });
    }

    private Path file(String id) {
        String relative = paths.get(id);
        if (relative == null) throw new IllegalArgumentException("no such file id: " + id);
        return inside(root.resolve(relative).normalize());
    }

    private Path inside(Path f) {
        if (!f.startsWith(root)) throw new IllegalArgumentException("outside the drive: " + f);
        return f;
    }
}
