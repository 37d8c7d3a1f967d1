/*
 * Base window that puts one full-screen RelativeLayoutsImpl under every subclass's components. The
 * constructor builds that root, then runs the subclass's onCreate and then 创建完毕. The addView and
 * removeView methods and the 添加组件 and 清空组件 overrides all route into that root, and 背景颜色 colours
 * it.
 */
package com.calnero.activity;

import com.e4a.runtime.Objects;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.variants.IntegerVariant;
import com.calnero.activity.impl.RelativeLayoutsImpl;

public abstract class CalneRoActivity extends u7a97u53e3Impl 
{
	public RelativeLayoutsImpl relativeLayouts;
	
	public CalneRoActivity()
	{
		Objects.initializeProperties(CalneRoActivity.this);
		super.布局(IntegerVariant.getIntegerVariant(4));
		super.显示方式(1);
		super.可否滚动(false);
		
		try {
			// If anything in this block throws, the error is only printed and relativeLayouts may
			// stay null, so later add and remove calls throw NullPointerException.
			relativeLayouts = new RelativeLayoutsImpl(CalneRoActivity.this);
			relativeLayouts.顶边(0);
			relativeLayouts.左边(0);
			relativeLayouts.宽度(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()); 
			relativeLayouts.高度(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度()); 
			// super is used here because this class's own 添加组件 adds into relativeLayouts, which
			// would try to put the root inside itself.
			super.添加组件(relativeLayouts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// onCreate runs inside this constructor, before the subclass's field initializers run, so
		// subclass fields still hold their default values there.
		onCreate();
		
		创建完毕();
	}
	
	public abstract void onCreate();
	public void addView(Object layout){
		relativeLayouts.addView(layout);
	}
	public void addView(Object layout, int w, int h){
		relativeLayouts.addView(layout, w, h);
	}
	public void addView(Object layout, int w, int h, int l, int t) {
		relativeLayouts.addView(layout, w, h, l, t);
	}
	public void removeView(Object layout) {
		relativeLayouts.removeView(layout);
	}
	@Override
	public void 添加组件(ViewComponent 组件) {
		relativeLayouts.addView(组件);
	}

	@Override
	public void 可用(boolean 参数) {
	}

	@Override
	public void 清空组件() {
		relativeLayouts.removeAllViews();
	}

	@Override
	public void 背景颜色(int 颜色) {
		try {
			relativeLayouts.getView().setBackgroundColor(颜色);
		}catch (Exception e){
		}
	}

	@Override
	public void 可视(boolean 参数) {
	}

	@Override
	public void 创建完毕() {
		super.创建完毕();
	}

	@Override
	public void 切换完毕() {
		super.切换完毕();
	}

	@Override
	public void 触摸手势(int 手势类型) {
	}

	@Override
	public void 可停留焦点(boolean 参数) {
	}

	public final void 切换窗口(u7a97u53e3 窗口) {
		u5e94u7528u64cdu4f5c.切换窗口(窗口);
	}

	public final int dpPx(int dpValue){
		return u7cfbu7edfu76f8u5173u7c7b.取绝对像素(dpValue);
	}
}
