// Stand-in for the E4A add-on library sView (a web view: loads addresses and runs javascript: addresses in the page).
package com.e4a.runtime.components.impl.android.sView;

import com.e4a.runtime.components.VisibleComponent;

public interface sView extends VisibleComponent {
    /** 载入这个地址; "javascript:" 开头的地址在当前页面里运行. */
    void tZ(String 地址);

    void 创建完毕();

    void 可视(boolean 可视);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);
}
