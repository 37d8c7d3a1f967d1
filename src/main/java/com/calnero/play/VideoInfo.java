package com.calnero.play;

/**
 * A played video's record (kept in the player component's list).
 */
public class VideoInfo {
}
