package com.video.code.http;

/**
 * Progress callbacks for playlist parsing and download speed, keyed by request.
 */
public interface HttpProgressCallback {
    void OnParsingIsComplete(String key, int tsNum);

    void OnPlannedSpeed(String key, int Speed, boolean isMp4);
}
