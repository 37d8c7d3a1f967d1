// Stand-in for the app's servers (video API, player-window feed, audio-book API, library API, images and media), on 127.0.0.1.
package standin;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One HTTP server on 127.0.0.1 that answers every address the app's module names, from the
 * catalogue in data/catalogue.json and the small files beside it. Paths, after url():
 * <pre>
 * POST /api/v1/member/device           {"access_token": a new token}
 * GET  /api/v1/video/producer?current&amp;pageSize          needs "AuthDog: Bearer token", else 401
 * GET  /api/v1/video?current&amp;pageSize&amp;producer_id&amp;title  needs the token too
 * GET  /vod/?page=N, /vod/play.php?id=X  Base64 of AES/CBC (the module's key and iv)
 * GET  /book/cate, POST /book/index, POST /book/detail (params=hex)   hex of AES/CBC (the book key and iv)
 * POST /v1_2/libraryDetail              library_id=…
 * GET  /hls/ID/index.m3u8, /hls/ID/segK.ts, /img/NAME.png, /audio/NAME.wav, /sub/NAME.srt
 * </pre>
 * Repeated slashes in a path count as one, as on common web servers, so a base address that ends
 * in "/" may be joined with a path that starts with "/" (the JDK's own HTTP server refuses a
 * request target that starts with "//", hence the plain socket server here). Every text that goes
 * out writes non-ASCII characters as \\uXXXX.
 */
public class StandInServer {

    static final File DATA = new File("stubs/server/standin/data");
    static final byte[] BOOK_KEY = "AES_KEY_16_BYTES".getBytes(UTF_8);
    static final byte[] BOOK_IV = "AES_IV__16_BYTES".getBytes(UTF_8);
    /** The player-window feed's key and iv, shared with the app's module (aesKey/aesIv, Base64 there). */
    static final byte[] VOD_KEY = "vip-media-key-16".getBytes(UTF_8);
    static final byte[] VOD_IV = "vip-media-iv-16!".getBytes(UTF_8);

    record Producer(int id, String name) {}
    record Video(int id, int producer, String title, String onShelfAt, String cover) {}
    record Category(int id, String name) {}
    record Book(int id, int cate, String name, int browses) {}
    record Entry(int id, int video, String title, String img, String content) {}
    record Reply(int code, String type, byte[] body) {}

    private final List<Producer> producers = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();
    private final Map<Integer, Video> videoById = new HashMap<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<Book> books = new ArrayList<>();
    private final Map<Integer, Entry> library = new HashMap<>();
    private int vodPageSize, bookPageSize, segments, segmentSeconds;
    private String audio;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool;
    private final ServerSocket socket;
    private final String url;

    /**
     * Starts the server on a free port and points the app's module at it through the system
     * property vip.server.
     */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        System.setProperty("vip.server", s.url());
        return s;
    }

    private StandInServer() throws IOException {
        try {
            load(new JSONObject(Files.readString(new File(DATA, "catalogue.json").toPath(), UTF_8)));
        } catch (JSONException e) {
            throw new IOException("bad catalogue", e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        url = "http://127.0.0.1:" + socket.getLocalPort();
        pool.execute(this::acceptLoop);
    }

    public String url() {
        return url;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        pool.shutdownNow();
    }

    /**
     * Builds the lists from the catalogue. Videos are generated: each producer gets as many as its
     * "videos" count, handed out in turn; ids count up from first_id; a title is a theme and an
     * episode number unless "titles" names it; a video goes on the shelf one day after the last.
     */
    private void load(JSONObject c) throws JSONException {
        JSONArray ps = c.getJSONArray("producers");
        int[] left = new int[ps.length()];
        int total = 0;
        for (int i = 0; i < ps.length(); i++) {
            JSONObject p = ps.getJSONObject(i);
            producers.add(new Producer(p.getInt("id"), p.getString("name")));
            left[i] = p.getInt("videos");
            total += left[i];
        }
        JSONObject v = c.getJSONObject("videos");
        JSONArray themes = v.getJSONArray("themes");
        JSONArray covers = v.getJSONArray("covers");
        JSONObject titles = v.getJSONObject("titles");
        LocalDate day = LocalDate.parse(v.getString("first_day"));
        int turn = 0;
        for (int i = 0; i < total; i++) {
            while (left[turn % left.length] == 0) {
                turn++;
            }
            int p = turn++ % left.length;
            left[p]--;
            int id = v.getInt("first_id") + i;
            String title = titles.optString(String.valueOf(id),
                    themes.getString(i % themes.length()) + " 第" + (i / themes.length() + 1) + "集");
            Video video = new Video(id, producers.get(p).id(), title, day.plusDays(i) + " " + v.getString("time"),
                    covers.getString(i % covers.length()));
            videos.add(video);
            videoById.put(id, video);
        }
        JSONArray cs = c.getJSONArray("book_categories");
        for (int i = 0; i < cs.length(); i++) {
            categories.add(new Category(cs.getJSONObject(i).getInt("id"), cs.getJSONObject(i).getString("name")));
        }
        JSONArray bs = c.getJSONArray("books");
        for (int i = 0; i < bs.length(); i++) {
            JSONObject b = bs.getJSONObject(i);
            books.add(new Book(b.getInt("id"), b.getInt("cate"), b.getString("name"), b.getInt("browses")));
        }
        JSONArray ls = c.getJSONArray("library");
        for (int i = 0; i < ls.length(); i++) {
            JSONObject e = ls.getJSONObject(i);
            library.put(e.getInt("id"), new Entry(e.getInt("id"), e.getInt("video"), e.getString("title"),
                    e.getString("img"), e.getString("content")));
        }
        vodPageSize = c.getInt("vod_page_size");
        bookPageSize = c.getInt("book_page_size");
        segments = c.getInt("segments");
        segmentSeconds = c.getInt("segment_seconds");
        audio = c.getString("audio");
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                // stop() closed the socket
            }
        }
    }

    /**
     * One request per connection: the request line, the header lines, a body of Content-Length
     * bytes; the answer goes out with Connection: close.
     */
    private void serve(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
            }
            if (line.length < 3) {
                return;
            }
            Reply reply;
            try {
                // A body sent chunked, with no Content-Length, is read here as empty, while an
                // HTTP/1.1 server must accept chunked request bodies.
                byte[] body = in.readNBytes(num(headers.get("content-length"), 0));
                int q = line[1].indexOf('?');
                String path = (q < 0 ? line[1] : line[1].substring(0, q)).replaceAll("/{2,}", "/");
                reply = route(path, form(q < 0 ? null : line[1].substring(q + 1)), headers, new String(body, UTF_8));
            } catch (Exception e) {
                // A request the server cannot read (a bad number, bad hex or ciphertext, bad JSON).
                reply = new Reply(400, null, null);
            }
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 " + reply.code() + " " + reason(reply.code()) + "\r\n"
                    + (reply.type() == null ? "" : "Content-Type: " + reply.type() + "\r\n")
                    + "Content-Length: " + (reply.body() == null ? 0 : reply.body().length) + "\r\n"
                    + "Connection: close\r\n\r\n").getBytes(ISO_8859_1));
            if (reply.body() != null && !line[0].equals("HEAD")) {
                out.write(reply.body());
            }
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.append((char) c);
            }
        }
        return b.toString();
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            default: return "Not Found";
        }
    }

    private Reply route(String path, Map<String, String> query, Map<String, String> headers, String body) throws Exception {
        String[] part = path.split("/");
        if (path.equals("/api/v1/member/device")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return json("{\"access_token\":" + str(token) + "}");
        }
        if (path.startsWith("/api/v1/")) {
            String auth = headers.get("authdog");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7).trim())) {
                return new Reply(401, null, null);
            }
            if (path.equals("/api/v1/video/producer")) {
                return json(producerList(query));
            }
            if (path.equals("/api/v1/video")) {
                return json(videoList(query));
            }
        }
        if (path.equals("/vod/")) {
            return text(Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, vodFeed(query).getBytes(UTF_8), VOD_KEY, VOD_IV)));
        }
        if (path.equals("/vod/play.php")) {
            Video v = videoById.get(num(query.get("id"), 0));
            String answer = "{\"rescont\":{" + (v == null ? "" : "\"videopath\":" + str(url + playlistPath(v.id()))) + "}}";
            return text(Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, answer.getBytes(UTF_8), VOD_KEY, VOD_IV)));
        }
        if (path.equals("/book/cate")) {
            StringJoiner items = new StringJoiner(",", "{\"data\":[", "]}");
            for (Category c : categories) {
                items.add("{\"id\":" + c.id() + ",\"name\":" + str(c.name()) + "}");
            }
            return bookAnswer(items.toString());
        }
        if (path.equals("/book/index")) {
            JSONObject p = bookParams(body);
            return bookAnswer(bookPage(p.optInt("cate_id"), p.optInt("page", 1)));
        }
        if (path.equals("/book/detail")) {
            return bookAnswer(bookDetail(bookParams(body).optInt("id")));
        }
        if (path.equals("/v1_2/libraryDetail")) {
            return json(libraryDetail(library.get(num(form(body).get("library_id"), 0))));
        }
        if (part.length == 4 && part[1].equals("hls") && videoById.containsKey(num(part[2], 0))) {
            if (part[3].equals("index.m3u8")) {
                return new Reply(200, "application/vnd.apple.mpegurl", playlist().getBytes(UTF_8));
            }
            return file(new File(DATA, "hls/" + part[3]), "video/mp2t");
        }
        if (part.length == 3 && part[1].equals("img")) {
            return file(new File(DATA, "img/" + part[2]), "image/png");
        }
        if (part.length == 3 && part[1].equals("audio")) {
            return file(new File(DATA, "audio/" + part[2]), "audio/wav");
        }
        if (part.length == 3 && part[1].equals("sub")) {
            return file(new File(DATA, "sub/" + part[2]), "application/x-subrip");
        }
        return new Reply(404, null, null);
    }

    /** {"data":[{"id","name"}…]}, one page of the producers. */
    private String producerList(Map<String, String> q) {
        StringJoiner items = new StringJoiner(",", "{\"data\":[", "]}");
        for (Producer p : page(producers, num(q.get("current"), 1), num(q.get("pageSize"), 20))) {
            items.add("{\"id\":" + p.id() + ",\"name\":" + str(p.name()) + "}");
        }
        return items.toString();
    }

    /** One page of the videos of a producer (0 or none: all) whose titles hold the title text. */
    private String videoList(Map<String, String> q) {
        int producer = num(q.get("producer_id"), 0);
        String title = q.getOrDefault("title", "").toLowerCase(Locale.ROOT);
        List<Video> hits = new ArrayList<>();
        for (Video v : videos) {
            if ((producer == 0 || v.producer() == producer) && v.title().toLowerCase(Locale.ROOT).contains(title)) {
                hits.add(v);
            }
        }
        StringJoiner items = new StringJoiner(",", "{\"data\":[", "]}");
        for (Video v : page(hits, num(q.get("current"), 1), num(q.get("pageSize"), 20))) {
            items.add("{\"id\":" + v.id() + ",\"title\":" + str(v.title()) + ",\"highres_url\":" + str(playlistPath(v.id()))
                    + ",\"on_shelf_at\":" + str(v.onShelfAt()) + ",\"coverphoto_h\":" + str(v.cover()) + "}");
        }
        return items.toString();
    }

    /**
     * The player window's feed. It asks for a random page from 1 to 100, so the pages wrap around:
     * page N is page ((N - 1) mod pages) + 1 of the catalogue.
     */
    private String vodFeed(Map<String, String> q) {
        int pages = (videos.size() + vodPageSize - 1) / vodPageSize;
        int n = Math.floorMod(num(q.get("page"), 1) - 1, pages) + 1;
        StringJoiner items = new StringJoiner(",", "{\"rescont\":{\"data\":[", "]}}");
        for (Video v : page(videos, n, vodPageSize)) {
            items.add("{\"id\":" + v.id() + ",\"title\":" + str(v.title()) + ",\"coverbase64\":"
                    + str("{\"url\":" + str(v.cover()) + "}") + "}");
        }
        return items.toString();
    }

    /** {"data":{"data":[{"id","name","thumb","browses"}…]}}, one page of a category (0: all). */
    private String bookPage(int cate, int pageNo) {
        List<Book> hits = new ArrayList<>();
        for (Book b : books) {
            if (cate == 0 || b.cate() == cate) {
                hits.add(b);
            }
        }
        StringJoiner items = new StringJoiner(",", "{\"data\":{\"data\":[", "]}}");
        for (Book b : page(hits, pageNo, bookPageSize)) {
            items.add("{\"id\":" + b.id() + ",\"name\":" + str(b.name()) + ",\"thumb\":" + str(thumb(b))
                    + ",\"browses\":" + b.browses() + "}");
        }
        return items.toString();
    }

    /** {"data":{"data":[{"content","title","thumb"}]}}, empty for an unknown book. */
    private String bookDetail(int id) {
        StringJoiner items = new StringJoiner(",", "{\"data\":{\"data\":[", "]}}");
        for (Book b : books) {
            if (b.id() == id) {
                items.add("{\"content\":" + str(url + "/audio/" + audio) + ",\"title\":" + str(b.name())
                        + ",\"thumb\":" + str(thumb(b)) + "}");
            }
        }
        return items.toString();
    }

    private String thumb(Book b) {
        return url + "/img/b" + b.cate() + ".png";
    }

    /** The entry's detail; an unknown id gets an answer with no entry in it. */
    private String libraryDetail(Entry e) {
        if (e == null) {
            return "{\"code\":404,\"msg\":\"no such entry\",\"data\":{}}";
        }
        return "{\"code\":0,\"data\":{\"id\":" + e.id() + ",\"title\":" + str(e.title()) + ",\"url\":"
                + str(url + playlistPath(e.video())) + ",\"img_url\":" + str(url + "/img/" + e.img())
                + ",\"content\":" + str(e.content()) + "}}";
    }

    private static String playlistPath(int videoId) {
        return "/hls/" + videoId + "/index.m3u8";
    }

    /** A VOD playlist whose segments sit beside it (relative names). */
    private String playlist() {
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + segmentSeconds
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int k = 0; k < segments; k++) {
            m.append("#EXTINF:").append(segmentSeconds).append(".0,\nseg").append(k).append(".ts\n");
        }
        return m.append("#EXT-X-ENDLIST\n").toString();
    }

    /** The window's JSON, sent as params = hex of AES/CBC with the book key and iv. */
    private static JSONObject bookParams(String body) throws JSONException {
        byte[] plain = aes(Cipher.DECRYPT_MODE, HexFormat.of().parseHex(form(body).get("params")), BOOK_KEY, BOOK_IV);
        return new JSONObject(new String(plain, UTF_8));
    }

    private static Reply bookAnswer(String json) {
        return text(HexFormat.of().withUpperCase().formatHex(aes(Cipher.ENCRYPT_MODE, json.getBytes(UTF_8), BOOK_KEY, BOOK_IV)));
    }

    private static byte[] aes(int mode, byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A JSON string literal, with every non-ASCII character written as \\uXXXX. */
    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static <T> List<T> page(List<T> all, int current, int size) {
        int from = (current - 1) * size;
        if (current < 1 || size < 1 || from >= all.size()) {
            return List.of();
        }
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A number parameter; missing or empty gives the default. */
    private static int num(String s, int dflt) {
        return s == null || s.isEmpty() ? dflt : Integer.parseInt(s.trim());
    }

    /** name=value pairs of a query or a form body, URL-decoded; the first of a name counts. */
    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            m.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return m;
    }

    private static Reply json(String json) {
        return new Reply(200, "application/json; charset=utf-8", json.getBytes(UTF_8));
    }

    private static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(UTF_8));
    }

    private static Reply file(File f, String type) throws IOException {
        return f.isFile() ? new Reply(200, type, Files.readAllBytes(f.toPath())) : new Reply(404, null, null);
    }
}
