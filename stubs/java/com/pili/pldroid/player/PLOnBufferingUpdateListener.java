// Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener: told how much of the media is buffered.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
