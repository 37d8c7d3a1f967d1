/*
 * Exercises VideoServer, the local proxy, against an Upstream: HLS playlists rewritten so every
 * segment points back at the proxy, segments and plain files served and kept under HttpCach.PATH,
 * and served again after the upstream stops. It also checks that a 404 gives no playlist, that a
 * playlist load leaves no cache file open and that an uncachable segment is logged. setUp creates
 * HttpCachServer before VideoServer; proxy addresses come from HttpRequest and the local port from
 * VideoServer.curPort.
 */
package com.video.code.serve;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.video.code.http.HttpRequest;
import com.video.code.http.cach.HttpCach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoServerTest {
    private Upstream upstream;

    @Before
    public void setUp() throws Exception {
        upstream = new Upstream();
        // As the player starts them: the cache service, then the proxy.
        Robolectric.buildService(HttpCachServer.class).create();
        Robolectric.buildService(VideoServer.class).create();
    }

    @After
    public void tearDown() {
        upstream.stop();
    }

    @Test
    public void proxiesHlsAndServesSegmentsFromCache() throws Exception {
        String proxy = HttpRequest.getProxyUrl(upstream.url("/master.m3u8"));
        String local = "http://127.0.0.1:" + VideoServer.curPort;
        assertTrue(proxy.startsWith(local + "/api?"));

        String[] master = text(Upstream.get(proxy)).split("\n");
        // The four-line master comes back as three: the header and only the 500000 variant, whose
        // playlist exists upstream.
        assertEquals(3, master.length);
        assertEquals("#EXT-X-STREAM-INF:BANDWIDTH=500000", master[1]);

        List<String> segments = new ArrayList<>();
        // master[2] is a path beginning with "/", so it is appended straight to the local address.
        for (String line : text(Upstream.get(local + master[2])).split("\n")) {
            if (!line.startsWith("#")) {
                segments.add(line);
            }
        }
        assertEquals(4, segments.size());
        for (String segment : segments) {
            // Relative, root-relative and absolute lines alike must become proxy api addresses
            // with suffix=.ts.
            assertTrue(segment, segment.startsWith(local + "/api?suffix=.ts"));
        }

        byte[] seg2 = upstream.body("/vod/seg2.ts");
        // Index 2 is seg2, the absolute address in the playlist.
        assertArrayEquals(seg2, Upstream.get(segments.get(2)));
        boolean cached = false;
        // The cached copy is found by content, since the test does not know its file name.
        for (File file : new File(HttpCach.PATH).listFiles()) {
            cached |= file.getName().endsWith(".ts") && Arrays.equals(seg2, Files.readAllBytes(file.toPath()));
        }
        assertTrue(cached);

        upstream.stop();
        // With the upstream stopped, the same bytes can only come from the cache.
        assertArrayEquals(seg2, Upstream.get(segments.get(2)));
    }

    @Test
    public void upstream404GivesNoPlaylist() throws Exception {
        // Upstream.get gives null for any status other than 200.
        assertNull(Upstream.get(HttpRequest.getProxyUrl(upstream.url("/missing.m3u8"))));
    }

    @Test
    public void proxiesPlainAddressFromCacheOnSecondFetch() throws Exception {
        String proxy = HttpRequest.getNonM3U8ProxyUrl(upstream.url("/movie.mp4"));
        assertTrue(proxy.startsWith("http://127.0.0.1:"));
        byte[] movie = upstream.body("/movie.mp4");
        assertArrayEquals(movie, Upstream.get(proxy));

        upstream.stop();
        assertArrayEquals(movie, Upstream.get(proxy));
    }

    @Test
    public void aPlaylistLoadLeavesNoCacheFileOpen() throws Exception {
        assertTrue(text(Upstream.get(HttpRequest.getProxyUrl(upstream.url("/vod/index.m3u8")))).contains("#EXTINF"));
        String cache = new File(HttpCach.PATH).getCanonicalPath();
        // On Linux, /proc/self/fd holds a link for each open descriptor; a link to a .m3u8 under
        // the cache folder means a playlist file is still open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                String target = Files.readSymbolicLink(fd.toPath()).toString();
                assertFalse(target, target.startsWith(cache) && target.contains(".m3u8"));
            } catch (IOException closedMeanwhile) {
            }
        }
    }

    @Test
    public void aSegmentThatCannotBeCachedIsLoggedWithItsAddress() throws Exception {
        String segment = upstream.url("/vod/empty.ts");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Autoflush makes each println reach the buffer before it is read.
        System.setErr(new PrintStream(log, true, "UTF-8"));
        try {
            // Called only for its side effect; the returned address is not used.
            HttpRequest.getProxyUrl(upstream.url("/vod/index.m3u8"));   // starts the proxy's agent
            Upstream.get(HttpRequest.getAbsolutePath(segment, ".ts", 0, "x"));
        } finally {
            System.setErr(err);
        }
        // empty.ts answers 200 with no bytes, and the log line must carry "缓存失败_200:" followed by
        // the segment's address.
        assertTrue(log.toString("UTF-8"), log.toString("UTF-8").contains("缓存失败_200:" + segment));
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }
}
