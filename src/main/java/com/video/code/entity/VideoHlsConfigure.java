/*
 * Adds the HLS-specific parts of a proxy request URL to VideoConfigure. It records whether the
 * item is a segment (a suffix containing .ts), the segment index, whether the source starts with
 * https, and, for playlists, the source host and directory. getSuffix picks .ts or .m3u8 for the
 * cache name. isAvailable rejects a segment request whose index is still -1 or lower.
 */
package com.video.code.entity;

import com.video.code.util.StringUtils;

import java.io.BufferedOutputStream;

public class VideoHlsConfigure extends VideoConfigure {
    private boolean isTs;
    private Integer index=-1;
    private String host;
    private boolean isHttps;
    private String path;

    public VideoHlsConfigure(String url, BufferedOutputStream outputStream) throws Exception {
        super(url, outputStream);
        String suffix=StringUtils.subString(url , "suffix=", "&");
        isTs=suffix.contains(".ts");

        if (isTs){
            // Integer.valueOf throws NumberFormatException when the index parameter is not a
            // number, and that fails the whole construction.
            index=Integer.valueOf(StringUtils.subString(url , "&index=", "&"));
        }
        if (source.startsWith("https")){
            isHttps=true;
        }
        if (!isTs){
            host=StringUtils.subString(source , "//", "/");
            // path keeps the source up to its last '/', excluding that slash. For example, a
            // source ending 'a/b/list.m3u8' gives a path ending 'a/b'.
            path = source.substring(0, source.lastIndexOf("/"));
        }
    }

    //判断是否有效的参数
    public boolean isAvailable(){
        //如果 是ts  index必须大于-1
        return isTs==false||index>-1;
    }

    public  boolean isTs(){
        return isTs;
    }

    public Integer getIndex() {
        return index;
    }


    public String getPath() {
        return path;
    }

    public String getHost() {
        return host;
    }

    public boolean isHttps() {
        return isHttps;
    }

    @Override
    public String getSuffix() {
        return isTs?".ts" :".m3u8";
    }

    @Override
    public String toString() {
        return "VideoConfigure{" +
                "isTs=" + isTs +
                ", index=" + index +
                ", source='" + source + '\'' +
                ", urlMd5='" + urlMd5 + '\'' +
                ", xyMd5='" + xyMd5 + '\'' +
                ", host='" + host + '\'' +
                ", isHttps=" + isHttps +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
