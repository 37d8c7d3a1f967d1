// Stand-in for the E4A runtime's 图片列表框 (image grid) component: a GridView of items (picture URL, title,
// subtitle, tag), each shown as a picture that Picasso loads in the background with a title (and subtitle) below;
// raises 表项被单击(index) and 表项被滚动(first visible, visible count, total).
package com.e4a.runtime.components.impl.android.n30;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class u56feu7247u5217u8868u6846Impl extends ViewComponent implements u56feu7247u5217u8868u6846 {
    private static final class Item {
        final String picture;
        String title;
        String subtitle = "";
        String tag = "";

        Item(String picture, String title) {
            this.picture = picture;
            this.title = title;
        }
    }

    private List<Item> items;
    private BaseAdapter adapter;
    private int loadingPicture;
    private int failedPicture;
    private int emptyPicture;
    private int pictureWidth = 60;
    private int pictureHeight = 60;
    private float fontSize = 9f;
    private int fontColor = Color.BLACK;
    private boolean stretchHeight;
    private boolean ellipsize;
    private boolean showSubtitle;
    private boolean richText;

    public u56feu7247u5217u8868u6846Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        GridView grid = new GridView(mainActivity.getContext());
        items = new ArrayList<>();
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return itemView(items.get(position), (LinearLayout) convertView);
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) ->
                EventDispatcher.dispatchEvent(this, "表项被单击", position));
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // 列表也在每次布局后报告; 空列表没有表项可滚动, 不报.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0) {
                    EventDispatcher.dispatchEvent(u56feu7247u5217u8868u6846Impl.this, "表项被滚动",
                            firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
        return grid;
    }

    private GridView grid() {
        return (GridView) getView();
    }

    /** 一个表项: 竖排的 图片, 标题, 副标题. */
    private View itemView(Item item, LinearLayout cell) {
        Context context = grid().getContext();
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(picture);
            for (int i = 0; i < 2; i++) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ImageView picture = (ImageView) cell.getChildAt(0);
        TextView title = (TextView) cell.getChildAt(1);
        TextView subtitle = (TextView) cell.getChildAt(2);

        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.round(pictureWidth * density);
        int height = Math.round(pictureHeight * density);
        int columnWidth = grid().getColumnWidth();
        if (stretchHeight && columnWidth > 0 && pictureWidth > 0) {
            width = columnWidth;
            height = columnWidth * pictureHeight / pictureWidth;
        }
        picture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        loadPicture(picture, item.picture);

        title.setText(richText ? Html.fromHtml(item.title, Html.FROM_HTML_MODE_LEGACY) : item.title);
        title.setSingleLine(ellipsize);
        title.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
        subtitle.setText(item.subtitle);
        subtitle.setVisibility(showSubtitle ? View.VISIBLE : View.GONE);
        for (TextView text : new TextView[] {title, subtitle}) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontSize);
            text.setTextColor(fontColor);
        }
        return cell;
    }

    /** 图片在后台下载; 下载中和失败时显示 初始化下载引擎 给的图片, 地址为空时显示"空地址"图片. */
    private void loadPicture(ImageView view, String url) {
        Picasso picasso = Picasso.with(view.getContext());
        if (url.isEmpty()) {
            picasso.cancelRequest(view);
            view.setImageResource(emptyPicture);
            return;
        }
        RequestCreator request = picasso.load(url);
        if (loadingPicture != 0) {
            request.placeholder(loadingPicture);
        }
        if (failedPicture != 0) {
            request.error(failedPicture);
        }
        request.into(view);
    }

    /** 字号按磅 (pt). */
    @Override
    public void 字体大小(float 大小) {
        fontSize = 大小;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 字体颜色(int 颜色) {
        fontColor = 颜色;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 列数(int 列数) {
        grid().setNumColumns(列数);
    }

    @Override
    public void 行间距(int 间距) {
        grid().setVerticalSpacing(间距);
    }

    @Override
    public void 列间距(int 间距) {
        grid().setHorizontalSpacing(间距);
    }

    /** 图片宽度 (dp). */
    @Override
    public void 图片宽度(int 宽度) {
        pictureWidth = 宽度;
        adapter.notifyDataSetChanged();
    }

    /** 图片高度 (dp). */
    @Override
    public void 图片高度(int 高度) {
        pictureHeight = 高度;
        adapter.notifyDataSetChanged();
    }

    /** 图片宽度撑满一列, 高度按 图片宽度:图片高度 的比例跟着变. */
    @Override
    public void 自动拉伸高度(boolean 拉伸) {
        stretchHeight = 拉伸;
        adapter.notifyDataSetChanged();
    }

    /** 标题只占一行, 放不下的以省略号结尾. */
    @Override
    public void 缩略显示内容(boolean 缩略) {
        ellipsize = 缩略;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 显示副标题() {
        showSubtitle = true;
        adapter.notifyDataSetChanged();
    }

    /** 标题按 HTML 显示 (如 <font color=...>). */
    @Override
    public void 加载超文本(boolean 超文本) {
        richText = 超文本;
        adapter.notifyDataSetChanged();
    }

    /** 加载中, 加载失败, 地址为空时显示的图片 (资源 id). 后两个参数的含义调用处看不出, 不用. */
    @Override
    public void 初始化下载引擎(int 加载中图片, int 加载失败图片, int 空地址图片, int 参数, boolean 开关) {
        loadingPicture = 加载中图片;
        failedPicture = 加载失败图片;
        emptyPicture = 空地址图片;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 添加项目(String 图片地址, String 标题) {
        items.add(new Item(图片地址, 标题));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 清空项目() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int 取项目数() {
        return items.size();
    }

    @Override
    public String 取项目图片(int 索引) {
        return items.get(索引).picture;
    }

    @Override
    public String 取项目标题(int 索引) {
        return items.get(索引).title;
    }

    @Override
    public void 置项目标题(int 索引, String 标题) {
        items.get(索引).title = 标题;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 置项目副标题(int 索引, String 副标题) {
        items.get(索引).subtitle = 副标题;
        adapter.notifyDataSetChanged();
    }

    @Override
    public String 取项目标记(int 索引) {
        return items.get(索引).tag;
    }

    @Override
    public void 置项目标记(int 索引, String 标记) {
        items.get(索引).tag = 标记;
        adapter.notifyDataSetChanged();
    }
}
