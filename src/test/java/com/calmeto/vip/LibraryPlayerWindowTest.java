package com.calmeto.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.calnero.play.JZMediaExo;
import com.calnero.play.JZMediaIjk;
import com.calnero.play.JZMediaKsy;
import com.calnero.play.JZMediaQiniu;
import com.calnero.play.JZMediaSystem;
import com.calnero.play.JZMediaVitamio;
import com.calnero.play.Jzvd;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.multicoreplayer.u968fu7f18_u591au6838u64adu653eu5668Impl;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.media.vip.App;
import com.media.vip.iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80;
import com.media.vip.u516cu7528u6a21u5757;
import com.video.code.serve.VideoServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library player window, opened from the home window's 片库 row as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlayerWindowTest {
    private static final String PAGE = "file:///android_asset/html/tupian/index.html";
    private mainActivity activity;
    private iA4A0AFCA4FA4A0AFCA4F21259D149EE80 w;
    private u968fu7f18_u591au6838u64adu653eu5668Impl player;

    private void open() throws Exception {
        open(null);
    }

    /** The module is first touched after App.start has pointed vip.server at the stand-in server. */
    private void open(String libraryId) throws Exception {
        activity = App.start();
        u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80");
        ArrayList<View> rows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(rows, "片库", View.FIND_VIEWS_WITH_TEXT);
        String saved = u516cu7528u6a21u5757.libraryId;
        u516cu7528u6a21u5757.libraryId = libraryId == null ? saved : libraryId;
        try {
            rows.get(0).performClick();
        } finally {
            u516cu7528u6a21u5757.libraryId = saved;
        }
        w = (iA4A0AFCA4FA4A0AFCA4F21259D149EE80) activity.getWindowShowing();
        player = (u968fu7f18_u591au6838u64adu653eu5668Impl) w.随缘_多核播放器1;
    }

    private void untilPlaying() {
        App.idleUntil("playing", () -> player.取_播放状态() == player.STATE_PLAYING());
    }

    private View view(Object component) {
        return ((ViewComponent) component).getView();
    }

    private WebView web() {
        return (WebView) view(w.webView);
    }

    @Test
    public void entryAsksTheDetailPlaysItThroughTheProxyOnLine1AndFillsThePage() throws Exception {
        open();
        View ring = view(w.progressRing);
        assertEquals(View.VISIBLE, ring.getVisibility());
        App.idleUntil("the detail", () -> ring.getVisibility() != View.VISIBLE);
        assertEquals("add('1','夜色中的\\u0022城市\\u0022，灯光沿着河岸一路亮起。')",
                shadowOf(web()).getLastEvaluatedJavascript());
        assertEquals(JZMediaExo.class, player.jzvdStd.mediaInterfaceClass);
        untilPlaying();
        assertEquals(App.server.url() + "/hls/1001/index.m3u8", player.jzvdStd.jzDataSource.getCurrentUrl());
        assertTrue(String.valueOf(player.jzvdStd.mediaInterface.getUri())
                .startsWith("http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.m3u8"));
    }

    @Test
    public void eachLineSwitchesTheKernelAndPlaysTheSameEntryAgain() throws Exception {
        open();
        untilPlaying();
        String url = player.jzvdStd.jzDataSource.getCurrentUrl();
        GridView lines = (GridView) view(w.iDDACD6BCD1C0A1FDAFE2219D149EE80);
        Class<?>[] kernels = {JZMediaIjk.class, JZMediaExo.class, JZMediaQiniu.class, JZMediaKsy.class,
                JZMediaVitamio.class, JZMediaSystem.class};
        for (int line = 0; line < 6; line++) {
            // The app leaves the six titles empty; naming them shows the label following the line.
            w.iDDACD6BCD1C0A1FDAFE2219D149EE80.置项目标题(line, "线路" + line);
            lines.performItemClick(null, line, line);
            assertEquals(kernels[line], player.jzvdStd.mediaInterfaceClass);
            assertEquals(url, player.jzvdStd.jzDataSource.getCurrentUrl());
            assertEquals("城市夜色导览", player.jzvdStd.jzDataSource.title);
            assertEquals("线路" + line, ((TextView) view(w.labelLine)).getText().toString());
            untilPlaying();
            assertSame(kernels[line], player.jzvdStd.mediaInterface.getClass());
        }
    }

    @Test
    public void orientationButtonsChooseTheFullscreenAndEnterItOnlyWhilePlaying() throws Exception {
        open();
        // Before the detail arrives nothing plays: the choice is only stored.
        view(w.iA0A4D5B5229D149EE80).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, Jzvd.FULLSCREEN_ORIENTATION);
        assertFalse(player.取_是否全屏());
        untilPlaying();
        view(w.iA0A4D5B5219D149EE80).performClick();
        assertTrue(player.取_是否全屏());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void startSkipsTheOpeningEndingStopsCompletionClearsWarningReplays() throws Exception {
        open();
        untilPlaying();
        // The first start begins at 片头 (1000 ms), not at 0.
        assertTrue(player.取_当前时间() >= w.片头);
        player.播放器_警告();
        untilPlaying();
        assertEquals(App.server.url() + "/hls/1001/index.m3u8", player.jzvdStd.jzDataSource.getCurrentUrl());
        player.视频_进度发生改变(95, 9500, 10000, 0);
        assertFalse(player.取_播放状态() == player.STATE_PLAYING());
        player.视频_播放完毕("城市夜色导览", 0);
        assertTrue(player.jzvdStd.jzDataSource.urlsMap.isEmpty());
    }

    @Test
    public void backLeavesFullscreenFirstThenStopsReloadsThePageAndOpensTheLibraryList() throws Exception {
        open();
        untilPlaying();
        player.控制_全屏();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(player.取_是否全屏());
        assertEquals(player.STATE_PLAYING(), player.取_播放状态());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(player.取_播放状态() == player.STATE_PLAYING());
        assertEquals(PAGE, shadowOf(web()).getLastLoadedUrl());
        // The library list window shows; its Back leads to the home window.
        assertEquals(iA4A0AFCA4FA4A0AFCA21249D149EE80.class, activity.getWindowShowing().getClass());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80.class, activity.getWindowShowing().getClass());
    }

    @Test
    public void timeLabelAndLongPressOnlyForLeftRightInFullscreenWithoutContainer() throws Exception {
        open();
        untilPlaying();
        w.时间显示(5000);
        TextView time = (TextView) view(w.timeLabel);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("00:05/00:10", time.getText().toString());
        assertFalse(w.允许长按(KeyEvent.KEYCODE_DPAD_RIGHT));
        player.控制_全屏();
        assertFalse(w.允许长按(KeyEvent.KEYCODE_DPAD_RIGHT));
        player.容器_是否显示(false);
        assertTrue(w.允许长按(KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(w.允许长按(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertFalse(w.允许长按(KeyEvent.KEYCODE_DPAD_UP));
    }

    @Test
    public void unknownLibraryIdFillsNothingAndHidesTheRing() throws Exception {
        open("999");
        View ring = view(w.progressRing);
        App.idleUntil("the answer", () -> ring.getVisibility() != View.VISIBLE);
        assertEquals("add('1','')", shadowOf(web()).getLastEvaluatedJavascript());
        assertEquals("", w.播放地址);
        assertEquals("", player.jzvdStd.jzDataSource.getCurrentUrl());
        // Kernels outlive a test (the player keeps them for reuse): let this one take its address first.
        App.idleUntil("the kernel", () -> player.jzvdStd.state != Jzvd.STATE_PREPARING);
    }
}
