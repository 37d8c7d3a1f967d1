// Stand-in for ijkplayer's ITrackInfo: one track of the media; its type numbers are android.media.MediaPlayer's.
package tv.danmaku.ijk.media.player.misc;

import android.media.MediaPlayer;

public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO;
    int MEDIA_TRACK_TYPE_AUDIO = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
    int MEDIA_TRACK_TYPE_TIMEDTEXT = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT;
    int MEDIA_TRACK_TYPE_SUBTITLE = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE;

    /**
     * ijkplayer's interface also has the UNKNOWN and METADATA types and getFormat and getLanguage;
     * this stub has only the track type.
     */
    int getTrackType();
}
