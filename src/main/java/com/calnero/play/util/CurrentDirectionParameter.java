package com.calnero.play.util;

/**
 * The current window size, as JZUtils last measured it for the current orientation.
 */
public class CurrentDirectionParameter {
    private int width;
    private int height;

    public void upWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Square sizes count as portrait, and so do the zero sizes held before the first
     * upWidthHeight.
     */
    public boolean isHorizontalScreen() {
        return width > height;
    }
}
