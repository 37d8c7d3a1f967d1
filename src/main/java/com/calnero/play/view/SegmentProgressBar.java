package com.calnero.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The player's draggable progress bar; like CacheProgressBar it is split into one block per
 * segment of an HLS stream, with a thin gap drawn between blocks.
 */
public class SegmentProgressBar extends SeekBar {
    private final Paint paint = new Paint();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int blockTotal;

    public SegmentProgressBar(Context context) {
        this(context, null);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    /**
     * Sets the number of blocks (0 for none); may be called from any thread.
     */
    public void OnParsingIsComplete(final int tsTotal) {
        // Posted to the main thread because invalidate() and onDraw, which reads blockTotal,
        // belong there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                blockTotal = tsTotal;
                invalidate();
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One block or none draws no marks; n blocks draw n-1 marks.
        if (blockTotal > 1) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float centre = getHeight() / 2f;
            for (int i = 1; i < blockTotal; i++) {
                // Marks sit at equal fractions of the track: 3 blocks on 300 px give x = 100 and
                // 200 past the left padding.
                float x = getPaddingLeft() + width * i / blockTotal;
                // Each mark is 2 px wide and 8 px tall, centred on the bar's middle line.
                canvas.drawRect(x - 1, centre - 4, x + 1, centre + 4, paint);
            }
        }
    }
}
