// Stand-in for the E4A add-on library 啾啾_音乐播放器 (plays an audio address on android.media.MediaPlayer).
package com.e4a.runtime.components.impl.android.u557eu557e_u97f3u4e50u64adu653eu5668u7c7bu5e93;

import android.media.MediaPlayer;
import android.util.Log;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.events.EventDispatcher;

import java.io.IOException;

public class u557eu557e_u97f3u4e50u64adu653eu5668Impl implements u557eu557e_u97f3u4e50u64adu653eu5668 {
    private static final int 状态_开始播放 = 1;
    private static final int 状态_播放完毕 = 2;
    private static final int 状态_播放出错 = -1;
    private MediaPlayer player;

    public u557eu557e_u97f3u4e50u64adu653eu5668Impl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
        EventDispatcher.dispatchEvent(this, "创建完毕");
    }

    @Override
    public void 初始化() {
        // MediaPlayer 的回调在创建它的线程 (主线程) 的 Looper 上运行.
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            播放状态(状态_开始播放);
        });
        player.setOnCompletionListener(mp -> 播放状态(状态_播放完毕));
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w("啾啾_音乐播放器", "播放出错: " + what + "/" + extra);
            播放状态(状态_播放出错);
            return true;
        });
    }

    @Override
    public void 开始播放(String 地址) {
        player.reset();
        try {
            player.setDataSource(地址);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.w("啾啾_音乐播放器", "不能播放: " + 地址, e);
            播放状态(状态_播放出错);
        }
    }

    private void 播放状态(int 状态) {
        EventDispatcher.dispatchEvent(this, "播放状态回调", 状态);
    }
}
