// Stand-in for the E4A add-on library weymzg (hands a video address to the system's video player).
package com.e4a.runtime.components.impl.android.weymzgu7c7bu5e93;

public interface weymzg {
    void 创建完毕();

    /** 立即用系统的视频播放器播放这个地址. */
    void 立即播放(String 地址);
}
