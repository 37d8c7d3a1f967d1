/*
 * A process-wide handler for uncaught exceptions with one shared instance. init installs it as the
 * default handler and remembers the handler it replaced. Each uncaught throwable is logged with
 * the thread and package name, then passed on to that earlier handler.
 */
package com.valnebex.crash;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理: 记录异常后交给原来的默认处理器.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // Without this check a second init would record this instance as its own previous handler
        // and call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName() + " (" + context.getPackageName() + ")", ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
