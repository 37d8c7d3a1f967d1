/*
 * IOException for failed fetches, carrying an HTTP status, the URL, an optional original address
 * and an isTs flag. isTs is true when the URL has no '.m3u8'. HttpConnection throws it for any
 * unaccepted status and for an empty segment download, not only for 404. getMessage delegates to
 * toString so that all fields appear in logs.
 */
package com.video.code.exception;

import java.io.IOException;

public class IOException404 extends IOException {
    private int statusCode;
    private String url;
    private String originalAddress;
    private boolean isTs;

    public IOException404(int statusCode, String url) {
        super(url);
        this.statusCode = statusCode;
        this.url = url;
        this.isTs=url.contains(".m3u8")==false;
    }

    public IOException404(int statusCode, String url, String originalAddress ) {
        this.statusCode = statusCode;
        this.url = url;
        this.originalAddress = originalAddress;
        this.isTs=url.contains(".m3u8")==false;
    }

    /**
     * Message-only form used for caching failures; statusCode stays 0 and isTs stays false.
     */
    public IOException404(String s) {
        super(s);
    }

    public boolean isTs() {
        return isTs;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getMessage() {
        // No recursion here, because toString takes the text from super.getMessage().
        return toString();
    }

    @Override
    public String toString() {
        return "IOException404{" +
                "message='" + super.getMessage() + '\'' +
                ", statusCode=" + statusCode +
                ", url='" + url + '\'' +
                ", originalAddress='" + originalAddress + '\'' +
                ", isTs=" + isTs +
                '}';
    }
}
