package com.video.code.http;

/**
 * Progress callbacks for playlist parsing and segment downloads, keyed by request.
 */
public interface HttpProgressCallback {
    void OnParsingIsComplete(String key, int tsNum);

    void OnPlannedSpeed(String key, int index, boolean isFinished);
}
