// Stand-in for the E4A runtime's 列表框 (list box) component: the members the windows call on it.
package com.e4a.runtime.components.impl.android.n18;

import com.e4a.runtime.components.VisibleComponent;

public interface u5217u8868u6846 extends VisibleComponent {
    void 创建完毕();

    void 可视(boolean 可视);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);

    void 背景颜色(int 颜色);

    void 背景图片(String 图片名);

    void 字体大小(float 大小);

    void 字体颜色(int 颜色);
}
