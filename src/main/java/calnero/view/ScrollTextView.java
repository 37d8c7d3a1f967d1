/*
 * Paints one string by hand: text narrower than the view is centred, wider text moves mSpeed
 * pixels per frame, with each onDraw calling invalidate to get the next frame. isStarting gates
 * all painting and is set from visibility and from window attach or detach.
 */
package calnero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ScrollTextView extends TextView{

	private int mOffsetX = 0;

	private String mText = "";

	private boolean isStarting = false;

	public int mSpeed = -1; //  负数向左滚动，正数向右滚动。

	private Rect mRect = new Rect();

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollTextView(Context context) {
		this(context, null);
	}

	public void setmSpeed(int mSpeed) {
		this.mSpeed = mSpeed;
	}

	@Override
	public void setVisibility(int visibility){
		super.setVisibility(visibility);
		if (visibility == View.GONE) {
			isStarting = false;
		} else {
			isStarting = true;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		if (!isStarting) {
			return;
		}

		TextPaint textPaint = getPaint();
		textPaint.getTextBounds(mText, 0, mText.length(), mRect);

		// When the text fits, it is centred horizontally, and the baseline sits at half the height
		// plus the top padding.
		if (mRect.right < getWidth()) {
			canvas.drawText(mText, (getWidth() - mRect.right)
					/ 2f, getHeight() / 2 + getPaddingTop(), getPaint());

		} else {
			// 向左滚动
			if (mSpeed < 0) {
				if (mOffsetX < -mRect.right - getPaddingEnd() && mOffsetX == 0) {
					mOffsetX = getPaddingStart();
				} else if (mOffsetX < -mRect.right - getPaddingEnd()) {
					// Once the text has moved off the left edge, it restarts two thirds of its
					// width in. For example, width 300 restarts at paddingStart + 200.
					mOffsetX = getPaddingStart() + (mRect.right - mRect.right/3);
				}
			}
			// 向右滚动
			else {
				// When scrolling right, once the text is past the start padding it restarts fully
				// to the left of the view.
				if (mOffsetX > getPaddingStart()) {
					mOffsetX = -mRect.right;
				}
			}
			mOffsetX += mSpeed;

			canvas.drawText(mText, mOffsetX, getHeight() / 2 + getPaddingTop(),
					getPaint());

			invalidate();
		}
	}

	public void setText(String mText) {
		this.mText = mText;
		// Clearing TextView's own text keeps super.onDraw from painting a second copy under the
		// hand-drawn one.
		super.setText("");
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		isStarting = getVisibility() != View.GONE;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isStarting = false;
	}

}
