// Stand-in for the E4A runtime's 文本操作 (text operations) utility class.
package com.e4a.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class u6587u672cu64cdu4f5c {
    private u6587u672cu64cdu4f5c() {
    }

    // Empty pieces at the end are dropped, so "a-b-" gives two pieces.
    public static String[] 分割文本(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }

    public static String 删首尾空(String text) {
        return text.trim();
    }

    // Every text that stands between a left mark and the next right mark after it.
    public static String[] 取指定文本(String text, String left, String right) {
        List<String> found = new ArrayList<>();
        int from = 0;
        while (true) {
            int start = text.indexOf(left, from);
            if (start == -1) {
                break;
            }
            start += left.length();
            int end = text.indexOf(right, start);
            if (end == -1) {
                break;
            }
            found.add(text.substring(start, end));
            from = end + right.length();
        }
        return found.toArray(new String[0]);
    }

    // The first text between the left mark and the next right mark, "" when there is none.
    public static String 取指定文本2(String text, String left, String right) {
        int start = text.indexOf(left);
        if (start == -1) {
            return "";
        }
        start += left.length();
        int end = text.indexOf(right, start);
        return end == -1 ? "" : text.substring(start, end);
    }

    public static String 取文本左边(String text, int length) {
        return text.substring(0, Math.min(length, text.length()));
    }

    public static String 子文本替换(String text, String find, String replacement) {
        return text.replace(find, replacement);
    }

    // Positions count from 1; -1 when the text is not found.
    public static int 寻找文本(String text, String find, int start) {
        int index = text.indexOf(find, start - 1);
        return index == -1 ? -1 : index + 1;
    }
}
