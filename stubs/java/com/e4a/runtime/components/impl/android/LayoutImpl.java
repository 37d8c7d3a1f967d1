// Stand-in for the E4A runtime's LayoutImpl (the absolute layout that holds a window's components).
package com.e4a.runtime.components.impl.android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LayoutImpl {
    private final RelativeLayout layoutManager;

    public LayoutImpl(Context context) {
        layoutManager = new RelativeLayout(context);
    }

    ViewGroup getLayoutManager() {
        return layoutManager;
    }
}
