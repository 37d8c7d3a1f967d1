/*
 * Tests the player's built-in JzvdStd controller through PlayerUiWindow's event log. It covers the
 * episode and back buttons, the settings panel's picture fit and volume, an icon added at the top
 * right and the live top bar. It also covers single tap, double tap, long press and swipe
 * gestures. Touches are built with MotionEvent.obtain and sent straight to the player view. The
 * main looper's clock is then moved on so that handling which waits for a second tap or a long
 * press can run.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calnero.play.JZUtils;
import com.calnero.play.Jzvd;
import com.calnero.play.JzvdStd;
import com.calnero.play.R;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The built-in controller UI and its events. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    /**
     * Sends one event with the given down time and event time; events that share a down time form
     * one gesture.
     */
    private static void touch(View view, long down, long at, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
    }

    /**
     * Moves the paused main looper's clock on by ms and runs whatever becomes due, such as a
     * single tap held back while a second tap might still come.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void buttonsPanelsBarsAndTaps() throws Exception {
        PlayerUiWindow.open(); // a screen before this one has its own speed view
        PlayerUiWindow w = PlayerUiWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        JzvdStd j = (JzvdStd) p.获取播放器对象();

        p.置_选集按钮可视(true);
        p.置_选集按钮标题("第2集");
        // The episode button reports its title, and the back button reports "返回".
        j.custom.performClick();
        j.backButton.performClick();
        assertEquals(List.of("选集 第2集", "返回"), w.events);

        // The settings panel sets the picture fit and the volume, and closes.
        p.显示_设置界面(true);
        assertEquals(View.VISIBLE, j.settingsLayout.getVisibility());
        j.findViewById(R.id.tv_sixteennine).performClick();
        // Sixteen-nine sets the static display type to 4, and fit sets it back to 0.
        assertEquals(4, Jzvd.VIDEO_IMAGE_DISPLAY_TYPE);
        ((SeekBar) j.findViewById(R.id.sb_volume)).setProgress(100);
        // The volume bar's progress of 100 sets the device volume to 100.
        assertEquals(100, JZUtils.getVolume());
        j.findViewById(R.id.tv_fit).performClick();
        assertEquals(0, Jzvd.VIDEO_IMAGE_DISPLAY_TYPE);
        j.findViewById(R.id.jz_close_set).performClick();
        assertEquals(View.GONE, j.settingsLayout.getVisibility());

        p.添加右上图标(w.标签1);
        // The label goes into playStrings, and its width becomes the pixel size of
        // bottom_layout_height_l.
        assertSame(j.playStrings, w.标签1.getView().getParent());
        assertEquals(j.getResources().getDimensionPixelSize(R.dimen.bottom_layout_height_l), w.标签1.getView().getLayoutParams().width);

        // The live bar takes the top bar's place; a tap on the picture shows the bars, the next hides them.
        p.直播UI_置标题图片("", "CCTV-1");
        // Turning on the live UI hides the bottom bar; the loop below shows it and hides it again.
        p.直播UI_启用(true);
        assertEquals(View.GONE, j.bottomContainer.getVisibility());
        w.events.clear();
        // Each pass reads a fresh uptime and idles 400 ms, so the two taps stay apart: the first
        // logs "单击" then "展示", the second "单击" then "关闭".
        for (int i = 0; i < 2; i++) {
            long now = SystemClock.uptimeMillis();
            touch(j, now, now, MotionEvent.ACTION_DOWN, 200, 150);
            touch(j, now, now + 50, MotionEvent.ACTION_UP, 200, 150);
            idle(400);
            if (i == 0) {
                assertEquals(View.VISIBLE, j.layoutLiveTop.getVisibility());
                assertEquals(View.GONE, j.topContainer.getVisibility());
                assertEquals("CCTV-1", j.liveTitle.getText().toString());
            }
        }
        // A handler that answers 是否继续 = false keeps the bars as they are.
        w.proceed = false;
        long now = SystemClock.uptimeMillis();
        touch(j, now, now, MotionEvent.ACTION_DOWN, 200, 150);
        touch(j, now, now + 50, MotionEvent.ACTION_UP, 200, 150);
        idle(400);
        // The tap is still logged as "单击", but with the bars kept as they are, no "展示" follows.
        assertEquals(View.GONE, j.bottomContainer.getVisibility());
        // A long press, then the finger lifts.
        now = SystemClock.uptimeMillis();
        touch(j, now, now, MotionEvent.ACTION_DOWN, 200, 150);
        // Holding for 1000 ms before the finger lifts lets "长按" fire; the lift then logs "放开".
        idle(1000);
        touch(j, now, now + 1000, MotionEvent.ACTION_UP, 200, 150);
        assertEquals(List.of("单击", "展示", "单击", "关闭", "单击", "长按", "放开"), w.events);

        // The speed callback fires on its own, so the test waits until at least one report
        // arrives.
        App.idleUntil("视频_网速回调", () -> w.speedReports > 0);
    }

    @Test
    public void doubleTapPausesAndSwipesShowTheirDialogsInFullscreen() throws Exception {
        PlayerUiWindow w = PlayerUiWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        // Kernel 0 is the system one, played through Robolectric's MediaPlayer.
        p.设置_播放器内核(0);
        p.设置_视频("第1集", App.server.url() + "/video/1.mp4", false, 1);
        p.控制_播放();
        App.idleUntil("playing", () -> p.取_播放状态() == p.STATE_PLAYING());

        long now = SystemClock.uptimeMillis();
        // Two taps 100 ms apart count as a double tap, which logs only "双击" (no "单击") and pauses
        // playback.
        touch(j, now, now, MotionEvent.ACTION_DOWN, 200, 150);
        touch(j, now, now + 50, MotionEvent.ACTION_UP, 200, 150);
        touch(j, now + 100, now + 100, MotionEvent.ACTION_DOWN, 200, 150);
        touch(j, now + 100, now + 150, MotionEvent.ACTION_UP, 200, 150);
        idle(400);
        assertEquals(List.of("双击"), w.events);
        assertEquals(p.STATE_PAUSE(), p.取_播放状态());

        // In fullscreen the settings button shows, and a horizontal swipe shows where it seeks to.
        p.控制_全屏();
        assertEquals(View.VISIBLE, j.ivSet.getVisibility());
        p.置_设置按钮可视(false);
        assertEquals(View.GONE, j.ivSet.getVisibility());
        now = SystemClock.uptimeMillis();
        // A 200 px move to the right while the finger is still down opens the seek dialog; its
        // total time is expected to end in "00:10".
        touch(j, now, now, MotionEvent.ACTION_DOWN, 50, 200);
        touch(j, now, now + 20, MotionEvent.ACTION_MOVE, 250, 200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_duration)).getText().toString().endsWith("00:10"));
        // Lifting the finger closes the dialog and logs "划动".
        touch(j, now, now + 40, MotionEvent.ACTION_UP, 250, 200);
        assertFalse(dialog.isShowing());
        assertTrue(w.events.contains("划动"));
        // A vertical swipe on the right half sets the volume.
        now = SystemClock.uptimeMillis();
        // x = 280 is on the right half of the view; moving up 150 px changes the volume, shown as
        // a percentage.
        touch(j, now, now, MotionEvent.ACTION_DOWN, 280, 300);
        touch(j, now, now + 20, MotionEvent.ACTION_MOVE, 280, 150);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_volume)).getText().toString().endsWith("%"));
        touch(j, now, now + 40, MotionEvent.ACTION_UP, 280, 150);
        p.控制_停止(); // releases the kernel, which the next player would otherwise take over
    }
}
