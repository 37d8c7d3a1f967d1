// Stand-in for PLDroidPlayer's PLOnImageCapturedListener: given a captured frame.
package com.pili.pldroid.player;

public interface PLOnImageCapturedListener {
    void onImageCaptured(byte[] data);
}
