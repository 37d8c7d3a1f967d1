package com.calnero.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay shown while a long press plays at double speed; dimmed while playback stalls.
 */
public class JZTouchSpeedLayout extends FrameLayout {

    public JZTouchSpeedLayout(Context context) {
        this(context, null);
    }

    public JZTouchSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * @param loading true while playback is not advancing
     */
    public void updateStatus(boolean loading) {
        // Half alpha while stalled. Visibility is not touched, so a hidden overlay stays hidden.
        setAlpha(loading ? 0.5f : 1f);
    }
}
