// Stand-in for the E4A add-on library 底部导航 (a bottom navigation bar: items of icon and text, one of them active).
package com.e4a.runtime.components.impl.android.u5e95u90e8u5bfcu822au7c7bu5e93;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class u5e95u90e8u5bfcu822aImpl extends ViewComponent implements u5e95u90e8u5bfcu822a {
    private static final class Item {
        final ImageView icon;
        final TextView text;
        final Bitmap normal;
        final Bitmap active;

        Item(ImageView icon, TextView text, Bitmap normal, Bitmap active) {
            this.icon = icon;
            this.text = text;
            this.normal = normal;
            this.active = active;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private int 选中项;
    private int 文字颜色 = Color.GRAY;
    private int 文字激活颜色 = Color.BLACK;
    private float 字体大小 = 12;

    public u5e95u90e8u5bfcu822aImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        LinearLayout bar = new LinearLayout(mainActivity.getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        return bar;
    }

    @Override
    public void 添加项目(String 文本, String 图标, String 激活图标) {
        Context context = getView().getContext();
        final int index = items.size();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView text = new TextView(context);
        text.setText(文本);
        text.setGravity(Gravity.CENTER);
        cell.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setOnClickListener(v -> {
            置现行选中项(index);
            EventDispatcher.dispatchEvent(this, "项目被选择", index);
        });
        ((LinearLayout) getView()).addView(cell, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        items.add(new Item(icon, text, 读图片(context, 图标), 读图片(context, 激活图标)));
        刷新();
    }

    private static Bitmap 读图片(Context context, String 文件名) {
        try (InputStream in = context.getAssets().open(文件名)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("底部导航", "assets 里没有图片 " + 文件名);
            return null;
        }
    }

    private void 刷新() {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            item.icon.setImageBitmap(i == 选中项 ? item.active : item.normal);
            item.text.setTextColor(i == 选中项 ? 文字激活颜色 : 文字颜色);
            item.text.setTextSize(字体大小);
        }
    }

    @Override
    public void 置文字颜色(String 颜色) {
        文字颜色 = Color.parseColor(颜色);
        刷新();
    }

    @Override
    public void 置文字激活颜色(String 颜色) {
        文字激活颜色 = Color.parseColor(颜色);
        刷新();
    }

    @Override
    public void 置字体大小(int 字体大小) {
        this.字体大小 = 字体大小;
        刷新();
    }

    @Override
    public void 置现行选中项(int 索引) {
        选中项 = 索引;
        刷新();
    }
}
