// Stand-in for the E4A add-on library 仿微信进度 (a modal progress box: spinner and text over a dimmed screen).
package com.e4a.runtime.components.impl.android.u4effu5faeu4fe1u8fdbu5ea6u7c7bu5e93;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;

public class u4effu5faeu4fe1u8fdbu5ea6Impl implements u4effu5faeu4fe1u8fdbu5ea6 {
    private Dialog dialog;
    private TextView text;

    public u4effu5faeu4fe1u8fdbu5ea6Impl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }

    @Override
    public void 显示进度框(String 文本, boolean 可取消, boolean 遮罩) {
        if (dialog == null) {
            Context context = mainActivity.getContext();
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC333333);
            background.setCornerRadius(padding / 2f);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, padding / 2, 0, 0);
            box.addView(text);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        text.setText(文本);
        dialog.setCancelable(可取消);
        dialog.setCanceledOnTouchOutside(可取消);
        if (遮罩) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void 关闭进度框() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
