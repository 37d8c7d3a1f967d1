// Stand-in for the E4A runtime's 图片框 (image box) component: an ImageView showing a resource picture.
package com.e4a.runtime.components.impl.android.n4;

import android.view.View;
import android.widget.ImageView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class u56feu7247u6846Impl extends ViewComponent implements u56feu7247u6846 {

    public u56feu7247u6846Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        return new ImageView(mainActivity.getContext());
    }

    /** 1 = 拉伸到图片框的大小; 其余值按比例缩放, 居中. */
    @Override
    public void 显示方式(int 方式) {
        ((ImageView) getView()).setScaleType(方式 == 1 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void 图像2(int 资源id) {
        ((ImageView) getView()).setImageResource(资源id);
    }
}
