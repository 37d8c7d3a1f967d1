// Stand-in for the E4A add-on library ok打不死的小强 (keeps the app running after an uncaught exception on the main thread).
package com.e4a.runtime.components.impl.android.oku6253u4e0du6b7bu7684u5c0fu5f3au7c7bu5e93;

public interface oku6253u4e0du6b7bu7684u5c0fu5f3a {
    void 创建完毕();

    /** 此后主线程上未捕获的异常只记入日志, 程序照常运行. 可多次调用, 只生效一次. */
    void 开启小强();
}
