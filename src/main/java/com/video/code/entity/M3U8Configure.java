/*
 * Holds a playlist attribute line (chunk) and an optional URL, and parses the BANDWIDTH number out
 * of the chunk while it is constructed. The chunk is upper-cased before matching, so
 * 'bandwidth=800000' is also read as 800000.
 */
package com.video.code.entity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3U8Configure {
    private final static String regex = "BANDWIDTH=(\\d{1,})";
    private String chunk;
    private String url;
    private long bandwidth;
    public M3U8Configure(String chunk, String url) {
        String m = getMatcher(regex, chunk.toUpperCase());
        this.chunk = chunk;
        this.url = url;
        // Long.valueOf throws NumberFormatException when the chunk has no BANDWIDTH value, because
        // getMatcher then returns its initial value unchanged.
        bandwidth = Long.valueOf(m);
    }
    public M3U8Configure(String chunk) {
        this.chunk = chunk;
        String m = getMatcher(regex, chunk.toUpperCase());
        bandwidth = Long.valueOf(m);
    }

    private String getMatcher(String regex, String text) {
        String t="";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(text);
        // Every match is visited and the last one wins, so
        // 'BANDWIDTH=800000,AVERAGE-BANDWIDTH=600000' yields 600000: AVERAGE-BANDWIDTH also
        // contains the pattern.
        while (m.find()) {
            t=m.group(1);
        }
        return t;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getBandwidth() {
        return bandwidth;
    }

    public String getChunk() {
        return chunk;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return chunk+"\n"+url;
    }
}
