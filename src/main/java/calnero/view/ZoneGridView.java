/*
 * Grid that grows or shrinks the selected child toward mItemSelectedScale and draws it last, so it
 * overlaps its neighbours. The scaling lives in the static-transformation hook, which reposts a
 * redraw every 80 ms until the target is reached. On each draw, the Focused listener hears true
 * for the selected child and false for the others.
 */
package calnero.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.GridView;

public class ZoneGridView extends GridView {

	private int mSelectedPosition = INVALID_POSITION;// 当前的位置
	private float mItemScale = 0;// 选中的按钮放大或缩小的比例
	public float mItemSelectedScale = 1.1f; // 选中之后的放大比例。
	private boolean IS_WRAP_CONTENT = false;// 是否根据GridView内容的多少来定高度
	private Focused focused;

	public void setIS_WRAP_CONTENT(boolean IS_WRAP_CONTENT) {
		this.IS_WRAP_CONTENT = IS_WRAP_CONTENT;
	}

	public void setOnItemFocused(Focused mfocused){
		this.focused = mfocused;
	}

	public interface Focused{
		void OnFocused(View view, boolean isFocused);
	}

	public ZoneGridView(Context context) {
		this(context, null);
	}

	public ZoneGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZoneGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Both flags are needed before getChildStaticTransformation and getChildDrawingOrder are
		// consulted.
		setStaticTransformationsEnabled(true);
		setChildrenDrawingOrderEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child,
			Transformation t) {
		t.setTransformationType(Transformation.TYPE_MATRIX);
		if (child == getSelectedView() && child.isSelected()) {
			int position = getSelectedItemPosition();
			if (position != mSelectedPosition) {
				mSelectedPosition = position;
				mItemScale = 1f;
			} else {
				// Each draw steps a tenth of the gap from 1. At 1.1 the step is 0.01, so about ten
				// 80 ms redraws reach the target.
				mItemScale += 0.1f * (mItemSelectedScale-1);
				if (mItemSelectedScale < 1) { // like 0.9
					if (mItemScale <= mItemSelectedScale) {
						mItemScale = mItemSelectedScale;
					} else {
						child.postInvalidateDelayed(80L);
					}
				} else {
					if (mItemScale >= mItemSelectedScale) {
						mItemScale = mItemSelectedScale;
					} else {
						child.postInvalidateDelayed(80L);
					}
				}
			}
			Matrix matrix = t.getMatrix();
			matrix.setScale(mItemScale, mItemScale, child.getWidth() / 2f,
					child.getHeight() / 2f);

			if(focused != null){
				focused.OnFocused(child, true);
			}
		} else {
			// Before any item has been selected, nothing is changed and no callback is made.
			if (mSelectedPosition != INVALID_POSITION) {
				Matrix matrix = t.getMatrix();
				matrix.setScale(1, 1);

				if(focused != null){
					focused.OnFocused(child, false);
				}
			}
		}
		return true;
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// Moves the selected child to the last draw slot. For example, 5 children with selectPos 2
		// draw in the order 0,1,3,4,2.
		int selectPos = getSelectedItemPosition() - getFirstVisiblePosition();
		if (selectPos < 0) {
			return i;
		}
		if (i < selectPos) {
			return i;
		}
		if (i == childCount - 1) {
			return selectPos;
		}
		return i + 1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (IS_WRAP_CONTENT) {
			// AT_MOST with the largest size a MeasureSpec holds makes GridView measure every row,
			// so the height follows the content.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
