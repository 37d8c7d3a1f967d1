// Stand-in for the E4A runtime's 多线程 (background network requests) component: the members the windows call on it.
package com.e4a.runtime.components.impl.android.n42;

public interface u591au7ebfu7a0b {
    void 创建完毕();

    void 开始取网页源码(String 网址, String 编码);

    void 开始取网页源码2(String 网址, String 编码);

    void 开始发送网络数据(String 网址, String 数据, String 编码);

    void 开始发送网络数据4(String 网址, String 数据, String 编码);
}
