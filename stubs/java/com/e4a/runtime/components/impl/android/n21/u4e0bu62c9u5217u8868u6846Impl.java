// Stand-in for the E4A runtime's 下拉列表框 (drop-down list) component: a Spinner.
package com.e4a.runtime.components.impl.android.n21;

import android.view.View;
import android.widget.Spinner;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class u4e0bu62c9u5217u8868u6846Impl extends ViewComponent implements u4e0bu62c9u5217u8868u6846 {

    public u4e0bu62c9u5217u8868u6846Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        return new Spinner(mainActivity.getContext());
    }
}
