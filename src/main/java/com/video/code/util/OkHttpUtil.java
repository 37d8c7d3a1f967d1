package com.video.code.util;

import com.video.code.http.HttpConnection;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Upstream GET for the proxy. Follows redirects and returns any status; the caller reads the code
 * and closes the response.
 */
public class OkHttpUtil {
    /**
     * One shared client lets all requests reuse its connections. Redirects are followed here, so
     * the caller never sees a 3xx whose target could be reached.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build();

    /**
     * @param headers the player's headers, may be null; names in HttpConnection.UNFORWARDED_HEADERS
     *                are not forwarded
     */
    public static Response createResponse(String url, HashMap<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (!isUnforwarded(e.getKey())) {
                    // header() replaces any earlier value with the same name, so each forwarded
                    // name carries one value.
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        // execute() blocks until the response headers arrive or a timeout passes. Android rejects
        // network calls on the main thread, so this must run on a worker thread.
        return CLIENT.newCall(builder.build()).execute();
    }

    private static boolean isUnforwarded(String name) {
        for (String s : HttpConnection.UNFORWARDED_HEADERS) {
            // HTTP header names are case-insensitive, so "Host" and "host" are both excluded.
            if (s.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
