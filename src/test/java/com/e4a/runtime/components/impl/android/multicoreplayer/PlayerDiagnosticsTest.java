/*
 * Covers the player's diagnostics. A remote debug client connects out to a TCP tool, streams the
 * log to it and runs commands it receives. Global uncaught-exception capture and a watchdog for a
 * stalled main thread turn those into events. The test also checks the log switch and helper
 * methods for views, reflection, the dp folder name and time text. RecordingPlayerWindow collects
 * the events, and its await waits for a matching event and returns its text. Switches that are
 * static, such as logging and the default exception handler, are restored in finally blocks.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.calnero.play.JzvdStd;
import com.calnero.play.R;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PlayerDiagnosticsTest {
    @Test
    public void theRemoteDebugClientStreamsTheLogAndRunsTheCommandsItGets() throws Exception {
        RecordingPlayerWindow window = RecordingPlayerWindow.start();
        u968fu7f18_u591au6838u64adu653eu5668 player = window.随缘_多核播放器1;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // The port is bound and then closed, so nothing listens there and the first connection
        // attempt reports "连接失败".
        ServerSocket closed = new ServerSocket(0, 1, loopback);
        closed.close();
        player.设置_日志打印(true);
        player.调试_客户端接管日志(true, true);
        player.调试_启用客户端("127.0.0.1", closed.getLocalPort(), 2000);
        window.await("连接失败");

        try (ServerSocket tool = new ServerSocket(0, 1, loopback)) {
            // Turned on again before the second connection, which this time reaches a listening
            // tool.
            player.调试_客户端接管日志(true, true);
            player.调试_启用客户端("127.0.0.1", tool.getLocalPort(), 2000);
            // accept blocks until the client connects; the 10 s read timeout keeps the reads below
            // from hanging.
            Socket socket = tool.accept();
            socket.setSoTimeout(10_000);
            window.await("连接成功");
            // The tool sends "moniduanbo"; the client reports it as a received message, and it
            // leaves the player in STATE_ERROR.
            socket.getOutputStream().write("moniduanbo".getBytes(StandardCharsets.UTF_8));
            window.await("收到消息:moniduanbo");
            assertEquals(player.STATE_ERROR(), player.取_播放状态());
            player.调试输出("remote", "hello-tool");
            StringBuilder log = new StringBuilder();
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[4096];
            // Reads until both the tag and the message have arrived, since a log line can be split
            // across reads.
            while (!log.toString().contains("remote") || !log.toString().contains("==>>>hello-tool")) {
                log.append(new String(buffer, 0, in.read(buffer), StandardCharsets.UTF_8));
            }
            // After closing, the test reads to end of stream, so the client has shut its side
            // before the disconnect event is awaited.
            player.调试_关闭客户端();
            while (in.read(buffer) >= 0) {
                // the rest of the log, up to the end of the stream
            }
            window.await("连接断开");
        } finally {
            player.调试_客户端接管日志(false, false);
            player.设置_日志打印(false);
        }
    }

    @Test
    public void aDebugClientClosedWhileItConnectsLeavesNoConnection() throws Exception {
        u968fu7f18_u591au6838u64adu653eu5668 player = RecordingPlayerWindow.start().随缘_多核播放器1;
        try (ServerSocket tool = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            player.调试_启用客户端("127.0.0.1", tool.getLocalPort(), 2000);
            player.调试_关闭客户端(); // before the main thread hears that it connected
            Socket socket = tool.accept();
            // A 10 ms timeout makes each read attempt fail fast with an exception, counted as
            // false, until a read returns -1, meaning the client closed the socket.
            socket.setSoTimeout(10);
            App.idleUntil("the client closes its socket", () -> {
                try {
                    return socket.getInputStream().read() < 0;
                } catch (IOException e) {
                    return false;
                }
            });
        }
    }

    @Test
    public void crashesAndAStalledMainThreadBecomeEvents() throws Exception {
        RecordingPlayerWindow window = RecordingPlayerWindow.start();
        u968fu7f18_u591au6838u64adu653eu5668 player = window.随缘_多核播放器1;
        List<Throwable> ended = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Stands for the default handler, which ends the app.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> ended.add(e));
        try {
            // With capture on, boom-1 becomes a "程序错误:" event carrying the exception text.
            player.异常_开启全局异常捕获();
            crash("boom-1");
            assertTrue(window.await("程序错误:").contains("IllegalStateException: boom-1"));
            player.异常_关闭全局异常捕获();
            crash("boom-2");
            // Cleared so that await finds boom-3's event rather than boom-1's.
            window.events.clear();
            player.异常_开启全局异常捕获();
            crash("boom-3");
            assertTrue(window.await("程序错误:").contains("boom-3"));
            // Only boom-2, thrown while capture was off, reached the earlier default handler;
            // boom-1 and boom-3 were captured and not passed on.
            assertEquals("boom-2", ended.stream().map(Throwable::getMessage).collect(Collectors.joining()));
        } finally {
            player.异常_关闭全局异常捕获();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        // Monitors with a 200 ms threshold; sleeping the test's thread for 1000 ms stalls the main
        // thread, and the event text names the stall and includes Thread.sleep from its stack.
        player.程序_启用卡顿监控(200);
        try {
            Thread.sleep(1000);
            String stall = window.await("卡顿:");
            assertTrue(stall, stall.contains("Application Not Responding") && stall.contains("Thread.sleep"));
        } finally {
            // Interrupts the thread named "|ANR-WatchDog|" so it does not outlive the test.
            Thread.getAllStackTraces().keySet().stream()
                    .filter(t -> t.getName().equals("|ANR-WatchDog|")).forEach(Thread::interrupt);
        }
    }

    /**
     * The exception goes to the uncaught handler on the new thread before that thread ends, so
     * join returns only after the handler has run.
     */
    private static void crash(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
    }

    @Test
    public void theLogSwitchAndTheHelpersForAuthors() throws Exception {
        RecordingPlayerWindow window = RecordingPlayerWindow.start();
        u968fu7f18_u591au6838u64adu653eu5668 player = window.随缘_多核播放器1;
        JzvdStd jzvd = (JzvdStd) player.获取播放器对象();
        ShadowLog.clear();
        // Logging is still off, so "unseen" never reaches the log.
        player.调试输出("标签", "unseen");
        player.设置_日志打印(true);
        player.调试输出("标签", "seen");
        player.取_播放器尺寸();
        player.设置_日志打印(false);
        String log = ShadowLog.getLogsForTag("ActivityManager").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(log, log.contains("【I/标签】==>>>seen") && !log.contains("unseen"));
        // Reading the player's size logs its layout height at debug level under the tag 播放器尺寸21++.
        assertTrue(log, log.contains("【D/播放器尺寸21++】==>>>" + jzvd.getLayoutParams().height));

        View view = new View(jzvd.getContext());
        // Gives the bare view layout params, which the size check below reads.
        view.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        player.java反射_设置背景颜色(view, Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
        player.java反射_设置背景透明度(view, 128);
        assertEquals(128, view.getBackground().getAlpha());
        player.java反射_设置View透明度(view, 0.5f);
        assertEquals(0.5f, view.getAlpha(), 0f);
        // Takes dimension resource ids; the view ends up with their pixel size for both width and
        // height.
        player.java反射_设置View宽高(view, R.dimen.bottom_layout_height_l, R.dimen.bottom_layout_height_l);
        int size = view.getResources().getDimensionPixelSize(R.dimen.bottom_layout_height_l);
        assertEquals(size + "x" + size, view.getLayoutParams().width + "x" + view.getLayoutParams().height);
        Drawable red = view.getBackground();
        player.java反射_设置背景图片(view, R.drawable.jz_black);
        assertNotSame(red, view.getBackground());
        // Calls reverse on "ab" by name with no arguments; the result is turned into the text
        // "ba".
        assertEquals("ba", player.java反射_取对象返回(player.java反射_调用对象方法(new StringBuilder("ab"), "reverse", null)));

        // The name is "values-sw", then the configuration's smallestScreenWidthDp, then "dp".
        assertEquals("values-sw" + view.getResources().getConfiguration().smallestScreenWidthDp + "dp", player.系统_取dp());
        assertEquals(jzvd.getJZLinearLayout().getContainer(), player.获取当前播放器布局容器());
        // 3 723 000 ms is 1 h 2 min 3 s, giving "1:02:03"; 83 000 ms is 1 min 23 s, which under an
        // hour gives "01:23".
        assertEquals("1:02:03|01:23", player.时间转文本(3_723_000) + "|" + player.时间转文本(83_000));
    }
}
