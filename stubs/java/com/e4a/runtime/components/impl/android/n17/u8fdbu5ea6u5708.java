// Stand-in for the E4A runtime's 进度圈 (progress ring) component: the members the windows call on it.
package com.e4a.runtime.components.impl.android.n17;

import com.e4a.runtime.components.VisibleComponent;

public interface u8fdbu5ea6u5708 extends VisibleComponent {
    void 创建完毕();

    void 可视(boolean 可视);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);
}
