package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.calnero.play.JZMediaIjk;
import com.calnero.play.JzvdStd;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.video.code.serve.HttpCachServer;
import com.video.code.serve.Upstream;
import com.video.code.serve.VideoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerPlaysHlsTest {
    /** A window holding the player, built as the app's windows build it. */
    public static class PlayerWindow extends u7a97u53e3Impl {
        public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
        final List<Long> durations = new ArrayList<>();

        public PlayerWindow() {
            随缘_多核播放器1 = new u968fu7f18_u591au6838u64adu653eu5668Impl(this);
            随缘_多核播放器1.宽度(640);
            随缘_多核播放器1.高度(360);
            随缘_多核播放器1.可视(true);
            EventDispatcher.registerEvent(this, "随缘_多核播放器1", "视频_进度发生改变");
            随缘_多核播放器1.创建完毕();
        }

        public void 随缘_多核播放器1$视频_进度发生改变(int progress, long position, long duration, int id) {
            durations.add(duration);
        }
    }

    @Test
    public void ijkKernelPlaysHlsThroughTheProxy() throws Exception {
        Upstream upstream = new Upstream();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        List<ShadowMediaPlayer> engines = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> engines.add(shadow));
        // The services the player binds, which Robolectric does not create by itself.
        Robolectric.buildService(HttpCachServer.class).create();
        Robolectric.buildService(VideoServer.class).create();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), mainActivity.class), PackageManager.GET_META_DATA);
        info.metaData.putString("startWindow", PlayerWindow.class.getName());
        shadowOf(pm).addOrUpdateActivity(info);
        PlayerWindow window = (PlayerWindow) Robolectric.buildActivity(mainActivity.class).setup().get().getWindowShowing();
        u968fu7f18_u591au6838u64adu653eu5668 player = window.随缘_多核播放器1;

        player.设置_播放器内核(1);
        player.设置_视频代理加速("第1集", upstream.url("/vod/index.m3u8"), 1);
        player.控制_播放();
        Upstream.await(() -> player.取_播放状态() == player.STATE_PLAYING() && !window.durations.isEmpty());

        assertEquals(player.STATE_PLAYING(), player.取_播放状态());
        assertEquals(10000L, (long) window.durations.get(0));
        assertTrue(((JzvdStd) player.获取播放器对象()).getMediaInterface() instanceof JZMediaIjk);
        String source = engines.get(0).getSourceUri().toString();
        String local = "http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.ts";
        assertTrue(source, source.startsWith("http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.m3u8"));
        assertTrue(new String(Upstream.get(source), StandardCharsets.UTF_8).contains(local));
        upstream.stop();
    }
}
