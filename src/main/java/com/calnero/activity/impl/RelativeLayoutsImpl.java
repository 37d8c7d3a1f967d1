/*
 * Wraps an Android RelativeLayout as a runtime ViewComponent that holds runtime components or
 * plain Android views, each placed by explicit size and margins. The add and remove methods need
 * createView to have set the relativeLayout field first. Every add or remove passes its argument
 * through getObjectView to tell runtime components from raw views. CalneRoActivity uses this class
 * as its full-screen root.
 */
package com.calnero.activity.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class RelativeLayoutsImpl extends ViewComponent implements VisibleComponent {

    private RelativeLayout relativeLayout;

    public RelativeLayoutsImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        // The root's own parameters are LinearLayout.LayoutParams that match the parent, and its
        // background starts opaque red.
        relativeLayout = new RelativeLayout(mainActivity.getContext());

        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // 设置宽度
                LinearLayout.LayoutParams.MATCH_PARENT)); // 设置高度
        relativeLayout.setBackgroundColor(0xFFFF0000);
        return relativeLayout;
    }

    /**
     * 向布局容器中添加一个组件
     * */
    public void addView(Object component) {
        ViewComponent ceChild = getObjectView(component);
        if (ceChild != null) {
            // A runtime component is placed from its own 宽度, 高度, 左边 and 顶边. A plain View gets the
            // layout's default parameters and lands at the top-left.
            relativeLayout.addView(ceChild.getView(), getLp(ceChild.宽度(), ceChild.高度(),ceChild.左边(), ceChild.顶边()));
        } else {
            relativeLayout.addView((View) component);
        }
    }

    /**
     * 向布局容器中添加一个组件
     * */
    public void addView(Object component, int width, int height) {
        // Delegates with zero margins, so the child sits at the layout's top-left corner.
        addView(component, width, height,0,0);
    }

    /**
     * 向布局容器中添加一个组件
     * */
    public void addView(Object component, int width, int height, int left, int top) {
        ViewComponent ceChild = getObjectView(component);
        if (ceChild != null) {
            relativeLayout.addView(ceChild.getView(),getLp(width,height,left,top));
        } else {
            relativeLayout.addView((View) component,getLp(width,height,left,top));
        }
    }

    public void removeView(Object component) {
        ViewComponent ceChild = getObjectView(component);
        if (ceChild != null) {
            relativeLayout.removeView(ceChild.getView());
        } else {
            relativeLayout.removeView((View) component);
        }
    }

    public void removeAllViews() {
        relativeLayout.removeAllViews();
    }


    /**
     * Calls 销毁() on a matching component before returning it; null tells the caller to cast the
     * argument to View instead.
     */
    private ViewComponent getObjectView(Object component) {
        if (component instanceof ViewComponent || component instanceof VisibleComponent){
            ((ViewComponent) component).销毁();
            return (ViewComponent) component;
        }

        return null;
    }

    private RelativeLayout.LayoutParams getLp(int width, int height, int left, int top) {
        // No alignment rules are added, so every child is anchored top-left and the margins act as
        // absolute x and y offsets inside the layout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.topMargin = top;
        lp.leftMargin = left;
        return lp;
    }
}
