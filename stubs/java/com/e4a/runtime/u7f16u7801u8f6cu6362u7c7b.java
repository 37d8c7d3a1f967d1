// Stand-in for the E4A runtime's 编码转换类 (encoding conversion) utility class.
package com.e4a.runtime;

import java.net.URLEncoder;
import java.nio.charset.Charset;

public final class u7f16u7801u8f6cu6362u7c7b {
    private u7f16u7801u8f6cu6362u7c7b() {
    }

    // Turns every escape of a backslash, 'u' and four hex digits into its character,
    // and leaves all other text as it is.
    public static String UCS2解码(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            if (text.startsWith("\\u", i) && i + 6 <= text.length() && isHex(text, i + 2, i + 6)) {
                out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isHex(String text, int from, int to) {
        for (int i = from; i < to; i++) {
            if (Character.digit(text.charAt(i), 16) == -1) {
                return false;
            }
        }
        return true;
    }

    public static String URL编码(String text, String charset) {
        return URLEncoder.encode(text, Charset.forName(charset));
    }
}
