/*
 * Drives the app's own player window from a real start. App.start shows MainWindow2, and open
 * waits for its 60-item grid, taps an item and picks up the player window, its multicore component
 * and the JzvdStd view. Every ShadowMediaPlayer created after setup is kept in engines, so the
 * newest can report its source or be made to complete or fail. The tests cover the IJK kernel
 * playing through the local proxy with a Referer, the feed and the second list, the end-of-video
 * stop and the time label's layout, the redraw on a warning, error toasts, and back-key and
 * background handling. leave stops playback and resets u516cu7528u6a21u5757's two list fields
 * after each test.
 */
package com.media.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.calnero.play.JZMediaIjk;
import com.calnero.play.JzvdStd;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.multicoreplayer.u968fu7f18_u591au6838u64adu653eu5668;
import com.e4a.runtime.events.EventDispatcher;
import com.video.code.serve.VideoServer;
import com.video.code.util.Base64Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The player window, entered by tapping a video in MainWindow2. */
@RunWith(RobolectricTestRunner.class)
public class PlayerWindowTest {
    private mainActivity activity;
    private iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80 window;
    private u968fu7f18_u591au6838u64adu653eu5668 player;
    private JzvdStd view;
    /**
     * Filled by the create listener set in start; the last element belongs to the latest playback.
     */
    private final List<ShadowMediaPlayer> engines = new ArrayList<>();

    /** Hears the player's progress beside the window (its field holds the window's player). */
    public static class Listener {
        public Object player;
        public final List<Long> positions = new ArrayList<>();

        /**
         * Collects the position argument of each progress event. The test needs only one to
         * arrive.
         */
        public void player$视频_进度发生改变(int progress, long position, long duration, int id) {
            positions.add(position);
        }
    }

    @Before
    public void start() throws Exception {
        activity = App.start();
        // Set after App.start, so only engines created by this test's taps are recorded.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> engines.add(shadow));
    }

    /** The user leaves: playback stops, so no kernel of this start plays on into the next test's player. */
    @After
    public void leave() {
        if (player != null) {
            player.控制_停止();
        }
        // These are static, so they would otherwise carry one test's list source into the next.
        u516cu7528u6a21u5757.sourceId = "";
        u516cu7528u6a21u5757.listSource = "";
    }

    private static GridView grid(Object component) {
        // The grid components are ViewComponents whose view is a GridView.
        return (GridView) ((ViewComponent) component).getView();
    }

    /** Taps MainWindow2's video at index; the player window shows it. */
    private void open(int index) {
        GridView videos = grid(((MainWindow2) activity.getWindowShowing()).iDDACD6BCD1C0A1FDAFE2219D149EE80);
        // MainWindow2 fills its grid in the background, so the tap waits until all 60 items are
        // there.
        App.idleUntil("the video list", () -> videos.getCount() == 60);
        videos.performItemClick(videos, index, index);
        // The tap switches the showing window before returning, so the player window can be read
        // right away.
        window = (iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80) activity.getWindowShowing();
        player = window.随缘_多核播放器1;
        view = (JzvdStd) player.获取播放器对象();
    }

    private void awaitPlaying() {
        App.idleUntil("playing", () -> player.取_播放状态() == player.STATE_PLAYING());
    }

    private String title() {
        return view.titleTextView.getText().toString();
    }

    @Test
    public void aTappedVideoPlaysOnTheIjkKernelThroughTheProxyWithTheReferer() throws Exception {
        open(2);
        Listener listener = new Listener();
        listener.player = player;
        // Registered under the field name player, matching the player$ prefix of the handler.
        EventDispatcher.registerEvent(listener, "player", "视频_进度发生改变");
        // Waits for both the playing state and at least one progress report.
        App.idleUntil("playing and progress", () -> player.取_播放状态() == player.STATE_PLAYING()
                && !listener.positions.isEmpty());

        assertEquals("山间小路 第1集", title());
        assertEquals(App.server.url() + "/img/v3.png", u516cu7528u6a21u5757.播放图片);
        assertTrue(view.getMediaInterface() instanceof JZMediaIjk);
        assertEquals("https://app.nova-traffic-1688.com", view.getMediaInterface().jzDataSource.headerMap.get("Referer"));
        // The newest engine's source is the address the kernel was actually given.
        String source = engines.get(engines.size() - 1).getSourceUri().toString();
        String proxy = "http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=";
        assertTrue(source, source.startsWith(proxy + ".m3u8"));
        assertTrue(source.endsWith("&source=" + Base64Util.encode(u516cu7528u6a21u5757.播放地址.getBytes())));
        // Fetching the proxied playlist shows its segment lines were rewritten to go through the
        // proxy with a .ts suffix.
        try (InputStream in = new URL(source).openStream()) {
            String playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(playlist, playlist.contains("#EXTINF") && playlist.contains(proxy + ".ts"));
        }
    }

    /** Also the rule that an event reaches only the form whose field holds the component: MainWindow2 holds
     *  its own grid in a field of the same name, and its handler would switch windows and empty this list. */
    @Test
    public void theListFillsFromTheFeedAndATapPlaysTheAddressThatPlayPhpGives() {
        open(0);
        // The player window has its own grid under the same field name as MainWindow2's.
        GridView feed = grid(window.iDDACD6BCD1C0A1FDAFE2219D149EE80);
        // The page is drawn at random; every page holds more than the four videos the tap needs.
        App.idleUntil("the feed", () -> feed.getCount() > 3);
        assertTrue(window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目图片(0).startsWith(App.server.url() + "/img/v"));
        // Item 3's tag is the id its play address is built from.
        String id = window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标记(3);
        String name = window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(3);

        feed.performItemClick(feed, 3, 3);
        App.idleUntil("the tapped video", () -> name.equals(title()));
        awaitPlaying();
        // The address comes from the tapped item's tag: /hls/<id>/index.m3u8 on the app's server.
        assertEquals(App.server.url() + "/hls/" + id + "/index.m3u8", u516cu7528u6a21u5757.播放地址);
        assertEquals(window, activity.getWindowShowing());
    }

    @Test
    public void withSourceIdIdTheSecondListComesFromListSourceAndATapHandsItsUrlToTheSystemPlayer() {
        // With sourceId set to id, the second grid is filled from listSource. Each <urls> block
        // gives a url, an image (empty here) and a name, so two blocks give two items.
        u516cu7528u6a21u5757.sourceId = "id";
        u516cu7528u6a21u5757.listSource = "<urls><url>http://127.0.0.1/a.mp4</url><img></img><name>一</name></urls>"
                + "<urls><url>http://127.0.0.1/b.mp4</url><img></img><name>二</name></urls>";
        open(0);
        GridView fast = grid(window.iDDACD6BCD1C0A1FDAFE2229D149EE80);
        App.idleUntil("the second list", () -> fast.getCount() == 2);
        assertEquals("二", window.iDDACD6BCD1C0A1FDAFE2229D149EE80.取项目标题(1));

        fast.performItemClick(fast, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/b.mp4", intent.getDataString());
        assertEquals("video/*", intent.getType());
    }

    @Test
    public void theLastSecondStopsPlaybackAndAfterLayoutTheTimeLabelIsASixthWideAtFourSixths() {
        open(0);
        App.idleUntil("playing", () -> view.state == player.STATE_PLAYING());
        // The user drags the bar to 91 %: within the last 片尾 ms, past 片头.
        view.onStartTrackingTouch(view.progressBar);
        // Every source lasts 10 s, so 91 % is a seek to about 9.1 s.
        view.progressBar.setProgress(91);
        view.onStopTrackingTouch(view.progressBar);
        // Playback falls back to STATE_NORMAL, but the title stays, so the window keeps the same
        // video.
        App.idleUntil("stopped", () -> player.取_播放状态() == player.STATE_NORMAL());
        assertEquals("城市夜色 第1集", title());

        // The label lives in a RelativeLayout. For a 720-px-wide box the expected width is 720/6 =
        // 120 and the left margin 720*4/6 = 480; the multiplication comes before the division.
        RelativeLayout.LayoutParams label = (RelativeLayout.LayoutParams) ((ViewComponent) window.timeLabel).getView().getLayoutParams();
        View box = ((ViewComponent) player).getView();
        assertEquals(box.getWidth() / 6, label.width);
        assertEquals(box.getWidth() * 4 / 6, label.leftMargin);
        // The label must sit fully inside the box vertically.
        assertTrue(label.topMargin >= 0 && label.topMargin + label.height <= box.getHeight());
    }

    @Test
    public void aWarningRedrawsAndPlaysAgainAndTheEndOfTheMediaClearsTheVideo() {
        open(0);
        awaitPlaying();
        JzvdStd old = view;
        // 播放器_警告 replaces the view object. The new JzvdStd must reach playing on its own, so view
        // is re-read before waiting.
        player.播放器_警告();
        view = (JzvdStd) player.获取播放器对象();
        assertTrue(view != old);
        App.idleUntil("the new view playing", () -> view.state == player.STATE_PLAYING());

        // Completion on the newest engine empties the title and the data source's url map.
        engines.get(engines.size() - 1).invokeCompletionListener();
        App.idleUntil("the video cleared", () -> title().isEmpty());
        assertTrue(view.jzDataSource.urlsMap.isEmpty());
    }

    @Test
    public void anErrorToastsOnlyWhenItStoppedPlayback() {
        open(0);
        awaitPlaying();
        // 38 is an engine error that the player lets pass: playback goes on, the flag comes in clear.
        engines.get(engines.size() - 1).invokeErrorListener(38, 0);
        App.idle();
        assertNull(ShadowToast.getLatestToast());
        // Error 1 with extra 1 stops playback, and only then does the 播放错误 toast appear.
        engines.get(engines.size() - 1).invokeErrorListener(1, 1);
        App.idleUntil("the toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("播放错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesFullscreenThenStopsAndReturnsAndTheBackgroundPauses() {
        open(0);
        awaitPlaying();
        // Pausing the activity pauses the player. It is resumed again before the fullscreen steps.
        App.controller.pause();
        App.idleUntil("paused", () -> player.取_播放状态() == player.STATE_PAUSE());
        App.controller.resume();

        // Presses the view's fullscreen_ww button.
        view.findViewById(com.calnero.play.R.id.fullscreen_ww).performClick();
        App.idle();
        assertTrue(player.取_是否全屏());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only leaves fullscreen and keeps the window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        App.idle();
        assertTrue(!player.取_是否全屏() && activity.getWindowShowing() == window);

        // The second back returns to MainWindow2 and leaves the player stopped in STATE_NORMAL.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        App.idle();
        assertTrue(activity.getWindowShowing() instanceof MainWindow2);
        assertEquals(player.STATE_NORMAL(), player.取_播放状态());
        assertEquals(0xff03a4b3, activity.getWindow().getStatusBarColor());
    }
}
