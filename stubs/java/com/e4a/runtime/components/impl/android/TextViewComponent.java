// Stand-in for the E4A runtime's TextViewComponent (base of the components that show text: 标签, 按钮, 编辑框).
package com.e4a.runtime.components.impl.android;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.e4a.runtime.components.ComponentContainer;

public abstract class TextViewComponent extends ViewComponent {
    private boolean bold;
    private boolean italic;

    protected TextViewComponent(ComponentContainer container) {
        super(container);
    }

    protected TextView textView() {
        return (TextView) getView();
    }

    /** 字号按磅 (pt). */
    public void 字体大小(float 大小) {
        textView().setTextSize(TypedValue.COMPLEX_UNIT_PT, 大小);
    }

    public void 字体颜色(int 颜色) {
        textView().setTextColor(颜色);
    }

    public void 粗体(boolean 粗体) {
        bold = 粗体;
        applyStyle();
    }

    public void 斜体(boolean 斜体) {
        italic = 斜体;
        applyStyle();
    }

    private void applyStyle() {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        textView().setTypeface(Typeface.defaultFromStyle(style));
    }

    /** 4 = 靠左, 垂直居中; 7 = 居中; 其余值靠左上. */
    public void 对齐方式(int 方式) {
        int gravity;
        switch (方式) {
            case 4:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 7:
                gravity = Gravity.CENTER;
                break;
            default:
                gravity = Gravity.LEFT | Gravity.TOP;
                break;
        }
        textView().setGravity(gravity);
    }

    /** 0 = 全透明, 255 = 不透明. */
    public void 透明度(int 透明度) {
        getView().setAlpha(透明度 / 255f);
    }
}
