// Stand-in for the E4A runtime's 编辑框 (edit box) component: the members the windows call on it.
package com.e4a.runtime.components.impl.android.n2;

import com.e4a.runtime.components.VisibleComponent;

public interface u7f16u8f91u6846 extends VisibleComponent {
    void 创建完毕();

    void 可视(boolean 可视);

    void 可用(boolean 可用);

    void 可停留焦点(boolean 可停留);

    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    int 高度();

    void 高度(int 高度);

    String 内容();

    void 内容(String 内容);

    void 字体颜色(int 颜色);

    void 字体大小(float 大小);

    void 粗体(boolean 粗体);

    void 斜体(boolean 斜体);

    void 对齐方式(int 方式);

    void 透明度(int 透明度);

    void 输入方式(int 方式);

    void 背景图片2(int 资源id);

    void 置搜索模式();

    void 置左侧图标(String 图片名, int 宽度, int 高度, int 间距);

    void 置提示信息颜色(int 颜色);
}
