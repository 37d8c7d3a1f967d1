package com.calnero.play;

/**
 * One ijkplayer option (category, name, value) for JZDataSource.IJK_OPTIONS.
 */
public class IjkOption {
}
