// Stand-in for the E4A runtime's ViewComponent (base of every visible component: an Android view placed
// in its window's absolute layout by pixel position and size).
package com.e4a.runtime.components.impl.android;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.events.EventDispatcher;

public abstract class ViewComponent implements VisibleComponent, View.OnFocusChangeListener {
    private View view;
    private int left;
    private int top;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** 窗口用: 窗口的视图就是它自己的布局. */
    protected ViewComponent() {
        view = createView();
    }

    protected ViewComponent(ComponentContainer container) {
        view = createView();
        view.setOnFocusChangeListener(this);
        if (container != null) {
            ((LayoutImpl) container.getLayout()).getLayoutManager().addView(view, layoutParams());
        }
    }

    protected abstract View createView();

    public View getView() {
        return view;
    }

    RelativeLayout.LayoutParams layoutParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        return lp;
    }

    private void place() {
        ViewGroup.LayoutParams old = view.getLayoutParams();
        if (old instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) old;
            lp.width = width;
            lp.height = height;
            lp.leftMargin = left;
            lp.topMargin = top;
            view.setLayoutParams(lp);
        } else if (old != null) {
            old.width = width;
            old.height = height;
            view.setLayoutParams(old);
        }
    }

    public int 左边() {
        return left;
    }

    public void 左边(int 左边) {
        left = 左边;
        place();
    }

    public int 顶边() {
        return top;
    }

    public void 顶边(int 顶边) {
        top = 顶边;
        place();
    }

    public int 宽度() {
        return width;
    }

    public void 宽度(int 宽度) {
        width = 宽度;
        place();
    }

    public int 高度() {
        return height;
    }

    public void 高度(int 高度) {
        height = 高度;
        place();
    }

    public void 可视(boolean 可视) {
        view.setVisibility(可视 ? View.VISIBLE : View.GONE);
    }

    public void 可用(boolean 可用) {
        view.setEnabled(可用);
    }

    public void 背景颜色(int 颜色) {
        view.setBackgroundColor(颜色);
    }

    /** 背景图片: assets 里的文件名; 空文本 (或没有这个文件) 时背景不变. */
    public void 背景图片(String 图片名) {
        Drawable picture = AssetImage.load(图片名);
        if (picture != null) {
            view.setBackground(picture);
        }
    }

    public void 创建完毕() {
        EventDispatcher.dispatchEvent(this, "创建完毕");
    }

    /** 从父布局中取下, 组件仍可使用 (可再加入别的布局). */
    public void 销毁() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void 获得焦点() {
        EventDispatcher.dispatchEvent(this, "获得焦点");
    }

    public void 失去焦点() {
        EventDispatcher.dispatchEvent(this, "失去焦点");
    }

    public void 获取焦点() {
        view.requestFocus();
    }

    public void 清除焦点() {
        view.clearFocus();
    }

    public boolean 可停留焦点() {
        return view.isFocusable();
    }

    public void 可停留焦点(boolean 可停留) {
        view.setFocusable(可停留);
        view.setFocusableInTouchMode(可停留);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            获得焦点();
        } else {
            失去焦点();
        }
    }
}
