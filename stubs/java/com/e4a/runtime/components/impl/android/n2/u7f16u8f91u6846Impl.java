// Stand-in for the E4A runtime's 编辑框 (edit box) component: an EditText; a key pressed in it raises
// 按下某键(key code, consumed flag), and in search mode the keyboard's search action raises it with Enter (66).
package com.e4a.runtime.components.impl.android.n2;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.AssetImage;
import com.e4a.runtime.components.impl.android.TextViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;

public class u7f16u8f91u6846Impl extends TextViewComponent implements u7f16u8f91u6846 {

    public u7f16u8f91u6846Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        EditText edit = new EditText(mainActivity.getContext());
        edit.setOnKeyListener((v, keyCode, event) ->
                event.getAction() == KeyEvent.ACTION_DOWN && 按下某键(keyCode));
        return edit;
    }

    /** 触发 按下某键; 返回事件处理者是否已把这个键消费掉. */
    private boolean 按下某键(int 键码) {
        BooleanReferenceParameter consumed = new BooleanReferenceParameter(false);
        EventDispatcher.dispatchEvent(this, "按下某键", 键码, consumed);
        return consumed.get();
    }

    @Override
    public String 内容() {
        return textView().getText().toString();
    }

    @Override
    public void 内容(String 内容) {
        textView().setText(内容);
    }

    /** 1 = 单行文本; 其余值为编辑框默认的多行文本. */
    @Override
    public void 输入方式(int 方式) {
        textView().setInputType(方式 == 1 ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    public void 背景图片2(int 资源id) {
        getView().setBackgroundResource(资源id);
    }

    /** 单行, 软键盘上的回车键变成"搜索"; 按下它等于按下回车键 (66). */
    @Override
    public void 置搜索模式() {
        EditText edit = (EditText) getView();
        edit.setSingleLine(true);
        edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edit.setOnEditorActionListener((v, actionId, event) -> {
            // A key's Enter comes here too (with its event), after the key listener raised 按下某键 for it.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || event != null) {
                return false;
            }
            按下某键(KeyEvent.KEYCODE_ENTER);
            return true;
        });
    }

    /** 左侧图标: assets 里的图片, 按给定的宽高 (像素) 显示, 与文字隔开 间距 像素. */
    @Override
    public void 置左侧图标(String 图片名, int 宽度, int 高度, int 间距) {
        Drawable icon = AssetImage.load(图片名);
        if (icon != null) {
            icon.setBounds(0, 0, 宽度, 高度);
        }
        textView().setCompoundDrawables(icon, null, null, null);
        textView().setCompoundDrawablePadding(间距);
    }

    @Override
    public void 置提示信息颜色(int 颜色) {
        textView().setHintTextColor(颜色);
    }
}
