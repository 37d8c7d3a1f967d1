// Stand-in for the E4A add-on library 仿微信进度 (a modal progress box: spinner and text over a dimmed screen).
package com.e4a.runtime.components.impl.android.u4effu5faeu4fe1u8fdbu5ea6u7c7bu5e93;

public interface u4effu5faeu4fe1u8fdbu5ea6 {
    void 创建完毕();

    /** 显示 (已显示时换文本): 可取消 = 返回键和点框外可关掉它, 遮罩 = 框后的屏幕变暗. */
    void 显示进度框(String 文本, boolean 可取消, boolean 遮罩);

    void 关闭进度框();
}
