/*
 * Builds a vertical list of three tappable text rows, each bound to a window name and a factory
 * for that window. Tapping a row creates its window on first use and saves it under the name with
 * the runtime. It then switches to the saved instance, so later taps reuse the same window.
 */
package com.media.vip;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.vip.iA4A0AFCA4FA4A0AFCA4F21259D149EE80;
import com.calmeto.vip.iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80;
import com.calnero.activity.CalneRoActivity;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

import java.util.function.Supplier;

/**
 * 首页窗口: 列出本程序的各个部分, 点一行打开它的窗口.
 */
public class iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80 extends CalneRoActivity {

	@Override
	public void onCreate() {
		背景颜色(0xFFFFFFFF);
		LinearLayout list = new LinearLayout(mainActivity.getContext());
		list.setOrientation(LinearLayout.VERTICAL);
		// The name string is only the key the window is saved and read under; the 视频 row saves a
		// MainWindow2 under a name that differs from its class.
		添加行(list, "视频", "iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80", MainWindow2::new);
		添加行(list, "有声", "iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80", iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80::new);
		添加行(list, "片库", "iA4A0AFCA4FA4A0AFCA4F21259D149EE80", iA4A0AFCA4FA4A0AFCA4F21259D149EE80::new);
		addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	private void 添加行(LinearLayout list, String 标题, String 窗口名称, Supplier<u7a97u53e3> 创建) {
		TextView row = new TextView(mainActivity.getContext());
		row.setText(标题);
		row.setTextSize(18);
		row.setTextColor(Color.BLACK);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(dpPx(16), 0, dpPx(16), 0);
		row.setOnClickListener(v -> {
			// 窗口只创建一次, 以后按名取出.
			if (u5e94u7528u64cdu4f5c.读取窗口(窗口名称) == null) {
				u5e94u7528u64cdu4f5c.保存窗口(窗口名称, 创建.get());
			}
			// Reading again after saving makes the switch use the stored instance whether it was
			// made now or on an earlier tap; the cast expects every stored value to be a
			// u7a97u53e3.
			u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3) u5e94u7528u64cdu4f5c.读取窗口(窗口名称));
		});
		// Each row fills the width and is 56 dp tall, which at xhdpi, where dpPx doubles, is 112
		// px.
		list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpPx(56)));
	}
}
