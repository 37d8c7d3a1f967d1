// Stand-in for the E4A runtime's 多线程 (background network requests) component: each request runs on its own
// thread with the header lines of 网络操作.取附加协议头(), and its 完毕 event brings the answer's text (decoded with
// the given charset) to the main thread; "" when there is no 2xx answer or the request fails.
package com.e4a.runtime.components.impl.android.n42;

import android.os.Handler;
import android.os.Looper;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u7f51u7edcu64cdu4f5c;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class u591au7ebfu7a0bImpl implements u591au7ebfu7a0b {
    // okhttp has its own client, so the JVM-wide response cache that Picasso installs for HttpURLConnection
    // never answers these requests.
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public u591au7ebfu7a0bImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
        EventDispatcher.dispatchEvent(this, "创建完毕");
    }

    @Override
    public void 开始取网页源码(String 网址, String 编码) {
        start("取网页源码完毕", 网址, null, null, 编码);
    }

    @Override
    public void 开始取网页源码2(String 网址, String 编码) {
        start("取网页源码2完毕", 网址, null, null, 编码);
    }

    /** POST, 数据按表单 (application/x-www-form-urlencoded) 原样发送. */
    @Override
    public void 开始发送网络数据(String 网址, String 数据, String 编码) {
        start("发送网络数据完毕", 网址, 数据, "application/x-www-form-urlencoded", 编码);
    }

    /** POST, 数据是 JSON. */
    @Override
    public void 开始发送网络数据4(String 网址, String 数据, String 编码) {
        start("发送网络数据4完毕", 网址, 数据, "application/json; charset=" + 编码, 编码);
    }

    /** 协议头在调用时读取: 窗口常在请求前后换掉它. */
    private void start(String event, String url, String body, String contentType, String charset) {
        String headers = u7f51u7edcu64cdu4f5c.取附加协议头();
        new Thread(() -> {
            String answer = request(url, headers, body, contentType, charset);
            mainHandler.post(() -> EventDispatcher.dispatchEvent(this, event, answer));
        }, "多线程").start();
    }

    private static String request(String url, String headers, String body, String contentType, String charset) {
        try {
            Request.Builder request = new Request.Builder().url(url);
            for (String line : headers.split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    request.header(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
            if (body != null) {
                request.post(RequestBody.create(MediaType.get(contentType), body.getBytes(charset)));
            }
            try (Response response = client.newCall(request.build()).execute()) {
                return response.isSuccessful() ? new String(response.body().bytes(), charset) : "";
            }
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }
}
