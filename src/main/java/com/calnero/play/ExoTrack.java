/*
 * Holds one snapshot of ExoPlayer track groups and track selections, with separate audio and video
 * lists of Format and the active format of each kind. Callers fill the lists with addFormatAudio
 * and addFormatVideo and mark the active entry with setFormatAudio and setFormatVideo. They then
 * ask getIndexAudio or getIndexVideo for the position of the active format in its list.
 */
package com.calnero.play;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.List;

public class ExoTrack {
    private TrackGroupArray trackGroups;
    private TrackSelectionArray trackSelections;
    private Format formatAudio;
    private Format formatVideo;
    private List<Format> formatListAudio = new ArrayList<>();
    private List<Format> formatListVideo = new ArrayList<>();

    public ExoTrack(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        this.trackGroups = trackGroups;
        this.trackSelections = trackSelections;
    }

    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    public TrackSelectionArray getTrackSelections() {
        return trackSelections;
    }


    public void addFormatAudio(Format format) {
        formatListAudio.add(format);
    }

    public void addFormatVideo(Format format) {
        formatListVideo.add(format);
    }

    public void setFormatAudio(Format formatAudio) {
        this.formatAudio = formatAudio;
    }

    public void setFormatVideo(Format formatVideo) {
        this.formatVideo = formatVideo;
    }

    /**
     * groupIndex serves only as a bounds check, and the search covers the whole list. If
     * formatAudio was never set, equals throws and the catch also gives -1. Example: with list [A,
     * B, C] and formatAudio B, groupIndex 2 gives 1 and groupIndex 3 gives -1.
     */
    public int getIndexAudio(int groupIndex){
        try {
            // throws when groupIndex is out of range, which yields -1
            formatListAudio.get(groupIndex);
            for (int i = 0; i < formatListAudio.size(); i++) {
                if (formatAudio.equals(formatListAudio.get(i))) {
                    return i;
                }
            }
        } catch (Exception e) {

        }
        return -1;
    }

    /**
     * Same rules as getIndexAudio, applied to the video list and formatVideo.
     */
    public int getIndexVideo(int groupIndex){
        try {
            // throws when groupIndex is out of range, which yields -1
            formatListVideo.get(groupIndex);
            for (int i = 0; i < formatListVideo.size(); i++) {
                if (formatVideo.equals(formatListVideo.get(i))) {
                    return i;
                }
            }
        } catch (Exception e) {

        }
        return -1;
    }
}
