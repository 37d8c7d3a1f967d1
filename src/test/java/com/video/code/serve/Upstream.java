package com.video.code.serve;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The proxy tests' upstream on 127.0.0.1: a VOD playlist of four small segments (relative,
 * root-relative and absolute paths), a master playlist with two variants, a plain file and an
 * empty segment.
 */
public class Upstream {
    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<>();

    public Upstream() throws IOException {
        // Port 0 lets the system pick a free port; url reads it back, so it works only after this
        // line.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < 4; i++) {
            // Each segment gets its own seed, so a segment served in place of another fails the
            // byte compare.
            files.put("/vod/seg" + i + ".ts", bytes(3000, i));
        }
        files.put("/movie.mp4", bytes(5000, 7));
        files.put("/vod/empty.ts", new byte[0]);
        // seg0 and seg3 are relative, seg1 root-relative and seg2 an absolute address.
        put("/vod/index.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\n/vod/seg1.ts\n"
                + "#EXTINF:2.0,\n" + url("/vod/seg2.ts") + "\n#EXTINF:2.0,\nseg3.ts\n#EXT-X-ENDLIST\n");
        // low/index.m3u8 is not in files, so that variant's playlist answers 404.
        put("/master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=100000\nlow/index.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=500000\nvod/index.m3u8\n");
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // -1 tells HttpServer there is no body; for /vod/empty.ts, length 0 means chunked
            // encoding with an empty body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public byte[] body(String path) {
        return files.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void put(String path, String text) {
        files.put(path, text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] bytes(int size, int seed) {
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            // The byte wraps: seed 1 at i = 0 gives 31, and seed 0 at i = 200 gives (byte) 200,
            // which is -56.
            b[i] = (byte) (seed * 31 + i);
        }
        return b;
    }

    /** GET as a player does; the body, or null when the server closes without an answer. */
    public static byte[] get(String address) throws IOException {
        URL url = new URL(address);
        try (Socket socket = new Socket(url.getHost(), url.getPort())) {
            // A 20-second read timeout turns a proxy that never answers into a failure instead of
            // a hang.
            socket.setSoTimeout(20000);
            OutputStream out = socket.getOutputStream();
            out.write(("GET " + url.getFile() + " HTTP/1.1\r\nHost: " + url.getAuthority() + "\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.flush();
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Reads until the peer closes; Content-Length is not parsed.
            while ((len = in.read(buffer)) != -1) {
                all.write(buffer, 0, len);
            }
            byte[] bytes = all.toByteArray();
            // ISO-8859-1 maps each byte to one char, so the index found is also the byte offset of
            // the body.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            int end = text.indexOf("\r\n\r\n");
            // Only a status line starting "HTTP/1.1 200" counts; other statuses and answers
            // without a header end give null.
            if (end < 0 || !text.startsWith("HTTP/1.1 200")) {
                return null;
            }
            return Arrays.copyOfRange(bytes, end + 4, bytes.length);
        }
    }

    /** Idles the main looper until done holds, for at most about ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make about ten seconds; when time runs out it returns without
        // failing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
