package com.calnero.play.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a view sat: its parent, its index there and its layout params, so it can be put back.
 */
public class ViewInfo {
    private final View view;
    private final ViewGroup viewGroup;
    private final int index;
    private final ViewGroup.LayoutParams layoutParams;

    public ViewInfo(View view, ViewGroup viewGroup, int index, ViewGroup.LayoutParams layoutParams) {
        this.view = view;
        this.viewGroup = viewGroup;
        this.index = index;
        this.layoutParams = layoutParams;
    }

    public View getView() {
        return view;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    /**
     * Captured at creation; later sibling changes do not update it.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Reuse these params when re-adding, so the view keeps its original size and margins.
     */
    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}
