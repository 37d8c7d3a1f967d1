/*
 * A test window holding a visible 640x360 player that records subtitle, page-parse, debug-client,
 * error and stall events as prefixed strings in events. The constructor registers no fixed list:
 * it subscribes every public method whose name begins with the field name and a dollar sign, using
 * the text after the dollar as the event name, so adding a handler method is enough. Tests read
 * the log through find, or through await, which idles the main looper until a matching entry
 * appears.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.StringReferenceParameter;
import com.media.vip.App;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A window holding the player that writes down the subtitle, sniffing and diagnostics events it gets. */
public class RecordingPlayerWindow extends u7a97u53e3Impl {
    public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
    public final List<String> events = new ArrayList<>();
    public u54c8u5e0cu8868 协议;

    public RecordingPlayerWindow() {
        随缘_多核播放器1 = new u968fu7f18_u591au6838u64adu653eu5668Impl(this);
        随缘_多核播放器1.宽度(640);
        随缘_多核播放器1.高度(360);
        随缘_多核播放器1.可视(true);
        // getMethods returns only public methods, so a handler must stay public to be registered.
        for (Method m : getClass().getMethods()) {
            if (m.getName().startsWith("随缘_多核播放器1$")) {
                EventDispatcher.registerEvent(this, "随缘_多核播放器1", m.getName().substring(m.getName().indexOf('$') + 1));
            }
        }
        随缘_多核播放器1.创建完毕();
    }

    public static RecordingPlayerWindow start() throws Exception {
        return (RecordingPlayerWindow) App.start(RecordingPlayerWindow.class).getWindowShowing();
    }

    /** Idles until an event record starting with this text comes, and gives it. */
    public String await(String start) {
        App.idleUntil(start, () -> find(start) != null);
        return find(start);
    }

    public String find(String start) {
        // Iterates over a copy, so the list can grow while it is being scanned. The oldest
        // matching entry wins.
        for (String event : new ArrayList<>(events)) {
            if (event.startsWith(start)) {
                return event;
            }
        }
        return null;
    }

    public void 随缘_多核播放器1$字幕_发生改变(StringReferenceParameter 字幕) {
        // Logs the raw text first. Non-empty text is then replaced through the reference with a
        // wrapped version, which is what the view shows. Empty text passes unchanged.
        events.add("字幕:" + 字幕.get());
        if (!字幕.get().isEmpty()) {
            字幕.set("【" + 字幕.get() + "】");
        }
    }

    public void 随缘_多核播放器1$解析_页面开始加载() {
        events.add("开始加载");
    }

    public void 随缘_多核播放器1$解析_页面加载进度(int 进度) {
        events.add("进度:" + 进度);
    }

    public void 随缘_多核播放器1$解析_页面标题改变(String 标题) {
        events.add("标题:" + 标题);
    }

    public void 随缘_多核播放器1$解析_页面加载资源(String url) {
        events.add("资源:" + url);
    }

    public void 随缘_多核播放器1$解析_页面解析完毕(String 标题, String url, String ua, String 解码地址, u54c8u5e0cu8868 协议) {
        events.add("解析完毕:" + 标题 + "|" + url + "|" + 解码地址);
        // Keeps the header table of the latest parse for tests to read.
        this.协议 = 协议;
    }

    public void 随缘_多核播放器1$调试_客户端连接成功() {
        events.add("连接成功");
    }

    public void 随缘_多核播放器1$调试_客户端连接失败() {
        events.add("连接失败");
    }

    public void 随缘_多核播放器1$调试_客户端连接断开() {
        events.add("连接断开");
    }

    public void 随缘_多核播放器1$调试_客户端收到消息(byte[] data) {
        // Message bytes are decoded as UTF-8 for the log.
        events.add("收到消息:" + new String(data, StandardCharsets.UTF_8));
    }

    public void 随缘_多核播放器1$异常_捕获到程序错误(String 错误) {
        events.add("程序错误:" + 错误);
    }

    public void 随缘_多核播放器1$程序_卡顿监控回调(String 信息) {
        events.add("卡顿:" + 信息);
    }
}
