// Stand-in for KSYun player's IMediaPlayer: the player's listener interfaces and the getters its callbacks use.
package com.ksyun.media.player;

import android.os.Bundle;

import com.ksyun.media.player.misc.ITrackInfo;

public interface IMediaPlayer {
    ITrackInfo[] getTrackInfo();

    int getVideoWidth();

    int getVideoHeight();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer player, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer player, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer player, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer player);
    }

    interface OnTimedTextListener {
        void onTimedText(IMediaPlayer player, String text);
    }

    interface OnLogEventListener {
        void onLogEvent(IMediaPlayer player, String log);
    }

    interface OnMessageListener {
        void onMessage(IMediaPlayer player, Bundle bundle);
    }
}
