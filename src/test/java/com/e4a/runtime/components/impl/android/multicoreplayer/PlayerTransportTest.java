package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calnero.play.JZDataSource;
import com.calnero.play.JZUtils;
import com.calnero.play.JzvdStd;
import com.e4a.runtime.android.mainActivity;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Transport, position, speed, audio mode, background play. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTransportTest {
    /** Presses the picture for a second; the fast-forward layer's visibility before the finger lifts, and after. */
    private static String longPress(JzvdStd j) {
        long now = SystemClock.uptimeMillis();
        // Down and up land on the same spot, with a second idled between, so the long-press delay
        // passes before the lift.
        j.textureView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int held = j.jzTouchSpeedLayout.getVisibility();
        // The up time of now + 1000 matches the idled second.
        j.textureView.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 100, 100, 0));
        return held + " " + j.jzTouchSpeedLayout.getVisibility();
    }

    @Test
    public void transportAndPosition() throws Exception {
        EnginePlayerWindow w = EnginePlayerWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        p.设置_播放器内核(1); // IJK: its engine takes a speed (Robolectric's MediaPlayer gives the System kernel none)
        String a = App.server.url() + "/hls/1005/index.m3u8";

        // The first start skips the intro; a stop keeps the position and playing resumes there.
        p.设置_跳过片头(2000);
        p.设置_视频("第1集", a, false, 1);
        // Before prepare there is no duration, so the seek is refused.
        assertFalse(p.置_播放时间2(1000)); // not prepared yet: no duration
        w.play();
        // The first start jumps past the 2000 ms intro.
        assertTrue(p.取_当前时间() >= 2000);
        // A negative position is refused.
        assertFalse(p.置_播放时间2(-1));
        assertTrue(p.置_播放时间2(6000));
        App.idleUntil("the position", () -> j.currentPosition >= 6000);
        assertTrue(p.取_当前进度百分比() >= 60);
        p.控制_停止();
        // Stopping saves the position under the video's address.
        assertTrue(p.取_视频记录时间(a) >= 6000);
        w.play();
        assertTrue(p.取_当前时间() >= 6000);
        p.控制_清除播放位置();
        assertEquals(0, p.取_视频记录时间(a));
        // With the intro skip at 0 and the position cleared, a replay starts near the beginning.
        p.设置_跳过片头(0);
        p.控制_重播();
        w.playing();
        assertTrue(p.取_当前时间() < 2000);
        p.控制_重试();
        w.playing();
        assertTrue(p.控制_重置播放());
        w.playing();

        // Speed, audio mode and the long-press fast-forward.
        p.置_播放倍数(1.5f);
        assertEquals("1.5x", j.tvSpeed.getText().toString());
        ShadowMediaPlayer engine = w.engines.get(w.engines.size() - 1);
        p.置_音频模式(true);
        // Turning audio mode on sets the engine's left volume to 0, and turning it off sets it
        // back to 1.
        assertEquals(0f, engine.getLeftVolume(), 0);
        p.置_音频模式(false);
        assertEquals(1f, engine.getLeftVolume(), 0);
        p.设置_长按快进倍速(4f);
        // The layer shows while held and hides once the finger lifts.
        assertEquals(View.VISIBLE + " " + View.GONE, longPress(j));
        assertEquals("4.0x 快进中", j.touchSpeedText.getText().toString());
        p.设置_允许长按快进倍速(false);
        assertEquals(View.GONE + " " + View.GONE, longPress(j));

        // Leaving the app pauses the player unless background play is allowed.
        Instrumentation instrumentation = new Instrumentation();
        // Instrumentation runs the activity's real onPause, as leaving the app would.
        instrumentation.callActivityOnPause(mainActivity.getContext());
        assertEquals(p.STATE_PAUSE(), p.取_播放状态());
        p.控制_继续();
        w.playing();
        p.设置_后台播放(true);
        instrumentation.callActivityOnPause(mainActivity.getContext());
        // With background play on, the same pause leaves the player playing.
        assertEquals(p.STATE_PLAYING(), p.取_播放状态());
        p.设置_后台播放(false);
        p.设置_允许长按快进倍速(true);
        p.控制_停止();
    }

    @Test
    public void whereAPlayStartsAndItsAudioFocus() throws Exception {
        EnginePlayerWindow w = EnginePlayerWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        String a = App.server.url() + "/hls/1005/index.m3u8";
        ShadowAudioManager audio = shadowOf((AudioManager) j.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));

        // A position kept from a longer version of the video is past its end: the video starts over.
        JZUtils.saveProgress(j.getApplicationContext(), a, 20_000);
        p.设置_视频("第1集", a, false, 1);
        w.play();
        assertTrue(p.取_当前时间() < 2000);
        // The request is kept to show that the next playback makes a new one.
        ShadowAudioManager.AudioFocusRequest focus = audio.getLastAudioFocusRequest();
        // A new source asked to start at 4 s starts there, and its playback asks for audio focus anew.
        j.changeUrl(new JZDataSource(App.server.url() + "/hls/1007/index.m3u8", "第2集", false, null, false), 4000);
        w.play();
        assertTrue(p.取_当前时间() >= 4000);
        assertNotSame(focus, audio.getLastAudioFocusRequest());
        p.控制_停止();
    }
}
