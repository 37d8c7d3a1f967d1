// Stand-in for PLDroidPlayer's PLOnErrorListener: told of a playback error; returns whether it was handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode, Object extra);
}
