/*
 * IOException carrying an HTTP status, the requested URL and optionally an original address;
 * HttpConnection throws it when the source answers 403. isTs is set to true whenever the URL lacks
 * '.m3u8'. getMessage returns toString, so logs show every field.
 */
package com.video.code.exception;

import java.io.IOException;

public class IOException403 extends IOException {
    private int statusCode;
    private String url;
    private String originalAddress;
    private boolean isTs;

    public IOException403(int statusCode, String url) {
        super(url);
        this.statusCode = statusCode;
        this.url = url;
        this.isTs=url.contains(".m3u8")==false;
    }

    public IOException403(int statusCode, String url, String originalAddress ) {
        // This constructor gives the superclass no message, so the message shown by toString is
        // null.
        this.statusCode = statusCode;
        this.url = url;
        this.originalAddress = originalAddress;
        this.isTs=url.contains(".m3u8")==false;
    }

    public IOException403(String s) {
        // Only the message is set here; statusCode stays 0, url stays null and isTs stays false.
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
        // toString reads super.getMessage() rather than getMessage(), which keeps this override
        // from recursing.
        return toString();
    }

    @Override
    public String toString() {
        return "IOException403{" +
                "message='" + super.getMessage() + '\'' +
                ", statusCode=" + statusCode +
                ", url='" + url + '\'' +
                ", originalAddress='" + originalAddress + '\'' +
                ", isTs=" + isTs +
                '}';
    }
}
