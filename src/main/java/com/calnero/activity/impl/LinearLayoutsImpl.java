/*
 * Wraps an Android LinearLayout as a runtime ViewComponent, so that runtime components or plain
 * Android views can be added to it or removed from it. The add and remove methods use the layout
 * field, so createView must have run before any of them. Each argument first goes through
 * getObjectView, which separates runtime components from raw views.
 */
package com.calnero.activity.impl;

import android.view.View;
import android.widget.LinearLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class LinearLayoutsImpl extends ViewComponent implements VisibleComponent
{

    private LinearLayout layout;

    protected LinearLayoutsImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        // The field is kept so the add and remove methods reach this same view; it fills its
        // parent and starts with an opaque white background.
        layout = new LinearLayout(mainActivity.getContext());

        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // 设置宽度
                LinearLayout.LayoutParams.MATCH_PARENT)); // 设置高度
        layout.setBackgroundColor(0xFFFFFFFF);
        return layout;
    }

    /**
     * 向布局容器中添加一个组件
     * */
    public void addView(Object component) {
        // A runtime component brings its own size and offsets from 宽度, 高度, 左边 and 顶边. A plain View
        // gets LinearLayout's default parameters, and an argument of any other type fails the View
        // cast.
        ViewComponent ceChild = getObjectView(component);
        if (ceChild != null) {
            layout.addView(ceChild.getView(),getLp(ceChild.宽度(),ceChild.高度(), ceChild.左边(), ceChild.顶边()));
        } else {
            layout.addView((View) component);
        }
    }

    /**
     * 向布局容器中添加一个组件
     * */
    public void addView(Object component, int width, int height) {
        addView(component, width, height,0,0);
    }

    /**
     * 向布局容器中添加一个组件
     * */
    public void addView(Object component, int width, int height, int left, int top) {
        ViewComponent ceChild = getObjectView(component);
        if (ceChild != null) {
            layout.addView(ceChild.getView(),getLp(width,height,left,top));
        } else {
            layout.addView((View) component,getLp(width,height,left,top));
        }
    }

    public void removeView(Object component) {
        ViewComponent ceChild = getObjectView(component);
        if (ceChild != null) {
            layout.removeView(ceChild.getView());
        } else {
            layout.removeView((View) component);
        }
    }

    public void removeAllViews() {
        layout.removeAllViews();
    }

    /**
     * A matching component has 销毁() called on it before it is returned; anything else gives null,
     * and the caller then treats the argument as a View.
     */
    private ViewComponent getObjectView(Object component) {
        if (component instanceof ViewComponent || component instanceof VisibleComponent) {
            ((ViewComponent) component).销毁();
            return (ViewComponent) component;
        }
        return null;
    }

    private LinearLayout.LayoutParams getLp(int width, int height, int left, int top) {
        // left and top become margins, so in a LinearLayout they offset the child from the
        // previous child in the flow, not from the container's corner.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.topMargin = top;
        lp.leftMargin = left;
        return lp;
    }

}
