// Stand-in for the E4A runtime's 按钮 (button) component: a Button whose pictures come from the assets (by file
// name) or the resources (by id); a click raises 被单击.
package com.e4a.runtime.components.impl.android.n1;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.AssetImage;
import com.e4a.runtime.components.impl.android.TextViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class u6309u94aeImpl extends TextViewComponent implements u6309u94ae {
    private Drawable picture;
    private Drawable pressedPicture;

    public u6309u94aeImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        Button button = new Button(mainActivity.getContext());
        button.setAllCaps(false);
        button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "被单击"));
        return button;
    }

    @Override
    public void 标题(String 标题) {
        textView().setText(标题);
    }

    /** 按钮图片, 按 assets 里的文件名. */
    @Override
    public void 图片(String 图片名) {
        picture = AssetImage.load(图片名);
        applyPictures();
    }

    /** 按钮图片, 按资源 id. */
    @Override
    public void 图片2(int 资源id) {
        picture = getView().getResources().getDrawable(资源id, null);
        applyPictures();
    }

    /** 按下时的图片 (assets 文件名); 空文本 = 按下时不换图片. */
    @Override
    public void 按下图片(String 图片名) {
        pressedPicture = AssetImage.load(图片名);
        applyPictures();
    }

    /** 弹起时的图片 (assets 文件名); 空文本 = 保留原来的图片. */
    @Override
    public void 弹起图片(String 图片名) {
        Drawable released = AssetImage.load(图片名);
        if (released != null) {
            picture = released;
        }
        applyPictures();
    }

    private void applyPictures() {
        if (picture == null && pressedPicture == null) {
            return;
        }
        StateListDrawable states = new StateListDrawable();
        if (pressedPicture != null) {
            states.addState(new int[] {android.R.attr.state_pressed}, pressedPicture);
        }
        if (picture != null) {
            states.addState(new int[0], picture);
        }
        getView().setBackground(states);
    }
}
