package com.calnero.play;

/**
 * One ijkplayer option (category, name, value); JZMediaIjk sets every option in
 * JZDataSource.IJK_OPTIONS on its player.
 */
public class IjkOption {
    /**
     * Passed unchanged to IjkMediaPlayer.setOption as the option's category.
     */
    public final int category;
    public final String name;
    public final String value;

    public IjkOption(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
