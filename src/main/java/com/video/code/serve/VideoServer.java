/*
 * Runs a local HTTP proxy for HLS as an Android service: it binds a loopback ServerSocket on a
 * random port, and an accept thread hands each connection to a cached thread pool as a
 * ProxyHandler. A playlist request is fetched through HttpConnection and rewritten, either to its
 * highest-bandwidth variant or to proxy segment URLs numbered from a running counter, each number
 * mapped to its source URL in TS_MAP. A segment request is served by a shared HttpTsRun found by
 * the MD5 of its URL, and a thread then preloads the following segments. init must run before the
 * first media playlist, since the counter lives under key -1 in TS_MAP.
 */
package com.video.code.serve;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.calnero.util.Log_e4a;
import com.video.code.entity.M3U8Configure;
import com.video.code.entity.VideoHlsConfigure;
import com.video.code.exception.IOException404;
import com.video.code.http.HttpConnection;
import com.video.code.http.HttpProgressCallback;
import com.video.code.http.HttpRequest;
import com.video.code.http.HttpTsRun;
import com.video.code.http.cach.HttpCach;
import com.video.code.util.Md5Util;
import com.video.code.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoServer extends Service {
    private static HttpProxyCacheServer proxy;

    /**
     * Port in 10000..65534, drawn by refreshPort before each bind attempt.
     */
    public static int curPort;
    /**
     * Keeps the accept loop running; set true once a bind succeeds and false when it fails.
     */
    private static boolean STATE;
    private static boolean STARTED_SUCCESSFULLY;
    private static ServerSocket serverSocket;
    private static ExecutorService threadPool;
    private static Context mContext;
    private static HttpProgressCallback httpProgressCallback;
    // Both maps are shared by the handler and preload threads; getTs holds httpTsRunMap's own
    // lock.
    private static Map<String, HttpTsRun> httpTsRunMap = Collections.synchronizedMap(new HashMap<String, HttpTsRun>());
    /**
     * Maps a segment index to its absolute source URL; key -1 holds the next index to hand out as
     * a decimal string, so sizes taken from this map count one more than the segments.
     */
    private static Map<Integer, String> TS_MAP = Collections.synchronizedMap(new LinkedHashMap<Integer, String>());
    /**
     * Index of the segment the client last asked for; the preload thread re-reads it on each step.
     */
    private static int currentIndex = 0;
    /**
     * Id of the last media playlist parsed; passed to each HttpTsRun created afterwards.
     */
    private static String xyMd5 = null;
    /**
     * Counts failed non-segment requests; reset to 0 when a media playlist parses.
     */
    private static int errorCount = 0;
    /**
     * With 12, the agent is destroyed on the 13th such failure, since the test is errorCount >
     * errorMaxCount.
     */
    public static int errorMaxCount = 12;

    /**
     * Newline-separated cache file names, MD5 of the segment URL plus .ts, recorded for live
     * streams with each name listed once.
     */
    private static StringBuilder tsIndex = new StringBuilder();

    public static Context getmContext() {
        return mContext;
    }

    private void refreshPort() {
        Random random = new Random();
        int port = 0;
        // Redraws until the value reaches 10000, so the port lies in 10000..65534.
        while (port < 10000) {
            port = random.nextInt(65535);
        }
        curPort = port;
    }

    public static HttpProgressCallback getHttpProgressCallback() {
        return httpProgressCallback;
    }

    public static void setHttpProgressCallback(HttpProgressCallback httpProgressCallback) {
        VideoServer.httpProgressCallback = httpProgressCallback;
    }

    public static synchronized boolean isStartedSuccessfully() {
        return STARTED_SUCCESSFULLY;
    }

    /**
     * Puts the counter entry -1 at "0"; sendGetM3U8 parses it as the next segment index.
     */
    public static void init() {
        httpTsRunMap.clear();
        TS_MAP.clear();
        TS_MAP.put(-1, "0");
        errorCount = 0;
        tsIndex = new StringBuilder();
    }

    public static void setTsIndex(StringBuilder tsIndex) {
        VideoServer.tsIndex = tsIndex;
    }

    public static StringBuilder getTsIndex() {
        return tsIndex;
    }

    /**
     * 初始化流量服务
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化状态
        STARTED_SUCCESSFULLY = true;
        // 启动
        startup();
        Log.i("友情提示", "经常使用代理模式播放视频别忘了定期清理下缓存!具体方法请查阅类库注释" + curPort);
        // mContext is set only after startup returns, so newProxy and getmContext see null until
        // then.
        mContext = this;
    }

    public synchronized static HttpProxyCacheServer newProxy() {
        if (proxy == null) {
            // Built once and reused; its cache lives in the same HttpCach.PATH directory.
            proxy = new HttpProxyCacheServer.Builder(mContext).cacheDirectory(new File(HttpCach.PATH)).build();
        }

        return proxy;
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 启动
     */
    public void startup() {
        // A bound socket means the proxy is already running, so a second call keeps the old port.
        if (serverSocket != null) {
            return;
        }
        // 启动前重置端口
        refreshPort();
        try {
            // Bound to loopback only, so only the device itself can connect; backlog 0 lets the
            // platform use its default queue length.
            serverSocket = new ServerSocket(curPort, 0, InetAddress.getLoopbackAddress());
            // Timeout 0 makes accept block indefinitely instead of throwing on timeouts.
            serverSocket.setSoTimeout(0);
            threadPool = Executors.newCachedThreadPool();
            STATE = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log_e4a.d("代理服务", "启动成功 端口:" + curPort + "!作者QQ:100000000");
                    while (STATE) {
                        Socket socket = null;
                        try {
                            socket = serverSocket.accept();
                            if (socket != null) {
                                // Each connection gets a pooled thread; IOExceptions from accept
                                // are ignored and the loop goes on while STATE is true.
                                threadPool.submit(new ProxyHandler(socket));
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            serverSocket = null;
            STATE = false;
            // A failed bind, such as on a port already in use, resets the state and retries with a
            // freshly drawn port.
            startup();
        }
    }

    private class ProxyHandler implements Runnable {
        /** 访问者socket */
        private Socket realClientSocket;

        ProxyHandler(Socket socket) {
            this.realClientSocket = socket;
        }

        @Override
        public void run() {
            try {
                BufferedOutputStream outputStream = new BufferedOutputStream(this.realClientSocket.getOutputStream());
                // 获取请求流
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(realClientSocket.getInputStream()));
                // 获取请求参数
                HttpRequest httpRequest = new HttpRequest(bufferedReader, outputStream);
                downloadData(httpRequest);
            } catch (IOException404 e) {
                // Only playlist errors count toward errorMaxCount; segment 404s are logged but
                // never disable the agent.
                if (!e.isTs()) {
                    errorCount++;
                    if (errorCount > errorMaxCount) {
                        HttpConnection.destroyTheAgent();
                        Log_e4a.d("代理服务", "代理异常!已经停用了代理");
                        return;
                    }
                }
                Log_e4a.d("代理服务", "代理异常" + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log_e4a.d("代理服务", "代理异常" + e.getMessage());
            }
        }
    }

    public static void preloadingTs(Integer index) {
        // Preloading stops at 15 on HttpTsRun's shared counter, below the 20 at which
        // downloadDataM3U8 drops segment requests, leaving room for requests from the client.
        if (HttpTsRun.sRequestCountAtomic.get() < 15) {
            try {
                // 每一个tskey都是唯一的，请自行替换生成方式但请注意这个规则
                String tsUrl = TS_MAP.get(index);
                if (tsUrl != null) {
                    // getTs returns the existing run for a URL already seen, and only runs whose
                    // isState is false are submitted, so an index is not queued twice while that
                    // holds.
                    HttpTsRun httpTsRun = getTs(tsUrl, index);
                    if (!httpTsRun.isState()) {
                        threadPool.submit(httpTsRun);
                    }
                }

            } catch (NullPointerException e) {
                // Any NullPointerException, such as from threadPool before startup, comes out with
                // a fixed message.
                throw new NullPointerException("找不到切片配置");
            }
        }
    }

    private static HttpTsRun getTs(String url, Integer index) {
        // Locking the synchronized map's own monitor makes lookup and insert one step, so two
        // threads asking for the same URL share one HttpTsRun; the index only counts when the run
        // is created.
        synchronized (httpTsRunMap) {
            // 生成缓存key
            String key = Md5Util.strToMD5(url);
            HttpTsRun httpTsRun = httpTsRunMap.get(key);
            if (httpTsRun == null) {
                // The file name MD5(url).ts is the same name sendGetM3U8 records in tsIndex for
                // that URL.
                httpTsRun = new HttpTsRun(xyMd5, url, key + ".ts", index);
                httpTsRunMap.put(key, httpTsRun);
            }
            return httpTsRun;
        }
    }

    public static int getTsCount() {
        if (TS_MAP == null) {
            return 0;
        }
        // Includes the -1 counter entry, so after init this returns 1.
        return TS_MAP.size();
    }

    private void downloadData(HttpRequest httpRequest) throws Exception {
        // Requests whose configuration is not HLS get no response here.
        if (httpRequest.getVideoConfigure() instanceof VideoHlsConfigure) {
            downloadDataM3U8(httpRequest);
        }

    }

    private void downloadDataM3U8(HttpRequest httpRequest) throws Exception {
        VideoHlsConfigure videoConfigure = (VideoHlsConfigure) httpRequest.getVideoConfigure();
        // 判断视频源是否有效
        if (!videoConfigure.isAvailable()) {
            throw new Exception("视频源无效!");
        }
        // 判断是不是切片数据
        if (!videoConfigure.isTs()) {
            try {
                sendGetM3U8(httpRequest);
            } catch (IOException404 e) {
                // A 404 only closes the stream; any other failure also deletes the cached file
                // named by the configuration.
                videoConfigure.close();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                videoConfigure.close();
                HttpCach.deleteCach(videoConfigure.getFileName());
                throw e;
            } finally {
                if (httpProgressCallback != null) {
                    // Runs on success and failure alike, reporting TS_MAP.size(), which includes
                    // the -1 counter entry.
                    httpProgressCallback.OnParsingIsComplete(videoConfigure.getXyMd5(), TS_MAP.size());
                }
            }

        } else {
            // At 20 or more on the shared counter, the connection is closed without any response.
            if (HttpTsRun.sRequestCountAtomic.get() < 20) {
                sendGetTs(httpRequest);
            } else {
                Log_e4a.d("丢弃连接", "丢弃");
                httpRequest.getVideoConfigure().close();
            }

        }
    }

    private void sendGetTs(HttpRequest httpRequest) throws Exception {
        if (httpTsRunMap == null || TS_MAP == null) {
            throw new Exception("找不到切片配置");
        }
        VideoHlsConfigure videoConfigure = (VideoHlsConfigure) httpRequest.getVideoConfigure();
        // Moves the preload window before the segment is served; a later request can move it again
        // while the preload thread below runs.
        currentIndex = videoConfigure.getIndex();
        // 获取切片
        HttpTsRun httpTsRun = getTs(videoConfigure.getSource(), videoConfigure.getIndex());
        httpTsRun.setOutputStream(videoConfigure.getOutputStream());
        httpTsRun.nonThreaded(false);

        new Thread() {
            @Override
            public void run() {
                // Preloads indexes currentIndex + 1 through + 19, re-reading currentIndex on each
                // step, and stops once HttpConnection reports it is no longer started.
                for (int x = 1; x < 20; x++) {
                    if (!HttpConnection.isStartup()) {
                        return;
                    }
                    preloadingTs(currentIndex + x);
                }
            }
        }.start();

    }

    private String getTsKey(HttpRequest httpRequest, String key) {
        // Rewrites the URI attribute of an #EXT-X-MAP or #EXT-X-KEY line through getTsUrl, e.g.
        // URI="key.bin" becomes whatever getTsUrl("key.bin") returns; other lines pass unchanged.
        // MAP is matched on the raw line, KEY on the trimmed one.
        if ((key.startsWith("#EXT-X-MAP") || key.trim().startsWith("#EXT-X-KEY")) && key.contains("URI=\"")) {
            String uriKey = StringUtils.subString(key, "URI=\"", "\"").trim();
            return key.replace(uriKey, httpRequest.getTsUrl(uriKey));
        }
        return key;
    }

    private void sendGetM3U8(HttpRequest httpRequest) throws Exception {
        // Replaces the shared counter with a fresh zero, so the 15 and 20 limits count from this
        // playlist on.
        HttpTsRun.sRequestCountAtomic = new AtomicInteger(0);
        // 本地加载索引在如果是直播这里是可以循环执行的
        Log_e4a.d("切片检测", httpRequest.getVideoConfigure().toString());
        VideoHlsConfigure videoConfigure = (VideoHlsConfigure) httpRequest.getVideoConfigure();

        // 用来比较所储存m3u8对象大小的比较器
        Comparator<M3U8Configure> comparator = new Comparator<M3U8Configure>() {
            // Never returns 0, so the TreeSet keeps variants of equal bandwidth too; its first
            // element has the highest bandwidth.
            public int compare(M3U8Configure m3u8Configure1, M3U8Configure m3u8Configure2) {
                // 按带宽进行降序排列
                return m3u8Configure1.getBandwidth() > m3u8Configure2.getBandwidth() ? -1 : 1;
            }
        };
        // 带宽最大的m3u8怎么式优先排序
        Set<M3U8Configure> set = new TreeSet<M3U8Configure>(comparator);
        FileInputStream inputStream = new FileInputStream(HttpConnection.getM3U8(httpRequest));
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        String chunkUrl = null;
        int count = 0;
        List<String> tsKeyList = new ArrayList<String>();
        // 是否有多级索引
        boolean m3u8Mult = false;
        M3U8Configure m3u8Configure = null;
        // Blank lines are skipped and not counted. After the first #EXT-X-STREAM-INF line, the
        // rest of the file is read as a master playlist and each URL line completes the last
        // variant tag; earlier lines, and URLs before any tag, go to tsKeyList.
        while ((chunkUrl = reader.readLine()) != null) {
            if ("".equals(chunkUrl.trim())) {
                continue;
            }
            count++;

            // 换取真实地址,故名思意，这里可以替换为自己的加密逻辑
            chunkUrl = getTsKey(httpRequest, chunkUrl);

            if (chunkUrl.contains("#EXT-X-STREAM-INF")) {
                m3u8Mult = true;
            }

            if (m3u8Mult) {
                if (chunkUrl.contains("#EXT-X-STREAM-INF")) {
                    m3u8Configure = new M3U8Configure(chunkUrl.trim());
                } else {
                    if (HttpRequest.isUrl(chunkUrl)) {
                        if (m3u8Configure != null) {
                            m3u8Configure.setUrl(httpRequest.getM3U8Url(chunkUrl));
                            set.add(m3u8Configure);
                        } else {
                            tsKeyList.add(chunkUrl);
                        }

                    } else {

                        tsKeyList.add(chunkUrl);
                    }

                }

            } else {
                tsKeyList.add(chunkUrl);
            }

        }
        reader.close();

        // Fewer than two non-blank lines is rejected as not a playlist.
        if (count < 2) {
            videoConfigure.close();
            throw new Exception("不是有效源");
        }

        if (set.size() > 0) {
            sb.append("#EXTM3U");
            sb.append("\n");
            // Only the first, highest-bandwidth variant is written, pointing at a proxy .m3u8
            // path, so the client sees no other variant.
            for (M3U8Configure configure : set) {
                chunkUrl = HttpRequest.getProxyRelativePath(configure.getUrl(), ".m3u8", null, videoConfigure.getXyMd5());
                sb.append(configure.getChunk());
                sb.append("\n");
                sb.append(chunkUrl);
                sb.append("\n");
                break;
            }

        } else {
            // Also reached by a master playlist whose tags never got a URL; its lines are then
            // copied as they are.
            if (tsKeyList.size() <= 3) {
                throw new Exception("m3u8索引存在问题!");
            }
            errorCount = 0;

            // Segment numbers continue across playlists: with -1 at "5" and four segments here,
            // they get 5 to 8 and -1 becomes "9". A refreshed live playlist gives repeated
            // segments new numbers.
            int x = Integer.parseInt(TS_MAP.get(-1));
            xyMd5 = videoConfigure.getXyMd5();
            // Runs before this playlist adds entries, so pruning only removes older indexes.
            clearOld();

            // 遇到#EXT-X-DISCONTINUITY时连同其前两行一起剔除
            List<String> keptList = new ArrayList<String>();
            for (String tsKey : tsKeyList) {
                keptList.add(tsKey);
                // The match is exact, so a marker with trailing spaces is kept. In the usual
                // layout the two lines removed with it are the #EXTINF tag and URL of the segment
                // right before it, so that segment is dropped as well.
                if ("#EXT-X-DISCONTINUITY".equals(tsKey)) {
                    // 剔除3行
                    keptList.remove(keptList.size() - 1);
                    keptList.remove(keptList.size() - 1);
                    keptList.remove(keptList.size() - 1);
                }
            }

            for (String ts : keptList) {
                // 获取每一个切片的key
                if (!m3u8Mult) {
                    if (HttpRequest.isUrl(ts)) {

                        // 生成缓存key
                        String key = Md5Util.strToMD5(httpRequest.getTsUrl(ts.trim())) + ".ts";

                        try {
                            // 生成直播录播配置
                            if (HttpConnection.isLivestreamingXy(videoConfigure.getXyMd5())) {
                                // The contains check on the whole record keeps each name listed
                                // once across refreshes.
                                if (!tsIndex.toString().contains(key)) {
                                    tsIndex.append(key).append("\n");
                                }
                            }

                        } catch (Throwable e) {
                            // Any Throwable here discards the whole record, and the playlist is
                            // still written.
                            tsIndex = new StringBuilder();
                            System.gc();
                            Log_e4a.d("代理服务器", "在记录直播切片时,发生并发异常!已重置记录");
                        }

                        // 换取替换地址/可以自行加密
                        chunkUrl = HttpRequest.getAbsolutePath(httpRequest.getTsUrl(ts.trim()), ".ts", x, videoConfigure.getXyMd5());
                        sb.append(chunkUrl);
                        sb.append("\n");

                        TS_MAP.put(x, httpRequest.getTsUrl(ts.trim()));
                        x++;

                    } else {
                        // Tag lines such as #EXTINF are copied unchanged.
                        sb.append(ts);
                        sb.append("\n");

                    }
                } else {
                    sb.append(ts);
                    sb.append("\n");
                }
            }

            // 判断是否是直播
            HttpConnection.setLivestreaming(videoConfigure.getXyMd5(), !sb.toString().contains("#EXT-X-ENDLIST"));

            // Stores the next free index for the next playlist.
            TS_MAP.put(-1, x + "");

        }

        // 发送请求获取到的M3U8数据
        HttpConnection.responseM3U8(sb, videoConfigure.getOutputStream());
    }

    private void clearOld() {
        // 清理
        if (httpTsRunMap.size() > 100) {
            // Past 100 runs, every cached HttpTsRun is dropped at once, not only old ones.
            httpTsRunMap.clear();
            System.gc();
        }
        // 清理
        if (TS_MAP.size() > 500) {
            // Example: size 501 with next index 600 holds -1 and 100..599; the passes remove
            // 100..298, leaving -1 and 299..599, 302 entries.
            int x = Integer.parseInt(TS_MAP.get(-1));
            // The map holds -1 and the indexes x - size + 1 .. x - 1 in a row, so each pass removes
            // the oldest index: 199 in all.
            for (int i = 1; i < 200; i++) {
                TS_MAP.remove(x - TS_MAP.size() + 1);
            }
            System.gc();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started, not bound.
        return null;
    }

}
