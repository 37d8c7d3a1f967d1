package com.video.code.util;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers for the proxy: cutting request parameters out of a line and making addresses safe.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The text after the first start, up to the end; "" when start is absent.
     */
    public static String subString(String text, String start) {
        // An empty start is found at 0 and returns the whole text. For example,
        // subString("a=1&b=2", "b=") gives "2".
        int i = text.indexOf(start);
        if (i < 0) {
            return "";
        }
        return text.substring(i + start.length());
    }

    /**
     * The text between the first start and the first end after it; "" when start is absent, the
     * rest of the text when end is absent.
     */
    public static String subString(String text, String start, String end) {
        String rest = subString(text, start);
        // An empty end is found at 0 and gives "". For example, subString("x?id=5&t=1", "id=",
        // "&") gives "5".
        int i = rest.indexOf(end);
        return i < 0 ? rest : rest.substring(0, i);
    }

    /**
     * Percent-encodes Chinese characters (and other non-ASCII text) as UTF-8, leaving the rest as
     * it is, so an address that is already encoded comes back unchanged.
     */
    public static String regxChinese(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            // Advancing by charCount steps over both halves of a surrogate pair, so an emoji is
            // encoded once, as four bytes.
            i += Character.charCount(cp);
            // '%' is ASCII and is kept as it is, so existing escapes pass through unchanged.
            if (cp < 0x80) {
                sb.append((char) cp);
                continue;
            }
            // For example, "中" becomes "%E4%B8%AD". An unpaired surrogate encodes as "?" in UTF-8
            // and is written as "%3F".
            for (byte b : new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8)) {
                sb.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }
}
