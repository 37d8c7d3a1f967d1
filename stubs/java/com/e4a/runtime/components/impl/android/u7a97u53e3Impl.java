// Stand-in for the E4A runtime's 窗口Impl (a window: a full-screen absolute layout that mainActivity shows).
package com.e4a.runtime.components.impl.android;

import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.variants.IntegerVariant;

public class u7a97u53e3Impl extends ViewComponent implements u7a97u53e3 {
    private LayoutImpl layout;

    public u7a97u53e3Impl() {
        super();
    }

    @Override
    protected View createView() {
        layout = new LayoutImpl(mainActivity.getContext());
        return layout.getLayoutManager();
    }

    @Override
    public Object getLayout() {
        return layout;
    }

    @Override
    public void 标题(String 标题) {
        // 窗口自己画标题栏; mainActivity 没有标题栏.
    }

    @Override
    public void 布局(IntegerVariant 布局) {
        // 所有窗口都用绝对布局 (4): 组件按像素位置和尺寸摆放.
    }

    @Override
    public void 显示方式(int 方式) {
    }

    @Override
    public void 可否滚动(boolean 可否) {
    }

    public void 添加组件(ViewComponent 组件) {
        View view = 组件.getView();
        if (view.getParent() != getView()) {
            组件.销毁();
            layout.getLayoutManager().addView(view, 组件.layoutParams());
        }
    }

    public void 清空组件() {
        layout.getLayoutManager().removeAllViews();
    }

    public void 切换完毕() {
        EventDispatcher.dispatchEvent(this, "切换完毕");
    }

    public void 触摸手势(int 手势类型) {
        EventDispatcher.dispatchEvent(this, "触摸手势", 手势类型);
    }
}
