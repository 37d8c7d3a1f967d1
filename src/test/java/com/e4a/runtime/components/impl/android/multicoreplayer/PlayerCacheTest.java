/*
 * Drives the player's cache controls against the proxy cache folder HttpCach.PATH, which is
 * emptied first. The test deletes files past an age, and trims the oldest files down to a lower
 * size when auto-cleanup is on. It also records a live HLS stream served by a local HttpServer
 * into one MP4. Progress is checked through the window's event log. Static settings such as
 * expiry, sizes and auto-cleanup are put back after their step so they do not carry into later
 * ones.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.media.vip.App;
import com.sun.net.httpserver.HttpServer;
import com.video.code.http.cach.HttpCach;
import com.video.code.serve.HttpCachServer;
import com.video.code.serve.Upstream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** The proxy cache (expiry, trimming) and a recorded live stream turned into one file. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCacheTest {
    /**
     * Writes size zero bytes and backdates the modified time by age ms; the contents are
     * identical, so only size and time tell the files apart for expiry and trimming.
     */
    private static File file(File dir, String name, int size, long age) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    @Test
    public void cacheAndMp4() throws Exception {
        EnginePlayerWindow w = EnginePlayerWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        File dir = new File(HttpCach.PATH);
        dir.mkdirs();
        // Leftover files would add to the total size the trim step measures.
        for (File f : dir.listFiles()) {
            f.delete();
        }

        // Files older than the given age go.
        File old = file(dir, "old.ts", 10, 120_000);
        File fresh = file(dir, "fresh.ts", 10, 0);
        // With a 60 000 ms limit, old (120 s) is deleted and fresh (0 s) is kept.
        p.缓存_删除代理缓存(60_000);
        App.idleUntil("the expired file deleted", () -> !old.exists());
        assertTrue(fresh.exists());
        // Puts the static expiry at one hour, 1000 × 60 × 60 ms, before the trim steps.
        HttpCach.pastDueTime = 1000 * 60 * 60;

        // The service's half-hourly check trims, when on, the oldest files down to the smaller size.
        fresh.delete();
        // Three 1000-byte files aged 3, 2 and 1 s make 3000 bytes; that is over the 2500 limit, so
        // trimming to 1500 removes the two oldest and leaves 1000.
        File[] files = {file(dir, "1.ts", 1000, 3000), file(dir, "2.ts", 1000, 2000), file(dir, "3.ts", 1000, 1000)};
        HttpCachServer service = Robolectric.buildService(HttpCachServer.class).get();
        p.缓存_置代理缓存大小(2500, 1500);
        // Runs the service's trim task directly instead of waiting for its schedule; with
        // auto-cleanup off it removes nothing, as the next line checks.
        service.new CacheTrimTask().run();
        assertTrue(files[0].exists());
        p.缓存_开启自动清理(true);
        service.new CacheTrimTask().run();
        assertFalse(files[0].exists() || files[1].exists());
        assertTrue(files[2].exists());
        p.缓存_开启自动清理(false);
        // 2L << 30 and 1L << 30 are 2 GiB and 1 GiB.
        p.缓存_置代理缓存大小(2L << 30, 1L << 30);

        // Nothing recorded: the progress event says so.
        HttpServer live = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + live.getAddress().getPort();
        // The playlist lists a.ts (3 bytes) and b.ts (2 bytes); the MP4 built later should be
        // exactly these five bytes joined.
        Map<String, byte[]> bodies = Map.of("/live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\na.ts\n#EXTINF:2.0,\nb.ts\n"
                .getBytes(StandardCharsets.UTF_8), "/a.ts", new byte[]{1, 2, 3}, "/b.ts", new byte[]{4, 5});
        live.createContext("/", exchange -> {
            byte[] body = bodies.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        live.start();
        // Nothing has been fetched through the proxy for this address yet, so building an MP4
        // reports 0 of 0 segments and no file.
        p.取_代理地址(base + "/live.m3u8");
        p.缓存_生成MP4();
        App.idleUntil("the empty answer", () -> w.events.contains("Mp4 0/0 false"));

        // A live stream played through the proxy (the engine's requests made here) is recorded.
        p.设置_直播代理加速("直播", base + "/live.m3u8", 3);
        // Fetching the playlist and then each http segment line through Upstream is what records
        // both segments in the cache.
        String playlist = new String(Upstream.get(w.play()), StandardCharsets.UTF_8);
        for (String line : playlist.split("\n")) {
            if (line.startsWith("http")) {
                Upstream.get(line);
            }
        }
        File out = RuntimeEnvironment.getApplication().getCacheDir();
        p.缓存_生成MP42(out.getPath(), "live.mp4");
        App.idleUntil("the file", () -> w.events.contains("Mp4 2/2 true"));
        // The event list shows one progress event per segment, then a finished one.
        assertEquals(List.of("Mp4 0/0 false", "Mp4 1/2 false", "Mp4 2/2 false", "Mp4 2/2 true"), w.events);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(new File(out, "live.mp4").toPath()));
        live.stop(0);
        // Stopping releases the kernel.
        p.控制_停止();
    }
}
