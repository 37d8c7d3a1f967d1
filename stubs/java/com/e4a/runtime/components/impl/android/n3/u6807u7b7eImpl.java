// Stand-in for the E4A runtime's 标签 (label) component: a TextView; a click raises 被单击.
package com.e4a.runtime.components.impl.android.n3;

import android.view.View;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.TextViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class u6807u7b7eImpl extends TextViewComponent implements u6807u7b7e {
    private int backgroundColor;

    public u6807u7b7eImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        TextView label = new TextView(mainActivity.getContext());
        label.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "被单击"));
        return label;
    }

    @Override
    public void 标题(String 标题) {
        textView().setText(标题);
    }

    @Override
    public int 背景颜色() {
        return backgroundColor;
    }

    @Override
    public void 背景颜色(int 颜色) {
        backgroundColor = 颜色;
        super.背景颜色(颜色);
    }

    @Override
    public void 置背景图片(int 资源id) {
        getView().setBackgroundResource(资源id);
    }
}
