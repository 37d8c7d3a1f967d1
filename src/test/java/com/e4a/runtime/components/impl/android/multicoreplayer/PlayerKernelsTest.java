/*
 * Runs the player component on each of the six media kernels inside a real window under
 * Robolectric, where every engine is backed by a ShadowMediaPlayer recorded in engines. openWindow
 * builds the window before each test and close stops the player and the Upstream server after it.
 * The tests drive the player only through its public calls and wait on the main looper for the
 * events PlayerWindow records. play is the shared path: it picks a kernel by its index into
 * KERNELS and plays the upstream HLS playlist through the local proxy. It also checks that the
 * matching media class was installed and that the engine got the proxied playlist, whose segments
 * point back at the proxy. The other tests cover sources that fail to open, an error during
 * playback, a stop that races engine creation, track reporting and a kernel switch.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.TrackInfo;
import android.os.Looper;

import com.calnero.play.JZMediaExo;
import com.calnero.play.JZMediaIjk;
import com.calnero.play.JZMediaKsy;
import com.calnero.play.JZMediaQiniu;
import com.calnero.play.JZMediaSystem;
import com.calnero.play.JZMediaVitamio;
import com.calnero.play.JzvdStd;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.parameters.LongReferenceParameter;
import com.media.vip.App;
import com.video.code.serve.Upstream;
import com.video.code.serve.VideoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The six kernels, chosen with 设置_播放器内核, through the player component as a window holds it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerKernelsTest {
    /**
     * The index of each class is the kernel number passed to 设置_播放器内核, and play asserts that the
     * number selects exactly the class at that index.
     */
    static final Class<?>[] KERNELS = {JZMediaSystem.class, JZMediaIjk.class, JZMediaExo.class,
            JZMediaQiniu.class, JZMediaKsy.class, JZMediaVitamio.class};

    /** A window holding the player; it notes the events the player raises. */
    public static class PlayerWindow extends u7a97u53e3Impl {
        public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
        /**
         * Names of the handled events in the order they arrived; tests clear it before each step
         * they check.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The full track list from the last track event, or null until one arrives; the track test
         * resets it between kernels.
         */
        String[] tracks;
        /**
         * Title and URL of the last playback error, joined by one space.
         */
        String error;

        /**
         * Sizes the player to 640x360 and registers each listed event with EventDispatcher under
         * the field name 随缘_多核播放器1, the same prefix the field$event handler methods below carry.
         */
        public PlayerWindow() {
            随缘_多核播放器1 = new u968fu7f18_u591au6838u64adu653eu5668Impl(this);
            随缘_多核播放器1.宽度(640);
            随缘_多核播放器1.高度(360);
            for (String event : new String[]{"视频_第一次开始播放", "视频_进度发生改变", "视频_快进搜索完毕",
                    "视频_播放完毕", "视频_播放出错", "视频_出错拦截器", "视频_track信息"}) {
                EventDispatcher.registerEvent(this, "随缘_多核播放器1", event);
            }
            随缘_多核播放器1.创建完毕();
        }

        public void 随缘_多核播放器1$视频_第一次开始播放(LongReferenceParameter start, int id) {
            events.add("视频_第一次开始播放");
        }

        public void 随缘_多核播放器1$视频_进度发生改变(int progress, long position, long duration, int id) {
            events.add("视频_进度发生改变");
        }

        public void 随缘_多核播放器1$视频_快进搜索完毕() {
            events.add("视频_快进搜索完毕");
        }

        public void 随缘_多核播放器1$视频_播放完毕(String title, int id) {
            events.add("视频_播放完毕");
        }

        /**
         * Keeps the title and URL so the open-failure test can tell which source failed.
         */
        public void 随缘_多核播放器1$视频_播放出错(BooleanReferenceParameter go, String title, String url, int id, long what, long extra) {
            events.add("视频_播放出错");
            error = title + " " + url;
        }

        public void 随缘_多核播放器1$视频_出错拦截器(BooleanReferenceParameter go, String url, long position, long duration, String details) {
            events.add("视频_出错拦截器");
        }

        /**
         * Only the full list is kept; the track test checks its length and the types named in its
         * first two entries.
         */
        public void 随缘_多核播放器1$视频_track信息(String[] all, String video, String audio, String cc, String time, String[] selected) {
            events.add("视频_track信息");
            tracks = all;
        }
    }

    Upstream upstream;
    PlayerWindow window;
    u968fu7f18_u591au6838u64adu653eu5668 player;
    JzvdStd jzvd;
    /**
     * Every shadow engine created, in order; the last entry is the engine of the kernel started
     * most recently.
     */
    final List<ShadowMediaPlayer> engines = new ArrayList<>();

    @Before
    public void openWindow() throws Exception {
        upstream = new Upstream();
        // Registered before the window opens, so no engine created later is left out of engines.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> engines.add(shadow));
        // The cast relies on the activity showing the PlayerWindow class that App.start was given.
        window = (PlayerWindow) App.start(PlayerWindow.class).getWindowShowing();
        player = window.随缘_多核播放器1;
        jzvd = (JzvdStd) player.获取播放器对象();
    }

    @After
    public void close() {
        // Stops the player before the upstream server goes away.
        player.控制_停止();
        upstream.stop();
    }

    /** Plays the upstream's HLS video through the proxy on kernel k until progress is reported. */
    void play(int k) throws IOException {
        window.events.clear();
        player.设置_播放器内核(k);
        player.设置_视频代理加速("第1集", upstream.url("/vod/index.m3u8"), k);
        player.控制_播放();
        // Waits for both the playing state and a progress event, so playback has really moved on
        // this kernel.
        App.idleUntil("kernel " + k + " playing", () -> jzvd.state == player.STATE_PLAYING()
                && window.events.contains("视频_进度发生改变"));
        assertSame(KERNELS[k], jzvd.getMediaInterface().getClass());
        // The newest engine is the one this kernel built, and its source must be the proxy's
        // playlist URL on VideoServer's current port, not the upstream address.
        String source = engines.get(engines.size() - 1).getSourceUri().toString();
        assertTrue(source, source.startsWith("http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.m3u8"));
        String local = "http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.ts";
        // Fetching that playlist from the proxy must give segment URLs rewritten to the proxy's
        // .ts endpoint.
        assertTrue(new String(Upstream.get(source), StandardCharsets.UTF_8).contains(local));
    }

    @Test
    public void everyKernelPlaysPausesSeeksAndEnds() throws IOException {
        for (int k = 0; k < KERNELS.length; k++) {
            play(k);
            assertTrue(window.events.contains("视频_第一次开始播放"));
            // Every kernel must report the same 10_000 ms total.
            assertEquals(10_000L, player.取_总时长());

            player.控制_暂停();
            assertEquals(player.STATE_PAUSE(), player.取_播放状态());
            player.控制_继续();
            assertEquals(player.STATE_PLAYING(), player.取_播放状态());

            // After seeking with 50, the position must be at least 5_000 ms, which is half of the
            // 10_000 ms total.
            player.置_播放时间(50);
            App.idleUntil("kernel " + k + " seek", () -> window.events.contains("视频_快进搜索完毕"));
            assertTrue(player.取_当前时间() >= 5_000);

            // Six more seconds from at least 5_000 ms reaches 11_000 ms or more, past the 10_000
            // ms end, so the completion event must follow.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            App.idleUntil("kernel " + k + " end", () -> window.events.contains("视频_播放完毕"));
        }
    }

    @Test
    public void aSourceTheEngineCannotOpenIsAnError() {
        String missing = upstream.url("/missing.mp4");
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("cannot open"));
        // A source the engine refuses at once: setting it throws.
        String refused = upstream.url("/refused.mp4");
        ShadowMediaPlayer.addException(DataSource.toDataSource(refused), new IllegalArgumentException("refused"));
        // Each kernel gets each failing source, and every pair must end in the error state with
        // both error events and the failing title and URL.
        for (int k = 0; k < KERNELS.length; k++) {
            for (String source : new String[]{missing, refused}) {
                window.events.clear();
                player.设置_播放器内核(k);
                player.设置_视频("坏", source, false, k);
                player.控制_播放();
                App.idleUntil("kernel " + k + " error", () -> window.events.contains("视频_播放出错"));
                assertTrue(window.events.contains("视频_出错拦截器"));
                assertEquals("坏 " + source, window.error);
                assertEquals(player.STATE_ERROR(), player.取_播放状态());
            }
        }
    }

    @Test
    public void qiniuReportsAnErrorWhilePlaying() throws IOException {
        // Every source now gets a 10_000 ms medium with no preparation delay that raises
        // MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO one second in.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10_000, 0);
            info.scheduleErrorAtOffset(1_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return info;
        });
        // Index 3 of KERNELS is JZMediaQiniu.
        play(3);
        App.idleUntil("the error", () -> window.events.contains("视频_播放出错"));
        assertEquals(player.STATE_ERROR(), player.取_播放状态());
    }

    @Test
    public void aStopBeforeTheEngineIsBuiltLeavesNoneBehind() throws Exception {
        // Index 3 is JZMediaQiniu and index 4 is JZMediaKsy.
        for (int k : new int[]{3, 4}) {
            CountDownLatch building = new CountDownLatch(1), stopped = new CountDownLatch(1);
            // This listener replaces the one set in openWindow for the rest of the test, so it has
            // to add to engines itself.
            ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
                engines.add(shadow);
                building.countDown();
                try {
                    // Holds the media thread until the stop (at most 2 s: a stop may wait for the engine).
                    stopped.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            window.events.clear();
            player.设置_播放器内核(k);
            player.设置_视频("第1集", upstream.url("/vod/index.m3u8"), false, k);
            player.控制_播放();
            // Once an engine is being created, the stop is sent while that creation is still held
            // in the listener.
            App.idleUntil("kernel " + k + " building", () -> building.getCount() == 0);
            player.控制_停止();
            // The latch opens only after the stop, so the creation finishes with the stop already
            // asked for.
            stopped.countDown();
            // The engine completed after the stop must end released, in State.END, and must never
            // have reported a first start.
            App.idleUntil("kernel " + k + " released", () -> engines.get(engines.size() - 1).getState() == ShadowMediaPlayer.State.END);
            assertFalse(window.events.contains("视频_第一次开始播放"));
        }
    }

    /** The device's decoder for the track test: the media has a video track and two audio tracks. */
    @Implements(MediaPlayer.class)
    public static class ShadowDecoderWithTracks extends ShadowMediaPlayer {
        /**
         * Track types by index: track 0 is video, and tracks 1 and 2 are audio.
         */
        static final int[] TYPES = {TrackInfo.MEDIA_TRACK_TYPE_VIDEO, TrackInfo.MEDIA_TRACK_TYPE_AUDIO, TrackInfo.MEDIA_TRACK_TYPE_AUDIO};
        /** The selected track of each track type (unknown, video, audio). */
        final int[] selected = {-1, 0, 1};

        @Implementation
        protected TrackInfo[] getTrackInfo() {
            TrackInfo[] tracks = new TrackInfo[TYPES.length];
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = i == 0 ? MediaFormat.createVideoFormat("video/avc", 640, 360)
                        : MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
                // The (type, format) constructor of TrackInfo is called by reflection.
                tracks[i] = ReflectionHelpers.callConstructor(TrackInfo.class,
                        ClassParameter.from(int.class, TYPES[i]), ClassParameter.from(MediaFormat.class, format));
            }
            return tracks;
        }

        @Implementation
        protected int getSelectedTrack(int type) {
            // Types past the array, such as timed text or subtitles, report no selected track
            // (-1).
            return type < selected.length ? selected[type] : -1;
        }

        @Implementation
        protected void selectTrack(int index) {
            // Makes the track the selected one of its type; for example, selectTrack(2) sets
            // selected[AUDIO] from 1 to 2.
            selected[TYPES[index]] = index;
        }
    }

    /**
     * Every MediaPlayer in this test uses ShadowDecoderWithTracks, so each kernel sees one video
     * track and two audio tracks.
     */
    @Test
    @Config(shadows = ShadowDecoderWithTracks.class)
    public void ijkAndExoReportTracksAndIjkSelectsOne() throws IOException {
        // Track parsing is switched on before any playback in this test.
        player.设置_启用Track解析(true);
        // Exo (2) runs first and Ijk (1) second, so the selection below goes to the Ijk engine
        // that is still playing.
        for (int k : new int[]{2, 1}) {
            play(k);
            App.idleUntil("kernel " + k + " tracks", () -> window.tracks != null);
            assertEquals(3, window.tracks.length);
            assertTrue(window.tracks[0].contains("video") && window.tracks[1].contains("audio"));
            window.tracks = null;
        }
        // Selecting audio track 2 must reach the shadow's selectTrack, so getSelectedTrack(AUDIO)
        // must now return 2 instead of 1.
        assertTrue(player.设置_视频Track信息(TrackInfo.MEDIA_TRACK_TYPE_AUDIO, 2));
        assertEquals(2, jzvd.getMediaInterface().getSelectedTrack(TrackInfo.MEDIA_TRACK_TYPE_AUDIO));
    }

    @Test
    public void switchingKernelWhilePlayingPlaysTheSameSource() throws IOException {
        play(1);
        // Kept so the test can check that this Ijk engine is released after the switch.
        ShadowMediaPlayer ijk = engines.get(engines.size() - 1);
        // As the library player window switches lines.
        player.控制_停止();
        play(4);
        App.idleUntil("ijk released", () -> ijk.getState() == ShadowMediaPlayer.State.END);
        // The Ksy engine must be given the same proxied URL the Ijk engine had.
        assertEquals(ijk.getSourceUri(), engines.get(engines.size() - 1).getSourceUri());
    }
}
