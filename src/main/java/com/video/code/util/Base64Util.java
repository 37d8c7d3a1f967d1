package com.video.code.util;

import android.util.Base64;

/**
 * Standard Base64 with padding, encoded on one line so it fits a URL query and a playlist line.
 */
public class Base64Util {

    public static String encode(byte[] b) {
        // NO_WRAP leaves out the line breaks that DEFAULT inserts every 76 characters.
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
