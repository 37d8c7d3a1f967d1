// Stand-in for ExoPlayer 2's TrackSelection: the format chosen for one renderer.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public interface TrackSelection {
    Format getSelectedFormat();
}
