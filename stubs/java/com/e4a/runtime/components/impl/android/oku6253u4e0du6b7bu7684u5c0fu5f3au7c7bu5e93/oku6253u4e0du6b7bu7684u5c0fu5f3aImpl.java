// Stand-in for the E4A add-on library ok打不死的小强 (keeps the app running after an uncaught exception on the main thread).
package com.e4a.runtime.components.impl.android.oku6253u4e0du6b7bu7684u5c0fu5f3au7c7bu5e93;

import android.os.Looper;
import android.util.Log;

import com.e4a.runtime.components.ComponentContainer;

public class oku6253u4e0du6b7bu7684u5c0fu5f3aImpl implements oku6253u4e0du6b7bu7684u5c0fu5f3a {
    private static final String TAG = "ok打不死的小强";
    private static boolean 已开启;

    public oku6253u4e0du6b7bu7684u5c0fu5f3aImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }

    /**
     * 主线程的异常冲出 Looper.loop() 后, 线程的未捕获异常处理器在主线程上运行: 记下异常, 再回到消息循环,
     * 之后的异常在循环外被接住、记下, 循环重新开始. 其它线程的异常照旧交给原来的处理器.
     */
    @Override
    public void 开启小强() {
        synchronized (oku6253u4e0du6b7bu7684u5c0fu5f3aImpl.class) {
            if (已开启) {
                return;
            }
            已开启 = true;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (thread != Looper.getMainLooper().getThread()) {
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
                return;
            }
            Log.e(TAG, "主线程未捕获的异常, 程序继续运行", error);
            while (true) {
                try {
                    Looper.loop();
                    return;
                } catch (Throwable again) {
                    Log.e(TAG, "主线程未捕获的异常, 程序继续运行", again);
                }
            }
        });
    }
}
