// Stand-in for ijkplayer's IjkTrackInfo: a track that android.media.MediaPlayer reports.
package tv.danmaku.ijk.media.player.misc;

import android.media.MediaPlayer;

public class IjkTrackInfo implements ITrackInfo {
    private final MediaPlayer.TrackInfo info;

    /**
     * ijkplayer's takes its own stream metadata, not Android's.
     */
    public IjkTrackInfo(MediaPlayer.TrackInfo info) {
        this.info = info;
    }

    @Override
    public int getTrackType() {
        return info.getTrackType();
    }

    @Override
    public String toString() {
        return "IjkTrackInfo" + info;
    }
}
