/*
 * MP4 variant of VideoConfigure. It names its cache file urlMd5 plus .mp4 and keeps the caller's
 * header map as given, without making a copy.
 */
package com.video.code.entity;

import java.io.BufferedOutputStream;
import java.util.HashMap;

public class VideoMp4Configure extends VideoConfigure {
    HashMap<String, String> headers;
    public VideoMp4Configure(String url, BufferedOutputStream outputStream,HashMap<String, String> headers) throws Exception {
        super(url, outputStream);
        this.headers=headers;
    }
    @Override
    public String getSuffix() {
        return ".mp4";
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }
}
