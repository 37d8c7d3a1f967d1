package com.calnero.play;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

/**
 * The video surface. It sizes itself by the video and the display type, zooms with two fingers,
 * and hands its touches to the player (tag "TextureView").
 * Display types: 0 fit, 1 fill, 2 crop, 3 original size, 4 16:9, 5 custom ratio, 6 4:3.
 */
public class JZTextureView extends TextureView {
    public static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleGestureDetector;
    private float saveScale = MIN_SCALE;
    private int videoWidth;
    private int videoHeight;
    private int displayType;
    private int ratioWidth;
    private int ratioHeight;

    public JZTextureView(Context context, Jzvd jzvd) {
        super(context);
        setTag("TextureView");
        setOnTouchListener(jzvd);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                saveScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, saveScale * detector.getScaleFactor()));
                setScaleX(saveScale);
                setScaleY(saveScale);
                return true;
            }
        });
    }

    /**
     * A TextureView gets its surface when it is first drawn by the hardware renderer. If the
     * traversal after attaching has given none (the view was not drawn, or the window has no
     * hardware renderer), the view hands its listener a surface texture of its own (Android 8 on,
     * where one can be made detached), so the kernel can still prepare; a surface that comes
     * later is pointed at that same texture.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (isAttachedToWindow() && getSurfaceTexture() == null && getSurfaceTextureListener() != null) {
                    getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), getWidth(), getHeight());
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleGestureDetector.onTouchEvent(event);
    }

    public float getSaveScale() {
        return saveScale;
    }

    /** 还原: back to no zoom. */
    public void resetZoom() {
        saveScale = MIN_SCALE;
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }

    public void setAspectRatio(int displayType) {
        this.displayType = displayType;
        requestLayout();
    }

    public void setVideoAspectRatio(int width, int height) {
        displayType = 5;
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    public void setVideoSize(int width, int height) {
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthSize;
        int height = heightSize;
        int ratioW = displayType == 4 ? 16 : displayType == 6 ? 4 : displayType == 5 ? ratioWidth : videoWidth;
        int ratioH = displayType == 4 ? 9 : displayType == 6 ? 3 : displayType == 5 ? ratioHeight : videoHeight;
        if (displayType == 3 && videoWidth > 0 && videoHeight > 0) {
            width = videoWidth;
            height = videoHeight;
        } else if (displayType != 1 && ratioW > 0 && ratioH > 0 && widthSize > 0 && heightSize > 0) {
            float scaleW = widthSize / (float) ratioW;
            float scaleH = heightSize / (float) ratioH;
            float scale = displayType == 2 ? Math.max(scaleW, scaleH) : Math.min(scaleW, scaleH);
            width = (int) (ratioW * scale);
            height = (int) (ratioH * scale);
        }
        setMeasuredDimension(width, height);
    }
}
