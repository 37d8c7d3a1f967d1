/*
 * Tests the player's page sniffing. It loads a page from the local test server into MyWebView's
 * WebView, calls that WebView's client and chrome client by hand as the page would, and reads the
 * events RecordingPlayerWindow records. The first run sets a user agent, a redirect rule, a
 * resource rule and an extra capture type. A request for a .mkv file must then end the sniff with
 * the title, the raw URL and its decoded form, plus the request's User-Agent header. The second
 * run drops the capture types and sets a timeout of 1, so a similar request must not count and the
 * sniff must end empty.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnero.play.JzvdStd;
import com.calnero.play.web.MyWebView;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerSniffTest {
    /** A request the page makes, as the WebView hands it to its client. */
    private static WebResourceRequest request(String url) {
        // The request carries a user agent and a Referer, so the test can see which headers the
        // player keeps in 协议.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "TestUA/1.0");
        headers.put("Referer", "http://127.0.0.1/page.html");
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void theVideoAddressThePageRequestsIsReportedAndASniffWithoutOneTimesOut() throws Exception {
        // A server is started only if nothing earlier in the run has left one in App.server.
        if (App.server == null) {
            App.server = StandInServer.start();
        }
        String site = App.server.url();
        RecordingPlayerWindow window = RecordingPlayerWindow.start();
        u968fu7f18_u591au6838u64adu653eu5668 player = window.随缘_多核播放器1;
        WebView web = MyWebView.getMyWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Encoding follows form rules: a space becomes + and & becomes %26, and decoding reverses
        // both.
        assertEquals("a+b%26c", player.解析_URL编码("a b&c"));
        assertEquals("a b&c", player.解析_URL解码("a+b%26c"));

        // Drops any rules left from an earlier sniff before the new ones are set.
        player.解析_释放所有配置();
        player.解析_置UA("TestUA/1.0");
        player.解析_添加跳转拦截规则("/ads/");
        player.解析_添加资源拦截规则("track.js");
        player.解析_添加捕获类型(".mkv");
        player.解析_置解析地址(site + "/page.html");
        window.await("开始加载");
        assertEquals(site + "/page.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("TestUA/1.0", web.getSettings().getUserAgentString());
        // true means the WebView must not follow the link, so pages under /ads/ are blocked while
        // /next.html loads.
        assertTrue(client.shouldOverrideUrlLoading(web, site + "/ads/a.html"));
        assertFalse(client.shouldOverrideUrlLoading(web, site + "/next.html"));
        // Progress 100 is expected to be recorded as 进度:99.
        chrome.onProgressChanged(web, 100);
        chrome.onReceivedTitle(web, "片名");
        // An alert of the page is not shown, and the page's script goes on.
        boolean[] answered = {false};
        // The JsResult callback marks that the alert was answered, so the script is not left
        // waiting on it.
        assertTrue(chrome.onJsAlert(web, site + "/page.html", "hi", new JsResult(result -> answered[0] = true)));
        assertTrue(answered[0]);
        // A non-null response stands in for track.js, so that file is never fetched, while the png
        // gets null, passes through and is still recorded as a resource.
        assertNotNull(client.shouldInterceptRequest(web, request(site + "/track.js")));
        assertNull(client.shouldInterceptRequest(web, request(site + "/img/v1.png")));
        client.shouldInterceptRequest(web, request(site + "/film%201.mkv"));
        // The event joins the title, the raw URL and the URL with %20 decoded to a space,
        // separated by |.
        assertEquals("解析完毕:片名|" + site + "/film%201.mkv|" + site + "/film 1.mkv", window.await("解析完毕"));
        // The User-Agent header of the captured request is kept, but its Referer is not.
        assertEquals("TestUA/1.0", window.协议.取项目("User-Agent").getString());
        assertNull(window.协议.取项目("Referer"));
        // The first four events must come in this order: load start, progress, title, then the png
        // resource.
        assertEquals("[开始加载, 进度:99, 标题:片名, 资源:" + site + "/img/v1.png]",
                window.events.subList(0, 4).toString());

        player.解析_执行js("javascript:play()");
        // The script is run by loading the javascript: URL into the WebView.
        App.idleUntil("the script", () -> "javascript:play()".equals(shadowOf(web).getLastLoadedUrl()));
        // Without the .mkv type the page's request is no video address: the sniff times out.
        player.解析_清空捕获类型();
        player.解析_置解析超时(1);
        window.events.clear();
        player.解析_置解析地址(site + "/page2.html");
        window.await("开始加载");
        client.shouldInterceptRequest(web, request(site + "/film2.mkv"));
        // An empty title and empty URLs leave only the separators.
        assertEquals("解析完毕:||", window.await("解析完毕"));
        assertEquals("影片解析失败...", ((JzvdStd) player.获取播放器对象()).xiutanTextView.getText().toString());
        // The .mkv request is still recorded, but only as a plain resource.
        assertEquals("资源:" + site + "/film2.mkv", window.find("资源:"));
        // Releases the rules so that later sniffs start from none.
        player.解析_释放所有配置();
    }
}
