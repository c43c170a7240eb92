// Stand-in for the app's theme, storage, image-store and dictionary servers (a local test/run server,
// not the product's servers). Plain Java (com.sun.net.httpserver), answers computed from the request
// and from the data files in stubs/data:
//   themes.txt       the theme catalogue: id|name|category|hot|sort_key|downloads
//   updates.txt      server-side theme changes: version|theme id
//   backgrounds.txt  the image store: id|category id|category name
//   gifs.txt, gifs/<file>.gif   the GIF server's GIFs: file|category|words
//   themes/led, themes/image   template folders zipped into a theme (theme.json gets ${id}/${name}/${category}/${color})
//   dictionaries/<lang>.dict   the keyboard's downloaded word lists (de, fr, vi): "word frequency" a line
// Paths follow ServerAddress in the app: /api/... (https://api.example/), /storage/themes/...
// (https://storage.example/themes/), /images/... (https://images.example/), /gifs/... (https://gifs.example/).
//   POST /api/GetThemeLedKeyboard_Ver2 {limit,sort_key,id_theme,id_category,is_hot}: is_hot 1 gives every
//        hot theme; otherwise the category's (1000..4000, else 400) themes with sort_key below the
//        cursor (all when 0), 20 a page, sort_key descending.
//   POST /api/GetThemeLedUpdateVer2 {version_update}: the versions and the themes changed after it.
//   GET  /api/getthemeledcheckchange: the versions.
//   GET  /api/dictionaries/<lang>.dict, GET /storage/themes/<id>/<id>.zip, GET .../preview.png
//   POST /images/getbackgroundledkeyboard {id_category,id_bg}: id_category 0 = all categories, id_bg =
//        page (0 first), 20 a page; GET /images/bg/<id>.png, /images/thumb/<id>.png.
//   GET  /gifs/categories: the categories of gifs.txt; GET /gifs/search?q=: the GIFs whose category or words
//        hold every word of q (all for none), [{id,title,url}]; GET /gifs/files/<file>.gif
// Run: java stubs/server/com/elmeren/keyboardledtheme/stubserver/StubServer.java stubs/data 8080
package com.elmeren.keyboardledtheme.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StubServer {
    static final int PAGE = 20;
    static final String[] CATEGORY_NAMES = {"", "LED", "Gradient", "Color", "Wallpaper"};

    final File data;
    final HttpServer server;

    public StubServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base to put in the keyboardledtheme.server setting, e.g. http://127.0.0.1:41234 */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static StubServer shared;

    /**
     * For tests: one server per JVM on a free port of 127.0.0.1, with the app's server setting
     * (system property keyboardledtheme.server) pointed at it.
     */
    public static synchronized StubServer startForTests() throws IOException {
        if (shared == null) {
            shared = new StubServer(new File("stubs/data"), 0).start();
        }
        System.setProperty("keyboardledtheme.server", shared.base());
        return shared;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(new File(args.length > 0 ? args[0] : "stubs/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("stub server on " + stub.base());
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String self = "http://" + ex.getRequestHeaders().getFirst("Host");
            Matcher m;
            if (path.equals("/api/GetThemeLedKeyboard_Ver2") && num(body, "is_hot") != 1
                    && (num(body, "id_category") % 1000 != 0 || num(body, "id_category") < 1000 || num(body, "id_category") > 4000)) {
                send(ex, 400, "text/plain", "unknown category".getBytes());
            } else if (path.equals("/api/GetThemeLedKeyboard_Ver2")) {
                json(ex, themePage(self, num(body, "sort_key"), num(body, "id_category"), num(body, "is_hot")));
            } else if (path.equals("/api/GetThemeLedUpdateVer2")) {
                json(ex, config(self, num(body, "version_update")));
            } else if (path.equals("/api/getthemeledcheckchange")) {
                json(ex, "{\"Count\":1,\"Items\":[" + change() + "],\"ScannedCount\":1}");
            } else if ((m = Pattern.compile("/api/dictionaries/(\\w+)\\.dict").matcher(path)).matches()) {
                File file = new File(data, "dictionaries/" + m.group(1) + ".dict");
                if (file.exists()) send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                else send(ex, 404, "text/plain", "no dictionary".getBytes());
            } else if ((m = Pattern.compile("/storage/themes/([^/]+)/\\1\\.zip").matcher(path)).matches()) {
                String[] theme = theme(m.group(1));
                if (theme == null) send(ex, 404, "text/plain", "no theme".getBytes());
                else send(ex, 200, "application/zip", zip(theme));
            } else if ((m = Pattern.compile("/storage/themes/([^/]+)/preview(_thumb)?\\.png").matcher(path)).matches()) {
                send(ex, 200, "image/png", png(m.group(1), m.group(2) == null ? 200 : 80));
            } else if (path.equals("/images/getbackgroundledkeyboard")) {
                json(ex, backgrounds(self, num(body, "id_category"), num(body, "id_bg")));
            } else if ((m = Pattern.compile("/images/(bg|thumb)/(\\w+)\\.png").matcher(path)).matches()) {
                send(ex, 200, "image/png", png("bg" + m.group(2), m.group(1).equals("bg") ? 320 : 80));
            } else if (path.equals("/gifs/categories") || path.equals("/gifs/search")) {
                json(ex, gifs(self, path.endsWith("categories") ? null : ex.getRequestURI().getQuery()));
            } else if ((m = Pattern.compile("/gifs/files/(\\w+)\\.gif").matcher(path)).matches()
                    && new File(data, "gifs/" + m.group(1) + ".gif").exists()) {
                send(ex, 200, "image/gif", Files.readAllBytes(new File(data, "gifs/" + m.group(1) + ".gif").toPath()));
            } else {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    // The catalogue, one String[] per theme: id, name, category, hot, sort_key, downloads
    List<String[]> themes() throws IOException {
        List<String[]> list = new ArrayList<>();
        for (String line : Files.readAllLines(new File(data, "themes.txt").toPath())) {
            if (!line.isBlank() && !line.startsWith("#")) list.add(line.split("\\|"));
        }
        return list;
    }

    String[] theme(String id) throws IOException {
        for (String[] t : themes()) if (t[0].equals(id)) return t;
        return null;
    }

    // Latest update version that names the theme (0 when none); the app uses it as the image signature
    int updateChange(String id) throws IOException {
        int version = 0;
        for (String[] u : updates()) if (u[1].equals(id)) version = Math.max(version, Integer.parseInt(u[0]));
        return version;
    }

    List<String[]> updates() throws IOException {
        List<String[]> list = new ArrayList<>();
        for (String line : Files.readAllLines(new File(data, "updates.txt").toPath())) {
            if (!line.isBlank() && !line.startsWith("#")) list.add(line.split("\\|"));
        }
        return list;
    }

    String themeJson(String self, String[] t) throws IOException {
        int category = Integer.parseInt(t[2]);
        String base = self + "/storage/themes/" + t[0] + "/";
        return "{\"id_theme\":\"" + t[0] + "\",\"category_name\":\"" + CATEGORY_NAMES[category / 1000]
                + "\",\"is_hot\":\"" + t[3] + "\",\"preview\":\"" + base + "preview.png\",\"preview_thumb\":\"" + base
                + "preview_thumb.png\",\"theme_name\":\"" + t[1] + "\",\"url_theme\":\"" + t[0] + "/" + t[0]
                + ".zip\",\"sort_key\":" + t[4] + ",\"update_change\":" + updateChange(t[0]) + ",\"download_count\":"
                + t[5] + ",\"id_category\":" + category + ",\"is_purchase\":false}";
    }

    String themePage(String self, int cursor, int category, int hot) throws IOException {
        List<String[]> page = new ArrayList<>();
        for (String[] t : themes()) {
            int sortKey = Integer.parseInt(t[4]);
            if (hot == 1 ? t[3].equals("1")
                    : Integer.parseInt(t[2]) == category && (cursor <= 0 || sortKey < cursor)) page.add(t);
        }
        page.sort((a, b) -> Integer.parseInt(b[4]) - Integer.parseInt(a[4]));
        if (hot != 1 && page.size() > PAGE) page = page.subList(0, PAGE);
        return list(self, page);
    }

    String list(String self, List<String[]> themes) throws IOException {
        StringBuilder items = new StringBuilder();
        for (String[] t : themes) items.append(items.length() > 0 ? "," : "").append(themeJson(self, t));
        return "{\"Items\":[" + items + "],\"Count\":" + themes.size() + ",\"ScannedCount\":" + themes.size() + "}";
    }

    // Versions per category: the latest update naming one of its themes
    String change() throws IOException {
        int[] versions = new int[5];
        int latest = 0;
        StringBuilder changed = new StringBuilder();
        for (String[] u : updates()) {
            int version = Integer.parseInt(u[0]);
            String[] t = theme(u[1]);
            if (t == null) continue;
            int slot = Integer.parseInt(t[2]) / 1000;
            versions[slot] = Math.max(versions[slot], version);
            if (t[3].equals("1")) versions[0] = Math.max(versions[0], version);
            latest = Math.max(latest, version);
            changed.append(changed.length() > 0 ? "," : "").append(u[1]);
        }
        return "{\"id_changed\":\"" + changed + "\",\"categories\":{\"color_version\":" + versions[3]
                + ",\"gradient_version\":" + versions[2] + ",\"hot_version\":" + versions[0] + ",\"led_version\":"
                + versions[1] + ",\"wallpaper_version\":" + versions[4]
                + "},\"categories_background_keyboard\":" + categories() + ",\"version_update\":" + latest + "}";
    }

    String config(String self, int since) throws IOException {
        List<String[]> changed = new ArrayList<>();
        for (String[] u : updates()) {
            String[] t = theme(u[1]);
            if (Integer.parseInt(u[0]) > since && t != null && !changed.contains(t)) changed.add(t);
        }
        StringBuilder items = new StringBuilder();
        for (String[] t : changed) items.append(items.length() > 0 ? "," : "").append(themeJson(self, t));
        return "{\"check_change\":" + change() + ",\"updated_change\":[" + items + "]}";
    }

    List<String[]> backgroundRows() throws IOException {
        List<String[]> list = new ArrayList<>();
        for (String line : Files.readAllLines(new File(data, "backgrounds.txt").toPath())) {
            if (!line.isBlank() && !line.startsWith("#")) list.add(line.split("\\|"));
        }
        return list;
    }

    String categories() throws IOException {
        List<String> names = new ArrayList<>();
        for (String[] b : backgroundRows()) if (!names.contains(b[2])) names.add(b[2]);
        return "[\"" + String.join("\",\"", names) + "\"]";
    }

    String backgrounds(String self, int category, int page) throws IOException {
        List<String> items = new ArrayList<>();
        for (String[] b : backgroundRows()) {
            if (category != 0 && Integer.parseInt(b[1]) != category) continue;
            items.add("{\"background\":\"" + self + "/images/bg/" + b[0] + ".png\",\"id_bg\":" + b[0] + ",\"thumb\":\""
                    + self + "/images/thumb/" + b[0] + ".png\",\"category_name\":\"" + b[2] + "\",\"id_category\":" + b[1] + "}");
        }
        List<String> slice = items.subList(Math.min(items.size(), page * PAGE), Math.min(items.size(), (page + 1) * PAGE));
        return "{\"Items\":[" + String.join(",", slice) + "],\"Count\":" + slice.size() + ",\"ScannedCount\":" + items.size() + "}";
    }

    // The categories (query null), or the GIFs matching every word of the query "q=..."
    String gifs(String self, String query) throws IOException {
        String q = query == null || !query.startsWith("q=") ? "" : query.substring(2).toLowerCase();
        List<String> items = new ArrayList<>();
        for (String line : Files.readAllLines(new File(data, "gifs.txt").toPath())) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] g = line.split("\\|");
            String words = (g[1] + " " + g[2]).toLowerCase();
            boolean match = true;
            for (String word : q.split("\\s+")) match &= words.contains(word);
            String item = query == null ? "\"" + g[1] + "\"" : "{\"id\":\"" + g[0] + "\",\"title\":\"" + g[2]
                    + "\",\"url\":\"" + self + "/gifs/files/" + g[0] + ".gif\"}";
            if (match && !items.contains(item)) items.add(item);
        }
        return "[" + String.join(",", items) + "]";
    }

    // theme.json and the files of the category's template folder, at the zip root
    byte[] zip(String[] t) throws IOException {
        File template = new File(data, "themes/" + (t[2].equals("1000") ? "led" : "image"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : template.listFiles()) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                byte[] content = Files.readAllBytes(file.toPath());
                if (file.getName().equals("theme.json")) {
                    // a colour theme's background is the colour of its preview
                    content = new String(content, StandardCharsets.UTF_8).replace("${id}", t[0]).replace("${name}", t[1])
                            .replace("${category}", t[2]).replace("${color}", t[2].equals("3000")
                                    ? String.format("0x%08X", color(t[0]).getRGB()) : "null")
                            .getBytes(StandardCharsets.UTF_8);
                }
                zip.write(content);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static Color color(String name) {
        return Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
    }

    // A plain square in a colour taken from the name
    static byte[] png(String name, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Color color = color(name);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static int num(String body, String field) {
        Matcher m = Pattern.compile("\"" + field + "\"\\s*:\\s*(-?\\d+)").matcher(body);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static void json(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
