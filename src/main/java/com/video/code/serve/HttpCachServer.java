/*
 * Keeps the HTTP cache directory within a size budget as a started-only Android service. On first
 * creation it gets the shared HttpCach, has it clear past-due files, and starts one static timer
 * whose CacheTrimTask runs after 5 s and then every 30 minutes. The task reads the static turnOn,
 * maxCacheSize and minCacheSize on each run, so the setters take effect at the next tick.
 */
package com.video.code.serve;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calnero.util.Log_e4a;
import com.video.code.http.cach.HttpCach;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class HttpCachServer extends Service {
    /** 缓存管理默认启动状态(true/false)true启动,false禁用 */
    private static boolean turnOn = false;
    /** 最大缓存大小(字节) */
    private static long maxCacheSize = 2L * 1024 * 1024 * 1024;
    /** 设置最小缓存大小(字节)当缓存满后，删除到仅剩该容量 */
    private static long minCacheSize = 1024 * 1024 * 1024;

    private static Timer UPCACH_TIMER;

    private static HttpCach httpCach;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /** The timer stops with the service; the next onCreate starts a new one. */
    @Override
    public void onDestroy() {
        UPCACH_TIMER.cancel();
        UPCACH_TIMER = null;
        super.onDestroy();
    }

    private synchronized void init() {
        // A null timer means no trimming is scheduled, so a repeated init on a live service does
        // not stack a second timer.
        if (UPCACH_TIMER == null) {
            httpCach = HttpCach.init(this);
            httpCach.clearPastDueCacheFile();
            Log_e4a.d("代理服务_缓存管理", "已经默认为你删除超过一天的缓存");
            // 全局的Timer实例计时器间隔1800000毫秒
            UPCACH_TIMER = new Timer();

            UPCACH_TIMER.schedule(new CacheTrimTask(), 5000, 1800000);
        }

    }

    public static void setMaxMinCacheSize(long maxCacheSize, long minCacheSize) {
        HttpCachServer.maxCacheSize = maxCacheSize;
        HttpCachServer.minCacheSize = minCacheSize;
    }

    public static void setTurnOn(boolean turnOn) {
        HttpCachServer.turnOn = turnOn;
    }

    public class CacheTrimTask extends TimerTask {
        @Override
        public void run() {
            if (turnOn) {
                HttpCach.Configure configure = httpCach.getCachFile();
                if (configure.getSize() > maxCacheSize) {
                    // Trimming starts only above maxCacheSize and then deletes down to
                    // minCacheSize; with the defaults, a 2.1 GiB cache is cut to at most 1 GiB.
                    while (configure.getSize() > minCacheSize) {
                        if (configure.getFileSet() == null) {
                            break;
                        }

                        // 使用foreach语法遍历容器
                        File delfile = null;
                        // Takes the first file in the set's iteration order.
                        for (File file : configure.getFileSet()) {
                            delfile = file;
                            break;
                        }
                        // A file no longer on disk ends this run; the remaining excess waits for
                        // the next tick.
                        if (!delfile.exists()) {
                            return;
                        }

                        // The length is read before deleting, because File.length gives 0 once the
                        // file is gone.
                        configure.setSize(configure.getSize() - delfile.length());

                        // 删除文件
                        delfile.delete();
                        // Dropping the file from the set makes the next pass pick the next one.
                        configure.getFileSet().remove(delfile);
                    }

                }
            }
        }

    }
}
