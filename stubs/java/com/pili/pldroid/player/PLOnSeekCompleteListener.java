// Stand-in for PLDroidPlayer's PLOnSeekCompleteListener: told that a seek finished.
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
