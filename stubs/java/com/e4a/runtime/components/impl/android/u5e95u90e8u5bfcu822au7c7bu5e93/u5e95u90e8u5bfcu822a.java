// Stand-in for the E4A add-on library 底部导航 (a bottom navigation bar: items of icon and text, one of them active).
package com.e4a.runtime.components.impl.android.u5e95u90e8u5bfcu822au7c7bu5e93;

import com.e4a.runtime.components.VisibleComponent;

/**
 * 事件 项目被选择(int 索引): 用户点了一个项目 (索引从 0 起), 它成为现行选中项.
 */
public interface u5e95u90e8u5bfcu822a extends VisibleComponent {
    void 创建完毕();

    /** 图标 和 激活图标 是 assets 里的图片文件名; 选中的项目显示 激活图标. */
    void 添加项目(String 文本, String 图标, String 激活图标);

    /** 颜色文本, 如 "#D7D7D7". */
    void 置文字颜色(String 颜色);

    void 置文字激活颜色(String 颜色);

    void 置字体大小(int 字体大小);

    /** 只改显示, 不触发事件. */
    void 置现行选中项(int 索引);

    void 背景颜色(int 颜色);

    void 可视(boolean 可视);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);
}
