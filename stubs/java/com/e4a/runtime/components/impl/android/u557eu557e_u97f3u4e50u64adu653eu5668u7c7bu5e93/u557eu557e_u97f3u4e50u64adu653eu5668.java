// Stand-in for the E4A add-on library 啾啾_音乐播放器 (plays an audio address on android.media.MediaPlayer).
package com.e4a.runtime.components.impl.android.u557eu557e_u97f3u4e50u64adu653eu5668u7c7bu5e93;

/**
 * 事件 播放状态回调(int 状态): 1 = 开始播放, 2 = 播放完毕, -1 = 播放出错.
 */
public interface u557eu557e_u97f3u4e50u64adu653eu5668 {
    void 创建完毕();

    /** 在主线程上调用; 之后的事件都在主线程上触发. */
    void 初始化();

    /** 停下正在放的, 缓冲这个地址, 缓冲好就开始播放. */
    void 开始播放(String 地址);
}
