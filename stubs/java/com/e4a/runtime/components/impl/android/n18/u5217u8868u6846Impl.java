// Stand-in for the E4A runtime's 列表框 (list box) component: a ListView of text rows in the list's font size
// and colour.
package com.e4a.runtime.components.impl.android.n18;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class u5217u8868u6846Impl extends ViewComponent implements u5217u8868u6846 {
    private ArrayAdapter<String> adapter;
    private float fontSize = 9f;
    private int fontColor = Color.BLACK;

    public u5217u8868u6846Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        ListView list = new ListView(mainActivity.getContext());
        adapter = new ArrayAdapter<String>(mainActivity.getContext(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontSize);
                row.setTextColor(fontColor);
                return row;
            }
        };
        list.setAdapter(adapter);
        return list;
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
}
