/*
 * Uses Gson through reflection, so this class loads even when the Gson library is missing. The
 * static block looks up and builds one Gson instance; if that fails, GSON stays null and both
 * methods fall back.
 */
package com.calnero.json;

import com.calnero.util.Log_e4a;

import org.json.JSONObject;

public final class ApiJSONUtil {

    private static Class GSON_CLASS;

    private static Object GSON;

    static {
        try {
            GSON_CLASS = Class.forName("com.google.gson.Gson");
            GSON = GSON_CLASS.getConstructor().newInstance();
        } catch (Exception e) {
            Log_e4a.d(ApiJSONUtil.class.getName(), "com.google.gson.Gson不存在!如果你想在调试中了解更多打印信息,你需要引入下依赖");
        }
    }

    public static <T> Object fromJson(String json, Class<T> clazz) throws Exception {
        if (GSON != null) {
            // The method is looked up again on every call, and any exception from Gson is passed
            // on to the caller.
            return GSON_CLASS.getDeclaredMethod("fromJson", String.class, Class.class).invoke(GSON, json, clazz);
        }
        return null;
    }


    public static String toJson(Object object) throws Exception {
        if (object == null || GSON == null) {
            // A null object and a missing Gson both give the empty JSON object string "{}".
            return new JSONObject().toString();
        }
        return (String) GSON_CLASS.getDeclaredMethod("toJson", Object.class).invoke(GSON, object);
    }

}
