/*
 * A white window with no content of its own whose Back key opens the home window, given by its
 * class name, through the runtime.
 */
package com.media.vip;

import android.view.KeyEvent;

import com.calnero.activity.CalneRoActivity;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

/**
 * 空白窗口: 本程序没有它的内容, 返回键打开首页窗口, 与其他窗口的返回键相同.
 */
public class PlainWindow extends CalneRoActivity {
	public u7a97u53e3 本窗口;

	@Override
	public void onCreate() {
		本窗口 = this;
		背景颜色(0xFFFFFFFF);
		// The handler below is found by this pair: its name joins the field name 本窗口 and the event
		// name with $.
		EventDispatcher.registerEvent(this, "本窗口", "按下某键");
	}

	public void 本窗口$按下某键(int 键码, BooleanReferenceParameter 是否已被消费) {
		if (键码 == KeyEvent.KEYCODE_BACK) {
			u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80");
		}
	}
}
