/*
 * Plays the test server's HLS stream in a window from EnginePlayerWindow.open and checks
 * fullscreen. It covers the events raised on entering and leaving, the orientation the activity is
 * asked for under each setting, whether fullscreen is left when playback ends, and the window
 * flags set for the notch. Each setting is switched on and then reset in turn. Each fullscreen
 * block ends with an exit, so the next one starts from the normal layout.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.calnero.play.JzvdStd;
import com.e4a.runtime.android.mainActivity;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Fullscreen, its orientation and events, the notch. */
@RunWith(RobolectricTestRunner.class)
public class PlayerFullscreenTest {
    @Test
    public void fullscreenAndOrientation() throws Exception {
        EnginePlayerWindow w = EnginePlayerWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        mainActivity activity = mainActivity.getContext();
        p.设置_视频("第1集", App.server.url() + "/hls/1005/index.m3u8", false, 1);
        w.play();

        // The handler of 视频_请求方向 turns the landscape request into reverse landscape.
        w.orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        p.控制_全屏();
        assertTrue(p.取_是否全屏());
        // The event carries the orientation the player asked for, 6 being
        // SCREEN_ORIENTATION_SENSOR_LANDSCAPE, and the window's handler replaces it with
        // w.orientation, so the activity ends in reverse landscape.
        assertEquals(List.of("请求方向 6", "进入全屏"), w.events);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        // At -1 the handler is expected to leave the request alone, so leaving fullscreen asks for
        // portrait, constant 1.
        w.orientation = -1;
        w.events.clear();
        p.控制_退出全屏();
        assertFalse(p.取_是否全屏());
        assertEquals(List.of("请求方向 1", "退出全屏"), w.events);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        p.置_全屏竖屏(true);
        p.控制_全屏();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        p.控制_退出全屏();
        p.置_全屏竖屏(false);
        // Here the argument alone picks the orientation: true gives portrait and false gives
        // sensor landscape.
        p.控制_全屏2(true);
        assertTrue(p.取_是否全屏());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        p.控制_退出全屏();
        p.控制_全屏2(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        p.控制_退出全屏();
        p.设置_开启智能全屏(true);
        j.onVideoSizeChanged(360, 640); // the kernel reports a portrait video
        // With smart fullscreen on, a 360x640 video (width below height) must keep fullscreen in
        // portrait.
        p.控制_全屏();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        p.设置_开启智能全屏(false);

        // At the end of the video fullscreen is left, unless told otherwise.
        p.设置_自动完成退出全屏(false);
        // Seeking close to the end makes the completion event arrive quickly, and the player is
        // still fullscreen at that point.
        p.置_播放时间2(9800);
        App.idleUntil("the end", () -> w.events.contains("播放完毕 第1集"));
        assertTrue(p.取_是否全屏());
        w.events.clear();
        // Playback is started again, since the previous run reached its end.
        w.play();
        p.设置_自动完成退出全屏(true);
        p.置_播放时间2(9800);
        App.idleUntil("the end", () -> w.events.contains("播放完毕 第1集"));
        assertFalse(p.取_是否全屏());

        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Passing false must set FLAG_FULLSCREEN and let content reach into the cutout on the
        // short edges; passing true clears the flag again.
        p.系统_置刘海显示(false);
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attributes.layoutInDisplayCutoutMode);
        p.系统_置刘海显示(true);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
