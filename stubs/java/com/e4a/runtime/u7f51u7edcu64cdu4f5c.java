// Stand-in for the E4A runtime's 网络操作 (network operations) utility class.
package com.e4a.runtime;

import org.json.JSONException;
import org.json.JSONObject;

public final class u7f51u7edcu64cdu4f5c {
    // Header lines ("Name: value", one a line) that every later 多线程 request carries.
    private static volatile String extraHeaders = "";

    private u7f51u7edcu64cdu4f5c() {
    }

    public static void 置附加协议头(String headers) {
        extraHeaders = headers;
    }

    public static String 取附加协议头() {
        return extraHeaders;
    }

    // Mode 1 reads a top-level key; mode 2 reads the key inside the object named parent. A value
    // that is not a string comes back as its JSON text; "" when the text or the key is missing.
    public static String JSON解析(String json, String parent, String key, int mode) {
        try {
            JSONObject object = new JSONObject(json);
            if (mode == 2) {
                object = object.getJSONObject(parent);
            }
            Object value = object.opt(key);
            return value == null || value == JSONObject.NULL ? "" : value.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
