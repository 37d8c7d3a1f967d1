/*
 * Checks how the multicore player hands addresses and request headers to its JzvdStd kernel, how a
 * multi-quality source is picked, how a live stream goes through the local proxy, and how the
 * built-in channel list answers. The first test registers headers per address in three ways, then
 * plays each address through headersFor and reads the header map back from the kernel's data
 * source. Order matters: a later registration for an address replaces its map (b loses its
 * Cookie), and 设置_清除协议 removes them all. The second test uses TvWindow to hear a channel that
 * can't be played.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calnero.play.JZDataSource;
import com.calnero.play.JzvdStd;
import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.variants.StringVariant;
import com.media.vip.App;
import com.video.code.serve.VideoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sources, headers, the proxy and the built-in TV list. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSourcesTest {
    /**
     * Assigned at the start of sourcesReachTheKernelWithTheirHeaders and read by headersFor, so
     * headersFor works only after those assignments.
     */
    private EnginePlayerWindow w;
    private u968fu7f18_u591au6838u64adu653eu5668 p;
    private JzvdStd j;

    /** The headers the kernel plays the address with. */
    private Map<String, String> headersFor(String url) {
        // Each call loads the address as 第1集 and plays it, so the returned map is the one
        // registered for url when playback starts.
        p.设置_视频("第1集", url, false, 1);
        assertEquals(url, w.play());
        // Null when nothing is registered for the address, as the check after 设置_清除协议 shows.
        return j.getMediaInterface().jzDataSource.headerMap;
    }

    @Test
    public void sourcesReachTheKernelWithTheirHeaders() throws Exception {
        w = EnginePlayerWindow.open();
        p = w.随缘_多核播放器1;
        j = (JzvdStd) p.获取播放器对象();
        String a = App.server.url() + "/hls/1005/index.m3u8";
        String b = App.server.url() + "/hls/1007/index.m3u8";
        // Two header names but one value: the call returns false. The next call, with matching
        // lengths, returns true.
        assertFalse(p.设置_协议(a, new String[]{"Referer", "Origin"}, new String[]{"http://r/"}));
        assertTrue(p.设置_协议(a, new String[]{"Referer"}, new String[]{"http://r/"}));
        // 设置_协议2 takes the headers as the runtime's table type, here one Cookie entry for b.
        u54c8u5e0cu8868 table = new u54c8u5e0cu8868();
        table.加入项目("Cookie", StringVariant.getStringVariant("k=v"));
        p.设置_协议2(b, table);
        assertEquals(Map.of("Referer", "http://r/"), headersFor(a));
        assertEquals("第1集", j.titleTextView.getText().toString());
        assertEquals(Map.of("Cookie", "k=v"), headersFor(b));
        // The text form is split into lines. The line starting with a colon (:authority) does not
        // reach the map, so only Referer and Origin do.
        p.设置_协议3(a, ":authority: x\nReferer: http://s/\nOrigin: http://o/");
        assertEquals(Map.of("Referer", "http://s/", "Origin", "http://o/"), headersFor(a));
        // An empty line and a value with no space after the colon still give the same two headers.
        p.设置_协议3(b, "Referer: http://s/\n\nOrigin:http://o/");
        assertEquals(Map.of("Referer", "http://s/", "Origin", "http://o/"), headersFor(b));
        // With true, the kernel's User-Agent header is JZDataSource.UA_PC.
        p.设置_播放器UA(true);
        assertEquals(JZDataSource.UA_PC, headersFor(a).get("User-Agent"));
        p.设置_播放器UA(false);
        // After clearing, the kernel gets no header map at all: null, not an empty map.
        p.设置_清除协议();
        assertNull(headersFor(a));

        // Several qualities: the picker lists the keys; picking one plays its address from the same place.
        p.设置_多源视频("电影", new String[]{"标清", "高清"}, new String[]{a, b}, 0, 9);
        // Index 0 of the quality lists plays first, so a is both the played and the current
        // address.
        assertEquals(a, w.play());
        assertEquals(a, p.取_当前视频地址());
        // Seeks to 3 s and waits for the view to get there, so the switch below can show that the
        // position is kept.
        p.置_播放时间2(3000);
        App.idleUntil("the position", () -> j.currentPosition >= 3000);
        j.clarity.performClick();
        ViewGroup list = (ViewGroup) j.clarityPopWindow.getContentView();
        assertEquals("标清 高清", ((TextView) list.getChildAt(0)).getText() + " " + ((TextView) list.getChildAt(1)).getText());
        list.getChildAt(1).performClick();
        // The switch is done when the newest engine's source is b. Concatenating with an empty
        // string turns the URI into text.
        App.idleUntil("the other quality", () -> b.equals(w.engines.get(w.engines.size() - 1).getSourceUri() + ""));
        w.playing();
        assertEquals("高清", j.clarity.getText().toString());
        assertEquals(b, p.取_当前视频地址());
        assertTrue(p.取_当前时间() >= 3000);
        // One quality name but no addresses: the call leaves the current video in place, so its
        // name stays 电影.
        p.设置_多源视频("x", new String[]{"标清"}, new String[0], 0, 1);
        assertEquals("电影", p.取_当前视频名称());

        // A live stream through the proxy, with its retry budget.
        p.设置_直播代理加速("直播", a, 5);
        assertEquals(p.取_代理地址(a), w.play());
        assertTrue(j.getMediaInterface().isLiveStreaming());
        assertEquals(5, VideoServer.errorMaxCount);
        p.控制_停止();
    }

    /** The player window that also hears of a built-in channel that can't be played. */
    public static class TvWindow extends EnginePlayerWindow {
        /**
         * Channel names reported by 内置_卫视解析失败, in arrival order.
         */
        public final List<String> failed = new ArrayList<>();

        /**
         * Registers by field name and event name. The handler below is found by joining the two
         * with a dollar sign.
         */
        public TvWindow() {
            EventDispatcher.registerEvent(this, "随缘_多核播放器1", "内置_卫视解析失败");
        }

        public void 随缘_多核播放器1$内置_卫视解析失败(String name) {
            failed.add(name);
        }
    }

    @Test
    public void tvListNamesTheChannels() throws Exception {
        // App.start makes TvWindow the start window, so the cast holds.
        TvWindow w = (TvWindow) App.start(TvWindow.class).getWindowShowing();
        // Asked for before the list and not in it: reported, not played.
        w.随缘_多核播放器1.内置_播放卫视("本地台");
        assertEquals(List.of("本地台"), w.failed);
        String[] names = w.随缘_多核播放器1.内置_获取卫视();
        // The built-in list has 52 entries: index 0 is CCTV-1高清 and index 51 is 湖南卫视.
        assertEquals(52, names.length);
        assertEquals("CCTV-1高清", names[0]);
        assertEquals("湖南卫视", names[51]);
    }
}
