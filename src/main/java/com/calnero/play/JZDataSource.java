/*
 * Describes one playable item: an ordered map of labelled URLs, the position of the entry to play,
 * a title, request headers, a subtitle, and flags for looping, the local proxy and live streams.
 * Entries are addressed by position, so lookups walk the LinkedHashMap in insertion order. The
 * current URL's md5 is computed on first use and cached. Subtitle changes can be pushed to a
 * listener through UpSubtitle.
 */
package com.calnero.play;

import com.video.code.util.Md5Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class JZDataSource {
    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";
    public static final String UA_PC = "Mozilla/5.0 (Windows NT 5.1) AppleWebKit/537.36 (KHTML, like Gecko) Maxthon/%s Chrome/30.0.1551.0 Safari/537.36";
    public static final String UA_ANDROID = "Mozilla/5.0 (Linux; Android 10; Redmi K20 Pro Build/QKQ1.190825.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.101 Mobile Safari/537.36";
    public static boolean IS_PC = false;

    /**
     * Static, so every instance shares this one list.
     */
    public static List<IjkOption> IJK_OPTIONS = new ArrayList<>();
    public LinkedHashMap urlsMap = new LinkedHashMap();
    public int currentUrlIndex;
    public boolean looping;
    public String title = "";
    public boolean mLocalProxyEnable;
    public HashMap<String, String> headerMap;
    public boolean liveStreaming;

    private String xyMd5 = null;

    public JZDataSource(LinkedHashMap linkedHashMap, String title, boolean mLocalProxyEnable, HashMap<String, String> headMap, boolean liveStreaming) {
        this(linkedHashMap, title, mLocalProxyEnable, 0, headMap, liveStreaming);
    }

    /**
     * currentUrlIndex selects a URL entry.
     */
    public JZDataSource(LinkedHashMap linkedHashMap, String title, boolean mLocalProxyEnable, int currentUrlIndex, HashMap<String, String> headMap, boolean liveStreaming) {
        // Copies the entries into this instance's own map, so later changes to the caller's map
        // don't reach it; headMap is kept by reference.
        urlsMap.clear();
        urlsMap.putAll(linkedHashMap);
        this.title = title;
        this.currentUrlIndex = currentUrlIndex;
        this.mLocalProxyEnable = mLocalProxyEnable;
        this.headerMap = headMap;
        this.liveStreaming = liveStreaming;
    }

    public JZDataSource(String url, String title, boolean mLocalProxyEnable, HashMap<String, String> headMap, boolean liveStreaming) {
        // The single URL is stored under URL_KEY_DEFAULT, so index 0 resolves to it.
        urlsMap.put(URL_KEY_DEFAULT, url);
        this.title = title;
        this.currentUrlIndex = 0;
        this.headerMap = headMap;
        this.mLocalProxyEnable = mLocalProxyEnable;
        this.liveStreaming = liveStreaming;
    }

    /**
     * currentUrlIndex is left unchanged, so after release every position lookup returns null.
     */
    public void release() {
        urlsMap.clear();
        title = "";
    }

    /**
     * The URL map is copied but headerMap is shared, and neither the upSubtitle listener nor the
     * cached md5 is carried over.
     */
    public JZDataSource cloneMe() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.putAll(urlsMap);
        JZDataSource jzDataSource = new JZDataSource(linkedHashMap, title, mLocalProxyEnable, currentUrlIndex, headerMap, liveStreaming);
        jzDataSource.setSubtitle(getSubtitle());
        return jzDataSource;
    }


    private String subtitle = null;
    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }

    public UpPlugInSubtitle upSubtitle;
    /**
     * Unlike setSubtitle, this also notifies the listener when one is set.
     */
    public void UpSubtitle(String subtitle){
        this.subtitle = subtitle;
        if (upSubtitle != null) upSubtitle.OnSubtitle(subtitle);
    }

    public void setUpSubtitle(UpPlugInSubtitle upSubtitle) {
        this.upSubtitle = upSubtitle;
    }

    interface UpPlugInSubtitle{
        void OnSubtitle(String url);
    }

    public String getSubtitle(){
        return subtitle;
    }

    public String getCurrentUrl() {
        String currentUrl = (String) getValueFromLinkedMap(currentUrlIndex);
        // computes and caches the md5 of the url
        getXyMd5();
        return currentUrl;
    }

    public String getXyMd5() {
        // Computed once from the current entry with "&sytype=.m3u8" removed, then cached, so a
        // later change to currentUrlIndex does not recompute it. A missing entry makes replace
        // throw NullPointerException.
        if (xyMd5 == null || "".equals(xyMd5)) {
            xyMd5 = Md5Util.strToMD5(((String)getValueFromLinkedMap(currentUrlIndex)).replace("&sytype=.m3u8", ""));
        }
        return xyMd5;
    }

    public String getCurrentKey() {
        return getKeyFromDataSource(currentUrlIndex);
    }

    /**
     * Returns the current entry's value: the address that plays.
     */
    public String getCurrentValue() {
        return (String) getValueFromLinkedMap(currentUrlIndex);
    }

    /**
     * Walks keys in insertion order. For {"sd": a, "hd": b}, index 1 gives "hd", and a negative or
     * too-large index gives null.
     */
    public String getKeyFromDataSource(int index) {
        int currentIndex = 0;
        for (Object key : urlsMap.keySet()) {
            if (currentIndex == index) {
                return key.toString();
            }
            currentIndex++;
        }
        return null;
    }

    public Object getValueFromLinkedMap(int index) {
        int currentIndex = 0;
        for (Object key : urlsMap.keySet()) {
            if (currentIndex == index) {
                return urlsMap.get(key);
            }
            currentIndex++;
        }
        return null;
    }

    /**
     * Matches against the values, which are the URLs, not the keys.
     */
    public boolean containsTheUrl(Object url) {
        if (url != null) {
            return urlsMap.containsValue(url);
        }
        return false;
    }

}
