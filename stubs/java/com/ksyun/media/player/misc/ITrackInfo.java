// Stand-in for KSYun player's ITrackInfo: one track of the media, as android.media.MediaPlayer reports it.
package com.ksyun.media.player.misc;

public interface ITrackInfo {
    int getTrackType();
}
