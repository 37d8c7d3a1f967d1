// Stand-in for the E4A add-on library ok新Tab特效 (a horizontal, scrolling strip of tabs with an indicator under the chosen one).
package com.e4a.runtime.components.impl.android.oku65b0Tabu7279u6548u7c7bu5e93;

import com.e4a.runtime.components.VisibleComponent;

/**
 * 事件 项目被点击(int 索引): 用户点了一个标签 (索引从 0 起), 它成为选中项.
 */
public interface oku65b0Tabu7279u6548 extends VisibleComponent {
    void 创建完毕();

    /** 换上这些标签, 选中第一个 (不触发事件). */
    void 初始内容(String[] 内容);

    void 置字体大小(int 字体大小);

    void 置选中字体颜色(int 颜色);

    void 置未选中字体颜色(int 颜色);

    void 置指示器颜色(int 颜色);

    void 置指示器圆角弧度(int 弧度);

    /** 0 = 不显示指示器, 其它 = 在选中的标签下显示指示器条. */
    void 设置显示器(int 样式);

    void 背景颜色(int 颜色);

    void 可视(boolean 可视);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);
}
