// Stand-in for the E4A runtime's 下拉列表框 (drop-down list) component: the members the windows call on it.
package com.e4a.runtime.components.impl.android.n21;

import com.e4a.runtime.components.VisibleComponent;

public interface u4e0bu62c9u5217u8868u6846 extends VisibleComponent {
    void 创建完毕();

    void 可视(boolean 可视);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);
}
