/*
 * Parses an incoming client request read from a socket and builds the matching video
 * configuration, and provides static helpers that build and resolve the local proxy URLs. The
 * constructor reads the request line and headers up to the first blank line. A target containing
 * suffix=.m3u8 or suffix=.ts becomes a VideoHlsConfigure, and suffix=.mp4 becomes a
 * VideoMp4Configure. Playlist headers go into a static map keyed by xy, so later segment requests
 * for the same source can look them up through getHeaders. Proxy URLs always take the form
 * /api?suffix=...&xy=md5&source=base64, and getKeyUrl resolves playlist entries against the host
 * and path of the parsed HLS configuration.
 */
package com.video.code.http;

import com.video.code.entity.VideoConfigure;
import com.video.code.entity.VideoHlsConfigure;
import com.video.code.entity.VideoMp4Configure;
import com.video.code.http.cach.HttpCach;
import com.video.code.serve.VideoServer;
import com.video.code.util.Base64Util;
import com.video.code.util.Md5Util;
import com.video.code.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>key 指的是 url源, 和 url源 加密后的key都有可能 一并用key指代</p>
 * <p>xy = md5(url源)</p>
 * <p>source = Base64(url源)</p>
 * <p>拼接在客户端的url格式公式:</p>
 * <p>url源 : /118/index.m3u8</p>
 * <p>url客户端 : /api?suffix=.m3u8&xy="+ md5 +"&source=" + base64</p>
 * <p>url客户端 : /api?suffix=.ts&index=0&xy="+ md5 +"&source=" + base64</p>
 */
public class HttpRequest implements Cloneable{
    /**
     * Stays null when the request target contains none of the suffixes .m3u8, .ts or .mp4. In that
     * case getKeyUrl throws ClassCastException, because instanceof is false for null.
     */
    private VideoConfigure videoConfigure;

    /** 这里用来临时存放连接请求头的 */
    private static Map<String,HashMap<String,String>> HEADERS_MAP = new HashMap<>();

    /**
     * <p>1.客户端获取连接对象</p>
     * <p>2.服务器返回连接对象</p>
     */
    public HttpRequest(BufferedReader br,BufferedOutputStream os) throws Exception{
        String line = null;
        String request = null;
        HashMap<String, String> headerMap = new HashMap<>();
        // The loop ends at the first line of length 0 or 1, which is the blank line that closes
        // the HTTP header block (a lone "\r" counts as well).
        while ((line = br.readLine()).length()>1){
            if(StringUtils.isEmpty(line))continue;
            // Host lines naming the local proxy address are dropped, so they never end up in the
            // stored headers.
            if(line.startsWith("Host:") && line.contains("127.0.0.1")){
                // 本地代理的Host头不处理
            }else if(line.startsWith("GET")){
                // For "GET /api?suffix=.m3u8&xy=ab&source=Y2Q= HTTP/1.1" this leaves
                // "/api?suffix=.m3u8&xy=ab&source=Y2Q=" after the trim.
                request = StringUtils.subString(line,"GET","HTTP/1");
                request = request.trim();
            }else if((request.contains("suffix=.m3u8") || request.contains("suffix=.mp4"))  && line.contains(":")){
                //客户端连接过来时从请求行之后的各行中提取请求头
                String headersKey = line.substring(0,line.indexOf(":")).trim();
                String headersVal = line.substring(line.indexOf(":")+1).trim();
                //获取header数据
                if(StringUtils.isEmpty(headersKey) || StringUtils.isEmpty(headersVal))continue;
                headerMap.put(headersKey,headersVal);
            }
        }
        // Segment requests also parse as HLS, but only playlist requests store headers. Segments
        // then reuse the playlist's headers through the shared xy key.
        if(request.contains("suffix=.m3u8") || request.contains("suffix=.ts")){
            //连接配置信息
            VideoHlsConfigure hlsConfigure = new VideoHlsConfigure(request,os);
            if(!hlsConfigure.isTs())
                // 这里存的是 url md5 ,如果是 ts文件则不存在
                HEADERS_MAP.put(hlsConfigure.getXyMd5(), headerMap);
            videoConfigure = hlsConfigure;
        }else if(request.contains("suffix=.mp4")){
            videoConfigure = new VideoMp4Configure(request, os, headerMap);
        }
    }

    /**
     * <p>获取最终代理过的地址</p>
     * <p>格式:</p>
     * <P>"http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.m3u8&xy="+md5+"&source=" + base64Url</P>
     * @param url
     * @return
     */
    public static String getProxyUrl(String url){
        // The agent and server are started before curPort is read, so the returned URL carries the
        // port actually in use.
        HttpConnection.startTheAgent();
        VideoServer.init();
        // xy is the md5 of the raw URL and source is the base64 of its bytes. The suffix is always
        // .m3u8.
        return "http://127.0.0.1:" + VideoServer.curPort + "/api?suffix=.m3u8&xy="+Md5Util.strToMD5(url)+"&source=" + Base64Util.encode(url.getBytes());
    }



    /**
     * <p>获取最终代理过的地址的非M3U8格式的</p>
     * <p>该方法会初始化代理资源</p>
     * @param url
     * @return
     */
    public static String getNonM3U8ProxyUrl(String url){
        try {
            //初始化这个静态变量
            VideoServer.init();
            return VideoServer.newProxy().getProxyUrl(url);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return url;
    }



    /**
     * <p>获取连接请求头</p>
     * <p>
     * 注: 这里连接头处理的不得体,连接也会起到缓存作用,直接获取就会出现值没有的情况<br>
     * 所以这里的请求头并不一定完整,如上方法得到的代理连接不进客户端请求过来一般不用这个方法</p>
     * @return
     * @param xy 是url的md5
     */
    public static HashMap<String, String> getHeaders(String xy) {
        // Returns null when no playlist request with this xy has been parsed yet.
        return HEADERS_MAP.get(xy);
    }


    /**
     * <p>视频配置不能做成静态,不然全局只有一个,多任务操作就不行</p>
     * @param url
     * @throws Exception
     */
    public static VideoHlsConfigure parseUrl(String url) throws Exception {
        // The null output stream means the result is only used to read the fields parsed from the
        // URL.
        return new VideoHlsConfigure(url,null);
    }

    /**
     * <p>过滤请求头中的source</p>
     * @return
     */
    public static String parseSource(String request){
        String source = StringUtils.subString(request, "&source=");
        source = source.trim();
        // When nothing follows "&source=", the whole request string is returned unchanged.
        if (StringUtils.isEmpty(source))return request;
        return source;
    }

    /**
     * <p>获取本地代理ts相对路径</p>
     * @param url 源M3U8连接
     * @param index ts索引  如果是M3U8文件则写null
     * @param xy 视频源的md5值
     * @return
     */
    public static String getProxyRelativePath(String url,String suffix,Integer index,String xy){
        String base64Url = Base64Util.encode(url.getBytes());
        // For suffix ".ts" and index 0 this gives "/api?suffix=.ts&index=0&xy=..&source=..". A
        // null index drops the index parameter, as for playlists.
        return "/api?suffix="+suffix + (index==null? "" : ("&index="+index)) + "&xy="+xy+"&source=" + base64Url;
    }

    /**
     * <p>获取本地代理服务器绝对路径</p>
     * @param url 源M3U8连接
     * @param index ts索引  如果是M3U8文件则写null
     * @param xy 视频源的md5值
     * @return
     */
    public static String getAbsolutePath(String url,String suffix,Integer index,String xy){
        String base64Url = Base64Util.encode(url.getBytes());
        // Same layout as getProxyRelativePath with the local host and curPort added in front, so
        // VideoServer must already be initialised.
        return "http://127.0.0.1:" + VideoServer.curPort + "/api?suffix="+suffix + (index==null? "" : ("&index="+index)) + "&xy="+xy+"&source=" + base64Url;
    }

    public VideoConfigure getVideoConfigure() {
        return videoConfigure;
    }

    public static File getCach(String url) throws Exception {
        // Only proxy URLs that carry a source and parse as a segment map to a cache File. The file
        // is returned without checking that it exists.
        if (url.contains("&source")){
            VideoHlsConfigure configure = new VideoHlsConfigure(url,null);
            if (configure.isTs())return HttpCach.getFile(configure.getFileName());
        }
        return null;
    }



    /**
     * <p>获取Key的源URL</p>
     * @param key
     * @return
     */
    public String getKeyUrl(String key){
        if (!(videoConfigure instanceof VideoHlsConfigure))throw new ClassCastException("不可以把MP4配置转换成M3U8");
        VideoHlsConfigure hlsConfigure = (VideoHlsConfigure) videoConfigure;
        if(key.trim().startsWith("http")){
            return key.trim();
        }else if(key.trim().startsWith("//")){
            return (hlsConfigure.isHttps() ? "https:" :"http:") + key.trim();
        }else if(key.trim().startsWith("/")){
            return (hlsConfigure.isHttps() ? "https://" :"http://") + hlsConfigure.getHost() + key.trim();
        }else{
            return hlsConfigure.getPath()+"/"+key.trim();
        }
    }

    /**
     * <p>通过ts的相对地址和相关m3u8配置得到ts下载的连接</p>
     * <p>
     * 例:
     * </p>
     * <p>
     * 相对地址:
     * /api?suffix=.ts&index=0&xy="+ md5 +"&source=" + base64
     * </p>
     * <p>
     * url源 : /118/index.m3u8 <br>
     * url客户端 : /api?suffix=.m3u8&xy="+ md5 +"&source=" + base64
     * </p>
     * 这里的url代表着ts的相对地址 所以使用getKeyUrl(key)做出还原后的url当作是m3u8返回<br>
     * <p>那么通过上述实例可得到ts的源地址 : /118/index+上述ts引用相对地址最后一位的index的ts.ts
     * </p>
     * @param key
     * @return
     */
    public String getTsUrl(String key){
        // Segment entries are resolved by the same rules as keys.
        return getKeyUrl(key);
    }

    /**
     * <p>最好保证url格式完整,不然可能会出问题</p>
     * <p>目前必须拼接服务器IP和端口</p>
     * @param key
     * @return
     */
    public String getM3U8Url(String key){
        return getKeyUrl(key);
    }

    /**
     * <p>判断是否是Url,是否是注释</p>
     * @param line
     * @return
     */
    public static boolean isUrl(String line){
        if(line.trim().startsWith("http"))return true;
        if(line.trim().startsWith("/"))return true;
        // Only lines starting with "#" count as non-URLs, so a blank line also returns true.
        return !line.trim().startsWith("#");
    }

}
