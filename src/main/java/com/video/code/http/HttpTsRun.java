/*
 * Serves or prefetches one HLS segment through HttpConnection.responseTs and tracks the outcome in
 * state flags. A task is built either from a parsed client request, which supplies the output
 * stream, or from md5, source, file name and index for background prefetching. run() is the
 * threaded entry point: it skips tasks that are already running or have succeeded and hands the
 * rest to nonThreaded. nonThreaded maps each failure type to a retry or no-retry state, reports
 * progress to VideoServer's callback and updates a static count of in-flight requests. After a
 * 403, every later call answers with 403 and does not fetch again.
 */
package com.video.code.http;

import com.calnero.util.Log_e4a;
import com.video.code.entity.VideoHlsConfigure;
import com.video.code.exception.IOException403;
import com.video.code.exception.IOException404;
import com.video.code.serve.VideoServer;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>1.Tc流的线程</p>
 * <p>如果m3u8文件连接是 抓包到的 那么必须传递标头(Referer, Origin)</p>
 * <P>注: 如果代理改过url，则不需要 因为标头已经存储</P>
 */
public class HttpTsRun implements Runnable{
    /**
     * 源url的md5
     */
    private String xyMd5;
    private String fileName;
    private String source;
    private BufferedOutputStream outputStream;
    private int index;
    private boolean state = false;              // 下载状态
    private boolean state403 = false;           // 资源提供方返回403时为真
    private final static int THREAD_CALL_OFF = -1;    //表示线程关闭
    private final static int THREAD_LOADING = 0;    //表示线程运行时
    /**
     * Switches to THREAD_LOADING while a fetch runs and back to THREAD_CALL_OFF in every exit
     * path.
     */
    private int THREAD_STATE = THREAD_CALL_OFF;

    public static final Map<String, String> STR_DER_403 = new HashMap<>();  // M3U8源 资源提供方断开字串,判断字串表
    // 请求总数
    public static AtomicInteger sRequestCountAtomic = new AtomicInteger(0);


    /**
     * <p>1,这个方法用来在有m3u8文件时</p>
     */
    public HttpTsRun(HttpRequest httpRequest) {
        VideoHlsConfigure configure = (VideoHlsConfigure) httpRequest.getVideoConfigure();
        this.xyMd5 = configure.getXyMd5();
        this.fileName = configure.getFileName();
        this.source = configure.getSource();
        this.outputStream = configure.getOutputStream();
        this.index = configure.getIndex();
    }


    /**
     * 初始化一些信息
     * @param md5 源ts的url的md5
     * @param fileName 缓存的文件名
     * @param source url
     * @param index
     */
    public HttpTsRun(String md5,String source,String fileName,Integer index) {
        this.xyMd5 = md5;
        this.source = source;
        this.fileName = fileName;
        // The output stream stays null until setOutputStream is called.
        this.index = index;
    }


    @Override
    public void run() {
        // The unlocked check spares the lock when the task is already running or already
        // succeeded.
        if(THREAD_STATE == THREAD_CALL_OFF && !state) synchronized (this){
            // Checked again inside the lock: a thread that waited here finds the task done.
            if(THREAD_STATE == THREAD_CALL_OFF && !state) nonThreaded(true);
        }
    }


    /**
     * <p>不是线程</p>
     */
    public void nonThreaded(boolean threaded) {
        // Only the threaded path is dropped. For example, a task for index 3 is abandoned while
        // index 5 is playing, but a direct call always serves.
        if(threaded && index <= VideoServer.getCurrentIndex()){
            //当前播放索引已不小于待下载索引时直接放弃该任务
            THREAD_STATE = THREAD_CALL_OFF;
            return;
        }
        THREAD_STATE = THREAD_LOADING;
        sRequestCountAtomic.addAndGet(1);
        try {
            if(state403){
                HttpConnection.response403(outputStream);
            }else{
                state = HttpConnection.responseTs(xyMd5, source, fileName, outputStream);
            }
        } catch (IOException404 e){
            Log_e4a.d("代理服务器","连接异常:\n" + source + "\n",e);
            // 404 and timeout leave state false, so a later run() retries. 403 and other IO errors
            // set state true, which stops retries.
            state = false;
        } catch (IOException403 e){
            state403 = true;
            state = true;
        } catch (SocketTimeoutException e){
            if(!threaded) Log_e4a.d("代理服务器","连接超时: " + source);
            state = false;
        } catch (IOException e) {
            Log_e4a.d("代理服务器","连接异常:",e);
            state = true;
        } finally {
            // Reports success only when the fetch succeeded and no 403 was seen.
            if(VideoServer.getHttpProgressCallback()!=null)VideoServer.getHttpProgressCallback().OnPlannedSpeed(xyMd5,index,!state403 && state);
            sRequestCountAtomic.decrementAndGet();
            THREAD_STATE = THREAD_CALL_OFF;
        }
    }

    public void setOutputStream(BufferedOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public boolean isState() {
        return state;
    }
}
