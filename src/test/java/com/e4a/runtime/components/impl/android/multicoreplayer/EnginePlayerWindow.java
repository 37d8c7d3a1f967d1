package com.e4a.runtime.components.impl.android.multicoreplayer;



import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.media.vip.App;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** A window holding the player as the app's windows do; it logs the events it handles. */
public class EnginePlayerWindow extends u7a97u53e3Impl {
    public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
    public final List<String> events = new ArrayList<>();
    /** The engines (Robolectric's MediaPlayer) the kernels made, in order. */
    public final List<ShadowMediaPlayer> engines = new ArrayList<>();
    /** What the 视频_请求方向 handler answers; -1 leaves the request as it is. */
    public int orientation = -1;

    public EnginePlayerWindow() {
        随缘_多核播放器1 = new u968fu7f18_u591au6838u64adu653eu5668Impl(this);
        随缘_多核播放器1.宽度(320);
        随缘_多核播放器1.高度(180);
        随缘_多核播放器1.可视(true);
        // Only these five events are registered, and each handler below logs its own.
        for (String event : new String[]{"视频_进入全屏", "视频_退出全屏", "视频_请求方向", "缓存_Mp4生成进度", "视频_播放完毕"}) {
            EventDispatcher.registerEvent(this, "随缘_多核播放器1", event);
        }
        随缘_多核播放器1.创建完毕();
    }

    /** Starts the app (stand-in server, services) with this window as its start window; System kernel. */
    public static EnginePlayerWindow open() throws Exception {
        EnginePlayerWindow window = (EnginePlayerWindow) App.start(EnginePlayerWindow.class).getWindowShowing();
        // Set after App.start, so only the engines made from here on are recorded.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> window.engines.add(shadow));
        window.随缘_多核播放器1.设置_播放器内核(0);
        return window;
    }

    public void playing() {
        App.idleUntil("playing", () -> 随缘_多核播放器1.取_播放状态() == 随缘_多核播放器1.STATE_PLAYING());
    }

    /** 控制_播放 until a new engine plays; the address that engine opens. */
    public String play() {
        // Counted before the call, so only an engine made by this play ends the wait, and the last
        // one made is the one read.
        int before = engines.size();
        随缘_多核播放器1.控制_播放();
        App.idleUntil("a new engine", () -> engines.size() > before);
        playing();
        return engines.get(engines.size() - 1).getSourceUri().toString();
    }

    public void 随缘_多核播放器1$视频_进入全屏() {
        events.add("进入全屏");
    }

    public void 随缘_多核播放器1$视频_退出全屏() {
        events.add("退出全屏");
    }

    public void 随缘_多核播放器1$视频_请求方向(IntegerReferenceParameter type, int requested) {
        events.add("请求方向 " + requested);
        // -1 means no answer, so the player keeps the orientation it asked for.
        if (orientation != -1) {
            type.set(orientation);
        }
    }

    public void 随缘_多核播放器1$缓存_Mp4生成进度(int size, int done, boolean finished, String path) {
        events.add("Mp4 " + done + "/" + size + " " + finished);
    }

    public void 随缘_多核播放器1$视频_播放完毕(String title, int id) {
        events.add("播放完毕 " + title);
    }
}
