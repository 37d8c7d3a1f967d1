package com.calnero.play.util;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.calnero.play.web.WebResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sniffing rules: the suffixes that mark a playable address, the navigations to block and the
 * requests to answer empty.
 */
public class AdBlockingUtil {
    public interface Callback {
        /** The probe's answer; its url is a playable address found in the body, or null. */
        void OnResult(WebResponse webResponse);

        /** The probe was answered with media, or redirected to a playable address. */
        void OnAbsoluteAddress(WebResponse webResponse);
    }

    /**
     * The suffixes clear() restores. addSuffixUrl only appends after them, so these are always
     * checked first.
     */
    private static final String[] DEFAULT_SUFFIXES = {".m3u8", ".mp4", ".flv"};
    /**
     * The three lists are guarded by the class lock. Every accessor that touches them is static
     * synchronized.
     */
    private static final List<String> suffixUrls = new ArrayList<>();
    private static final List<String> jumpUrls = new ArrayList<>();
    private static final List<String> requestUrls = new ArrayList<>();
    /**
     * An address runs until a quote, whitespace or angle bracket, the characters that end it in
     * markup or quoted text.
     */
    private static final Pattern HTTP_URL = Pattern.compile("https?://[^\"'\\s<>]+");

    static {
        // Fills the default suffixes before any caller can read the list.
        clear();
    }

    /**
     * Duplicates are kept. Order only decides which rule matches first.
     */
    public static synchronized void addSuffixUrl(String suffix) {
        suffixUrls.add(suffix);
    }

    /** 清空捕获类型, back to the default suffixes. */
    public static synchronized void clear() {
        suffixUrls.clear();
        for (String suffix : DEFAULT_SUFFIXES) {
            suffixUrls.add(suffix);
        }
    }

    public static synchronized void addJumpUrl(String rule) {
        jumpUrls.add(rule);
    }

    public static synchronized void addRequestUrl(String rule) {
        requestUrls.add(rule);
    }

    /**
     * clear() keeps the default suffixes, so only the jump and request rules end up empty.
     */
    public static synchronized void clearAll() {
        clear();
        jumpUrls.clear();
        requestUrls.clear();
    }

    public static synchronized boolean isJumpUrl(String url) {
        return matches(jumpUrls, url);
    }

    public static synchronized boolean isRequestUrl(String url) {
        return matches(requestUrls, url);
    }

    /**
     * 1: the address itself is playable (its path ends with a capture suffix); 2: a candidate (a
     * capture suffix appears elsewhere in it, e.g. an address in the query); 0: neither.
     */
    public static synchronized int discernSuffixUrl(String url) {
        // Only the part before the first '?' counts as the path, so "a.mp4?x=1" gives 1 and
        // "play?u=b.mp4" gives 2.
        String path = url.split("\\?")[0].toLowerCase();
        for (String suffix : suffixUrls) {
            if (path.endsWith(suffix.toLowerCase())) {
                return 1;
            }
        }
        // Substring match over the whole lowercased url, query included.
        return matches(suffixUrls, url.toLowerCase()) ? 2 : 0;
    }

    /**
     * The playable address this url is or carries (an address in its query), else null.
     */
    public static String getUniqueUrl(String url) {
        if (url == null) {
            return null;
        }
        int type = discernSuffixUrl(url);
        if (type == 1) {
            return url;
        }
        if (type == 2) {
            // Searching from index 1 passes over the url's own leading "http". A result of -1
            // fails the check below.
            int start = url.indexOf("http", 1);
            if (start > 0) {
                try {
                    String inner = URLDecoder.decode(url.substring(start), "UTF-8").split("&")[0];
                    // The inner address must itself end with a suffix. A second level of nesting
                    // is not followed.
                    if (discernSuffixUrl(inner) == 1) {
                        return inner;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /** An empty answer for a request the page must not get. */
    public static WebResourceResponse getWebResourceResponse(String url) {
        // A zero-byte text/plain body: the request completes but delivers nothing.
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }

    /**
     * Probes the url on a background thread with the page's request headers.
     */
    public static void sendGet(final WebResourceRequest request, final String url, final Callback callback) {
        // A new thread per call, and the callbacks run on that thread, not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Connect and read each give up after 5 seconds, and the probe then answers
                    // OnResult(null).
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // The page's own headers are replayed so the probe is sent like the page's
                    // request.
                    if (request != null && request.getRequestHeaders() != null) {
                        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    // getContentType() can be null. String.valueOf turns that into "null", so both
                    // checks simply fail.
                    String type = String.valueOf(connection.getContentType()).toLowerCase();
                    if (type.contains("mpegurl") || type.startsWith("video")) {
                        callback.OnAbsoluteAddress(new WebResponse(url, null));
                        return;
                    }
                    // After redirects getURL() is the final address. An unchanged url falls
                    // through to the body scan.
                    String finalUrl = connection.getURL().toString();
                    if (!finalUrl.equals(url) && getUniqueUrl(finalUrl) != null) {
                        callback.OnAbsoluteAddress(new WebResponse(finalUrl, null));
                        return;
                    }
                    StringBuilder body = new StringBuilder();
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    // The cap is checked before each read, so the body can pass 65536 chars by up
                    // to one chunk.
                    while (body.length() < 65536 && (n = in.read(buffer)) > 0) {
                        body.append(new String(buffer, 0, n, "UTF-8"));
                    }
                    in.close();
                    String found = null;
                    Matcher m = HTTP_URL.matcher(body);
                    // Stops at the first match getUniqueUrl accepts. Later matches are not tried.
                    while (found == null && m.find()) {
                        found = getUniqueUrl(m.group());
                    }
                    // found may be null: the server answered but the body held no playable
                    // address.
                    callback.OnResult(new WebResponse(found, body));
                } catch (Exception e) {
                    // Any failure, timeouts included, is reported as null in place of a
                    // WebResponse.
                    callback.OnResult(null);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * A plain substring test, not a regex. An empty rule list matches nothing.
     */
    private static boolean matches(List<String> rules, String url) {
        for (String rule : rules) {
            if (url.contains(rule)) {
                return true;
            }
        }
        return false;
    }
}
