// Stand-in for the E4A runtime's 加密操作 (encryption operations) utility class.
package com.e4a.runtime;

import android.util.Base64;

public final class u52a0u5bc6u64cdu4f5c {
    private u52a0u5bc6u64cdu4f5c() {
    }

    public static byte[] BASE64解码(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    // RC4解密 and Authcode解密 serve only the module's hidden text, which stays hidden: no decoder
    // is written, they give an empty text and never throw.
    public static String RC4解密(String text, String key) {
        return "";
    }

    public static String Authcode解密(String text, String key) {
        return "";
    }
}
