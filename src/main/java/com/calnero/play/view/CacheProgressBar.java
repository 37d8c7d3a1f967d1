/*
 * A ProgressBar that draws its own bar in layers: a rounded background across the full view, then
 * a filled rectangle for each numbered block marked finished, then a secondary (cache) bar and
 * finally the primary progress bar, both starting at the left padding. The block count and block
 * states arrive through OnParsingIsComplete and OnPlannedSpeed, which post their work to a handler
 * on the main looper, so blockMap and blockTotal change on the UI thread. The per-block width is
 * recomputed from the padded width whenever the view is measured or resized. Colors, corner
 * radius, spacing and strip height come from styled attributes, with fallback colors.
 */
package com.calnero.play.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.calnero.play.R;

import java.util.HashMap;
import java.util.Map;

public class CacheProgressBar extends ProgressBar {

    private Paint mPaint;
    /** 圆角大小**/
    private float progressLeftAndRightRoundedCorners;

    /** 默认背景 **/
    private int defaultBackgroundColor;

    /** 进度条颜色 **/
    private int progressColor;

    /** 块填充的颜色 **/
    private int blockFillColor;

    /** 缓冲条颜色 **/
    private int cacheProgressColor;

    /** 进度条的高度 **/
    private float blockHeight;

    /**默认进度条的高度 **/
    private float defaultBlockHeight;

    /** 块数 **/
    private int blockTotal;

    /**块左右间距 **/
    private float blockLeftAndRightSpacing;

    /** 每块的宽度 **/
    private float blockWidth;

    /**
     * Measured width minus left and right padding; blocks and both bars are laid out inside this
     * span.
     */
    private float mRealWidth;

    /**
     * Keys are 1-based block numbers. A true value draws the block; false or missing leaves it
     * empty.
     */
    private Map<Integer,Boolean> blockMap;

    /**
     * Full measured size, used for the background, which covers the padding as well.
     */
    private float measureWidth;

    private float measureHeight;

    /**
     * Local copies of the progress values that onDraw reads.
     */
    private int secondaryProgress;

    private int progress;

    public CacheProgressBar(Context context) {
        this(context, null);
    }

    public CacheProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CacheProgressBar(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressLeftAndRightRoundedCorners = 0;
        blockMap = new HashMap<>();
        mPaint = new Paint();
        blockTotal = 0;
        blockLeftAndRightSpacing = 0;
        blockWidth = 0;
        initDefaultValues(context, attrs, defStyleAttr);
        // The handler is bound to the main looper so the OnParsingIsComplete and OnPlannedSpeed
        // updates run on the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    private void initDefaultValues(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ProgressBar, defStyleAttr, defStyleAttr);
        if (typedArray != null) {
            blockTotal = typedArray.getInt(R.styleable.ProgressBar_blockTotal, 0);
            progressLeftAndRightRoundedCorners = typedArray.getDimension(R.styleable.ProgressBar_progressLeftAndRightRoundedCorners, 0);
            blockLeftAndRightSpacing = typedArray.getDimension(R.styleable.ProgressBar_blockLeftAndRightSpacing, 0);
            blockHeight = typedArray.getDimension(R.styleable.ProgressBar_blockHeight, 0);
            // Kept so setBlockHeight can fall back to the attribute value when it is given a
            // negative height.
            defaultBlockHeight = blockHeight;
            defaultBackgroundColor = typedArray.getColor(R.styleable.ProgressBar_progressBackground, Color.parseColor("#DDE4F4"));
            blockFillColor = typedArray.getColor(R.styleable.ProgressBar_blockFillColor, Color.parseColor("#3D7EFE"));
            cacheProgressColor = typedArray.getColor(R.styleable.ProgressBar_cacheProgressColor, Color.parseColor("#9563ED"));
            progressColor = typedArray.getColor(R.styleable.ProgressBar_progressColor, Color.parseColor("#f85959"));
        }
        typedArray.recycle();
    }

    public void setProgressLeftAndRightRoundedCorners(float progressLeftAndRightRoundedCorners) {
        this.progressLeftAndRightRoundedCorners = progressLeftAndRightRoundedCorners;
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
    }

    public void setBlockFillColor(int blockFillColor) {
        this.blockFillColor = blockFillColor;
    }

    /**
     * A negative height restores the attribute value. A height of 0 makes onDraw use the full view
     * height.
     */
    public void setBlockHeight(float blockHeight) {
        if(blockHeight < 0)
            this.blockHeight = defaultBlockHeight;
        else
            this.blockHeight = blockHeight;
        invalidate();
    }

    public void setBlockLeftAndRightSpacing(float blockLeftAndRightSpacing) {
        this.blockLeftAndRightSpacing = blockLeftAndRightSpacing;
    }

    @Override
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        super.setProgress(progress);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        super.setSecondaryProgress(secondaryProgress);
    }

    /**
     * Passing the current count returns early and keeps the block states. A different positive
     * count keeps existing entries, and entries above the new total are skipped when drawing. Zero
     * or negative empties the map.
     */
    public void setBlockTotal(int blockTotal) {
        if(this.blockTotal == blockTotal)
            return;
        this.blockTotal = blockTotal;
        if(blockTotal > 0){
            updateBlockWidth(blockTotal);
            invalidate();
        }else{
            clearAll();
        }
    }

    /**
     * Splits the padded width among the blocks after removing the gaps. Example: mRealWidth 300,
     * spacing 10, 5 blocks gives (300 - 4*10)/5 = 52.
     */
    private void updateBlockWidth(int blockTotal) {
        if(blockTotal > 0)
            blockWidth = (mRealWidth - (blockTotal -1)*blockLeftAndRightSpacing)/blockTotal;
    }

    public void clearAll(){
        blockMap.clear();
        invalidate();
    }

    /**
     * Marking a block false hides it and lets OnPlannedSpeed set it again.
     */
    public void clear(int block) {
        blockMap.put(block,false);
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mRealWidth = getMeasuredWidth()-getPaddingRight()-getPaddingLeft();
        measureHeight = getMeasuredHeight();
        measureWidth = getMeasuredWidth();
        // A block count set before layout had width 0 to work with, so the width is recomputed
        // here.
        updateBlockWidth(blockTotal);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRealWidth = w-getPaddingRight()-getPaddingLeft();
        updateBlockWidth(blockTotal);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (getVisibility() != VISIBLE)
            return;
        // With a positive blockHeight, every layer is drawn as a centered strip. Example: height
        // 40 and blockHeight 10 give a strip from 15 to 25.
        float offset = 0;
        float bottom = measureHeight;
        if(blockHeight > 0){
            offset = measureHeight / 2 - blockHeight / 2;
            bottom = measureHeight/2 + blockHeight/2;
        }
        //绘制背景
        mPaint.setColor(defaultBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, offset, measureWidth, bottom), progressLeftAndRightRoundedCorners, progressLeftAndRightRoundedCorners, mPaint);
        //绘制块
        mPaint.setColor(blockFillColor);
        // A null map value would fail when unboxed; the exception is swallowed, which ends block
        // drawing for that frame.
        try {
            if(blockMap.size() > 0){
                for (Integer block: blockMap.keySet()) {
                    if(block <= blockTotal){
                        if(blockMap.get(block))
                            canvas.drawRect(new RectF(getPaddingLeft()+(block - 1)*(blockWidth + blockLeftAndRightSpacing), offset, getPaddingLeft() + blockWidth + (block - 1)*(blockWidth + blockLeftAndRightSpacing), bottom), mPaint);
                    }
                }
            }
        }catch (NullPointerException e){}

        //绘制缓冲条
        if(secondaryProgress >0){
            // mRealWidth is a float, so the division keeps fractions. Example: 300 / max 100 * 40
            // = 120.
            float cacheRight =( (mRealWidth) / getMax())*secondaryProgress ;
            mPaint.setColor(cacheProgressColor);
            // The radii run in pairs for the top-left, top-right, bottom-right and bottom-left
            // corners. The right corners are rounded only when the bar is full, so a partial bar
            // ends square.
            float r = progressLeftAndRightRoundedCorners, end = secondaryProgress == getMax() ? r : 0;
            Path path = new Path();
            path.addRoundRect(new RectF(getPaddingLeft(),offset,cacheRight+getPaddingLeft(),bottom), new float[]{r, r, end, end, end, end, r, r}, Path.Direction.CW);
            canvas.drawPath(path, mPaint);
        }
        //绘制进度
        if(progress >0){
            // The progress bar is drawn after the cache bar, so it covers the cache bar where they
            // overlap.
            float realRight =( (mRealWidth) / getMax())*progress ;
            mPaint.setColor(progressColor);
            float r = progressLeftAndRightRoundedCorners, end = progress == getMax() ? r : 0;
            Path path = new Path();
            path.addRoundRect(new RectF(getPaddingLeft(),offset,realRight+getPaddingLeft(),bottom), new float[]{r, r, end, end, end, end, r, r}, Path.Direction.CW);
            canvas.drawPath(path, mPaint);

        }

    }

    private Handler handler;

    /**
     * Posts the count change so it reaches setBlockTotal on the main thread.
     */
    public void OnParsingIsComplete(final int tsTotal) {
        handler.post(new Runnable() {
            @Override
            public void run() {
               setBlockTotal(tsTotal);
            }
        });

    }

    public void OnPlannedSpeed(final int block, final boolean isFinished) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The range is checked when the runnable runs, against the blockTotal in effect at
                // that moment. A new block is stored and a false entry can be updated, but a true
                // entry is never changed here; only clear or clearAll reset it.
                if(block >0 && block <= blockTotal){
                    if(blockMap.get(block) == null){
                        blockMap.put(block,isFinished);
                        invalidate();
                    }
                    else{
                        if(blockMap.get(block) == false){
                            blockMap.put(block,isFinished);
                            invalidate();
                        }
                    }
                }
            }
        });
    }
}
