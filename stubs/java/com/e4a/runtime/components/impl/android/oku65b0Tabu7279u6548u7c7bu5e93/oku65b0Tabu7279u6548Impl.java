// Stand-in for the E4A add-on library ok新Tab特效 (a horizontal, scrolling strip of tabs with an indicator under the chosen one).
package com.e4a.runtime.components.impl.android.oku65b0Tabu7279u6548u7c7bu5e93;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class oku65b0Tabu7279u6548Impl extends ViewComponent implements oku65b0Tabu7279u6548 {
    private LinearLayout strip;
    private int 选中项;
    private float 字体大小 = 14;
    private int 选中字体颜色 = Color.WHITE;
    private int 未选中字体颜色 = 0xFFDDDDDD;
    private int 指示器颜色 = Color.WHITE;
    private int 指示器圆角弧度;
    private boolean 显示指示器 = true;

    public oku65b0Tabu7279u6548Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        Context context = mainActivity.getContext();
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return scroll;
    }

    @Override
    public void 初始内容(String[] 内容) {
        Context context = strip.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        int indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
        strip.removeAllViews();
        选中项 = 0;
        for (int i = 0; i < 内容.length; i++) {
            final int index = i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(context);
            text.setText(内容[i]);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight);
            indicatorParams.leftMargin = padding;
            indicatorParams.rightMargin = padding;
            item.addView(new View(context), indicatorParams);
            item.setOnClickListener(v -> {
                选中项 = index;
                刷新();
                EventDispatcher.dispatchEvent(this, "项目被点击", index);
            });
            strip.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        刷新();
    }

    private void 刷新() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) strip.getChildAt(i);
            TextView text = (TextView) item.getChildAt(0);
            text.setTextSize(字体大小);
            text.setTextColor(i == 选中项 ? 选中字体颜色 : 未选中字体颜色);
            View indicator = item.getChildAt(1);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(指示器颜色);
            shape.setCornerRadius(指示器圆角弧度);
            indicator.setBackground(shape);
            indicator.setVisibility(显示指示器 && i == 选中项 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void 置字体大小(int 字体大小) {
        this.字体大小 = 字体大小;
        刷新();
    }

    @Override
    public void 置选中字体颜色(int 颜色) {
        选中字体颜色 = 颜色;
        刷新();
    }

    @Override
    public void 置未选中字体颜色(int 颜色) {
        未选中字体颜色 = 颜色;
        刷新();
    }

    @Override
    public void 置指示器颜色(int 颜色) {
        指示器颜色 = 颜色;
        刷新();
    }

    @Override
    public void 置指示器圆角弧度(int 弧度) {
        指示器圆角弧度 = 弧度;
        刷新();
    }

    @Override
    public void 设置显示器(int 样式) {
        显示指示器 = 样式 != 0;
        刷新();
    }
}
