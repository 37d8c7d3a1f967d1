/*
 * Value holder for a probe result: a URL, a StringBuilder of content and an optional header map.
 * The two-argument constructor leaves protocol null until setProtocol is called.
 */
package com.calnero.play.web;

import java.util.Map;

public class WebResponse {
    private String url;
    private StringBuilder builder;
    private Map<String,String> protocol;

    public WebResponse(String url, StringBuilder builder) {
        this.url = url;
        this.builder = builder;
    }
    public WebResponse(String url, StringBuilder builder,Map<String,String> protocol) {
        this.url = url;
        this.builder = builder;
        this.protocol = protocol;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored builder itself, so callers share it.
     */
    public StringBuilder getBuilder() {
        return builder;
    }
    public void setProtocol(Map<String, String> protocol) {
        this.protocol = protocol;
    }

    public Map<String, String> getProtocol() {
        return protocol;
    }
}
