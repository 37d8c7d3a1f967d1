/*
 * A test window laid out like the app's windows: a 640x360 multicore player and a 120x40 label at
 * (10, 400). The constructor registers fifteen player events plus the window's own 获得焦点, and each
 * handler appends a short tag to events. The four handlers that receive a
 * BooleanReferenceParameter also write proceed into it, so a test chooses the answer the player
 * gets back. open starts the app with this class as start window and empties the log before
 * handing the window over.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;



import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.media.vip.App;


import java.util.ArrayList;
import java.util.List;

/** A window holding the player and a label, as the app's windows do; it logs the player's UI events. */
public class PlayerUiWindow extends u7a97u53e3Impl {
    public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
    public u6807u7b7eImpl 标签1;
    /**
     * Points at the window itself, so the 本窗口$获得焦点 handler can be registered under this field
     * name.
     */
    public PlayerUiWindow 本窗口;
    public final List<String> events = new ArrayList<>();
    /** The answer of the 是否继续 handlers. */
    public boolean proceed = true;
    /**
     * Counts 视频_网速回调 calls rather than logging them, so repeated speed reports never enter events.
     */
    public int speedReports;

    public PlayerUiWindow() {
        本窗口 = this;
        随缘_多核播放器1 = new u968fu7f18_u591au6838u64adu653eu5668Impl(this);
        随缘_多核播放器1.宽度(640);
        随缘_多核播放器1.高度(360);
        标签1 = new u6807u7b7eImpl(this);
        标签1.左边(10);
        标签1.顶边(400);
        标签1.宽度(120);
        标签1.高度(40);
        // Each name is registered against the 随缘_多核播放器1 field and dispatched to the method named
        // field$event below.
        for (String event : new String[]{"视频_播放器被单击", "视频_播放器被双击", "视频_播放器被长按", "视频_播放器被放开",
                "视频_播放器被划动", "UI_请求展示", "UI_请求关闭", "视频_返回按钮被点击", "视频_选集被单击", "视频_网速回调",
                "绘制完毕", "获得焦点", "失去焦点", "视频_TV播放器被单击", "视频_TV播放器被长按"}) {
            EventDispatcher.registerEvent(this, "随缘_多核播放器1", event);
        }
        EventDispatcher.registerEvent(this, "本窗口", "获得焦点");
        随缘_多核播放器1.创建完毕();
    }

    /** Starts the app (stand-in server, services) with this window as its start window. */
    public static PlayerUiWindow open() throws Exception {
        PlayerUiWindow window = (PlayerUiWindow) App.start(PlayerUiWindow.class).getWindowShowing();
        window.events.clear(); // the player's first focus
        return window;
    }

    /**
     * Records the tag first, then sets the reference from proceed, which is true unless a test
     * changes it.
     */
    private void log(String event, BooleanReferenceParameter proceed) {
        events.add(event);
        proceed.set(this.proceed);
    }

    public void 随缘_多核播放器1$视频_播放器被单击(BooleanReferenceParameter p) { log("单击", p); }
    public void 随缘_多核播放器1$视频_播放器被双击(BooleanReferenceParameter p) { log("双击", p); }
    public void 随缘_多核播放器1$视频_返回按钮被点击(BooleanReferenceParameter p) { log("返回", p); }
    public void 随缘_多核播放器1$视频_播放器被划动(BooleanReferenceParameter p, float x, float y, int screen) { log("划动", p); }
    public void 随缘_多核播放器1$视频_播放器被长按() { events.add("长按"); }
    public void 随缘_多核播放器1$视频_播放器被放开() { events.add("放开"); }
    public void 随缘_多核播放器1$UI_请求展示() { events.add("展示"); }
    public void 随缘_多核播放器1$UI_请求关闭() { events.add("关闭"); }
    public void 随缘_多核播放器1$视频_选集被单击(String data) { events.add("选集 " + data); }
    public void 随缘_多核播放器1$视频_网速回调(int kb) { speedReports++; }
    public void 随缘_多核播放器1$绘制完毕(int width, int height) { events.add("绘制完毕 " + width + "x" + height); }
    public void 随缘_多核播放器1$获得焦点() { events.add("获得焦点"); }
    public void 随缘_多核播放器1$失去焦点() { events.add("失去焦点"); }
    public void 随缘_多核播放器1$视频_TV播放器被单击() { events.add("TV单击"); }
    public void 随缘_多核播放器1$视频_TV播放器被长按() { events.add("TV长按"); }
    public void 本窗口$获得焦点() { events.add("窗口获得焦点"); }
}
