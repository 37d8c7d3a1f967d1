package com.calmeto.vip;

import android.view.KeyEvent;

import com.e4a.runtime.Objects;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.n1.u6309u94ae;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.n17.u8fdbu5ea6u5708;
import com.e4a.runtime.components.impl.android.n17.u8fdbu5ea6u5708Impl;
import com.e4a.runtime.components.impl.android.n21.u4e0bu62c9u5217u8868u6846;
import com.e4a.runtime.components.impl.android.n21.u4e0bu62c9u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7e;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0b;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0bImpl;
import com.e4a.runtime.components.impl.android.sView.sView;
import com.e4a.runtime.components.impl.android.sView.sViewImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.impl.android.multicoreplayer.u968fu7f18_u591au6838u64adu653eu5668;
import com.e4a.runtime.components.impl.android.multicoreplayer.u968fu7f18_u591au6838u64adu653eu5668Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.parameters.LongReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u7b97u672fu8fd0u7b97;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.u7f16u7801u8f6cu6362u7c7b;
import com.e4a.runtime.u7f51u7edcu64cdu4f5c;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;
import com.media.vip.u516cu7528u6a21u5757;

@SimpleObject
public class iA4A0AFCA4FA4A0AFCA4F21259D149EE80 extends u7a97u53e3Impl {
    @SimpleDataElement public static u7a97u53e3 iA4A0AFCA4FA4A0AFCA4F21259D149EE80;

    @SimpleDataElement public u6309u94ae iA0A4D5B5219D149EE80;
    @SimpleDataElement public u6309u94ae iA0A4D5B5229D149EE80;
    @SimpleDataElement public u6807u7b7e labelLine;
    @SimpleDataElement public u6807u7b7e timeLabel;
    @SimpleDataElement public u591au7ebfu7a0b threadDetail;
    @SimpleDataElement public u591au7ebfu7a0b iA6F0DFCFA3DC229D149EE80;
    @SimpleDataElement public sView webView;
    @SimpleDataElement public u8fdbu5ea6u5708 progressRing;
    @SimpleDataElement public u56feu7247u5217u8868u6846 iDDACD6BCD1C0A1FDAFE2219D149EE80;
    @SimpleDataElement public u4e0bu62c9u5217u8868u6846 comboBox;
    @SimpleDataElement public long 当前选择时间;
    @SimpleDataElement public boolean 步进进行中;
    @SimpleDataElement public boolean 真正长按;
    @SimpleDataElement public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
    @SimpleDataElement public String 数组 = "";
    @SimpleDataElement public String 播放地址 = "";
    @SimpleDataElement public String 播放标题 = "";
    @SimpleDataElement public String 播放图片 = "";
    @SimpleDataElement public int 内核索引 = 2;
    @SimpleDataElement public int 线路索引 = 1 ;
    @SimpleDataElement public String KEY = "YOUR_ENCRYPT_KEY&encrypt_data=YOUR_ENCRYPT_DATA&sys_version=9&device_number=YOUR_DEVICE_NUMBER&screen_size=1080x2280&hm=008-api&model=Xiaomi%40MI%208%20Lite&version=1.2.7&platform=1&userToken=YOUR_USER_TOKEN";
    @SimpleDataElement public String 地址接口 = u516cu7528u6a21u5757.apiBaseUrl;
    /**
     * 片头 and 片尾 are in milliseconds.
     */
    @SimpleDataElement public int 倍率 = 3000;
    @SimpleDataElement public long 片头 = 1 * 1000;
    @SimpleDataElement public long 片尾 = 1 * 1000;

    /**
     * Runs from $define, after all components exist. It adds six empty entries so that list
     * indexes 0 to 5, which the click handler maps to kernels, are valid. The start values 线路索引 =
     * 1 and 内核索引 = 2 follow the same pairing the click handler uses for index 1.
     */
    public void iA4A0AFCA4FA4A0AFCA4F21259D149EE80$创建完毕() {
        随缘_多核播放器1.容器_是否显示(true);
		webView.tZ("file:///android_asset/html/tupian/index.html");
		iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目("","");
		iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目("","");
		iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目("","");
		iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目("","");
		iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目("","");
		iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目("","");
		内核索引 = 2;
		线路索引 = 1 ;
		// This reads entry 1, so it relies on the six entries added above.
		labelLine.标题(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(1));
    }

    /**
     * Handles the response to the request in 切换完毕. The url, title and img_url values are cut from
     * the raw text between the quoted key and the next quote, so a value containing an escaped
     * quote is cut short. A key that is absent yields whatever 取指定文本2 returns when nothing
     * matches.
     */
    public void iA6F0DFCFA3DC229D149EE80$发送网络数据完毕(String result) {
        数组 = u7f51u7edcu64cdu4f5c.JSON解析(result, "data", "content", 2);
		播放地址 = u7f16u7801u8f6cu6362u7c7b.UCS2解码(u6587u672cu64cdu4f5c.取指定文本2(result, "\"url\":\"", "\""));
		播放标题 = u7f16u7801u8f6cu6362u7c7b.UCS2解码(u6587u672cu64cdu4f5c.取指定文本2(result, "\"title\":\"", "\""));
		播放图片 = u7f16u7801u8f6cu6362u7c7b.UCS2解码(u6587u672cu64cdu4f5c.取指定文本2(result, "\"img_url\":\"", "\""));
		随缘_多核播放器1.设置_视频代理加速(播放标题, 播放地址, 0);
		随缘_多核播放器1.控制_播放();
		// The parsed content goes into the page only through toJsLiteral, so quotes or markup in
		// the response cannot change the script.
		webView.tZ("javascript:add('1','"+toJsLiteral(数组)+"')");
		progressRing.可视(false);
    }

    private static String toJsLiteral(String s) {
        String text = String.valueOf(s);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Control characters below 0x20 and U+2028/U+2029 are line terminators in JavaScript
            // and would split the literal. The percent sign is escaped so that URL decoding cannot
            // turn a sequence like %27 into a quote after escaping has run.
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
                    || c == '&' || c == '%' || c == '\u2028' || c == '\u2029') {
                // Always four lowercase hex digits, so the escape has a fixed width and cannot
                // merge with the characters that follow it.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Maps list index to kernel: 0 to 4 give index + 1, and 5 gives 0. Any other index still
     * updates 线路索引 but keeps the previous kernel. Playback restarts on every click, even when the
     * same entry is clicked again.
     */
    public void iDDACD6BCD1C0A1FDAFE2219D149EE80$表项被单击(int index) {
        线路索引 = index;
		if (index == 0) {
			内核索引 = 1;
		} else if (index == 1) {
			内核索引 = 2;
		} else if (index == 2) {
			内核索引 = 3;
		} else if (index == 3) {
			内核索引 = 4;
		} else if (index == 4) {
			内核索引 = 5;
		} else if (index == 5) {
			内核索引 = 0;
		}
		执行播放(内核索引);
    }
	
	/**
	 * Stops playback before the kernel changes, then replays the cover, title and address that the
	 * detail answer stored in this window's 播放图片/播放标题/播放地址 fields.
	 */
	public void 执行播放(int kernel) {
		随缘_多核播放器1.控制_停止();
		随缘_多核播放器1.设置_播放器内核(kernel);
		随缘_多核播放器1.设置_封面URL(播放图片);
		随缘_多核播放器1.设置_视频代理加速(播放标题, 播放地址, 0);
		随缘_多核播放器1.控制_播放();
		labelLine.标题(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(线路索引));
	}

    /**
     * Runs each time this window is shown. It resets the player and page, then requests the detail
     * data. The progress ring stays visible until 发送网络数据完毕 hides it, so if no response ever
     * arrives, the ring stays on.
     */
    public void iA4A0AFCA4FA4A0AFCA4F21259D149EE80$切换完毕() {
        iDDACD6BCD1C0A1FDAFE2219D149EE80.获取焦点();
		随缘_多核播放器1.控制_停止();
		// The kernel is set before the request so that the later 控制_播放 in the response handler
		// uses the current line's kernel.
		随缘_多核播放器1.设置_播放器内核(内核索引);
		随缘_多核播放器1.设置_封面URL(u516cu7528u6a21u5757.播放图片);
		labelLine.标题(u6587u672cu64cdu4f5c.删首尾空(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(线路索引)));
		webView.tZ("file:///android_asset/html/tupian/index.html");
		// The body is sent form-encoded. KEY is appended as it stands, and its own '&' pairs
		// become extra parameters.
		iA6F0DFCFA3DC229D149EE80.开始发送网络数据(地址接口+"v1_2/libraryDetail", "library_id="+u516cu7528u6a21u5757.libraryId+"&ltype=1&encrypt_key="+KEY, "utf-8");
		progressRing.可视(true);
    }

    /**
     * Only the Back key is handled. bCancel is read and then written back unchanged, so the
     * key's default handling is neither added nor cancelled here.
     */
    public void iA4A0AFCA4FA4A0AFCA4F21259D149EE80$按下某键(int keyCode, BooleanReferenceParameter bCancel) {
        boolean bc = bCancel.get();
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			返回();
		}
		bCancel.set(bc);
    }
	
	/**
	 * A first Back press only leaves fullscreen. A press when not in fullscreen stops playback,
	 * resets the page and opens the other window.
	 */
	public void 返回() {
		if (随缘_多核播放器1.取_是否全屏() == true) {
			随缘_多核播放器1.控制_退出全屏();
		} else {
			随缘_多核播放器1.控制_停止();
			webView.tZ("file:///android_asset/html/tupian/index.html");
			u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA21249D149EE80");
		}
	}
	
	public void 时间显示(long time) {
		timeLabel.可视(true);
		timeLabel.标题(随缘_多核播放器1.时间转文本(time)+"/"+随缘_多核播放器1.时间转文本(随缘_多核播放器1.取_总时长()));
	}

    /**
     * Long press counts only for D-pad left and right, in fullscreen with the
     * container hidden.
     */
    public boolean 允许长按(int keyCode) {
        if (随缘_多核播放器1.取_是否全屏() == true && 随缘_多核播放器1.容器_取是否可视() == false && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
			return true;
		}
		return false;
    }

    /**
     * Values are in milliseconds. Playback skips to 片头 only when the start point is at or before
     * it and it is shorter than the whole video. For example, with 片头 = 1000, start = 0 and total
     * = 60000, playback starts at 1000.
     */
    public void 随缘_多核播放器1$视频_第一次开始播放(LongReferenceParameter 开始时间, int 视频总时长) {
        long startTime = 开始时间.get();
		if (片头>=startTime && 片头<随缘_多核播放器1.取_总时长()) {
			startTime = 片头;
		}
		开始时间.set(startTime);
    }

    /**
     * Stops playback once the remaining time is in (0, 片尾] and the position is past 片头. For
     * example, with total = 60000 and current = 59500, 500 ms remain, which is at most 1000, so
     * playback stops. A remaining time of 0 or less does not trigger this.
     */
    public void 随缘_多核播放器1$视频_进度发生改变(int 播放状态, long 当前播放时间, long 视频总时长, int 缓冲百分比) {
        long 时差 = 视频总时长-当前播放时间;
		if (时差>0 && 时差<=片尾 && 当前播放时间>片头) {
			随缘_多核播放器1.控制_停止();
		}
    }

    public void 随缘_多核播放器1$视频_播放完毕(String 播放卡号, int 播放到的时间) {
        随缘_多核播放器1.控制_清除视频();
    }
	
	public void 随缘_多核播放器1$调试_客户端连接断开() {

	}

    /**
     * The player is redrawn before playing resumes.
     */
    public void 随缘_多核播放器1$播放器_警告() {
        随缘_多核播放器1.播放器_重绘();
		随缘_多核播放器1.控制_播放();
    }

    /**
     * Places timeLabel at the right part of the player: its left edge is at 4/6 of the width and
     * its width is 1/6. For example, with 宽 = 1080, left = 720 and width = 180. The last value is
     * 高 minus 1.5 label heights: with 高 = 600 and a label height of 90, it is 600 - 45 - 90 = 465.
     */
    public void 随缘_多核播放器1$播放器_绘制完毕(int 宽, int 高) {
		int sj = (int)((宽/6.0)*4);
		int 顶边 = (int)(高-timeLabel.高度()/2.0-timeLabel.高度());
		随缘_多核播放器1.容器_移动控件(timeLabel, sj ,timeLabel.高度() ,宽/6 ,顶边);
    }

    /**
     * This button chooses portrait fullscreen. It enters fullscreen only while a video is playing
     * or paused, and otherwise only stores the choice.
     */
    public void iA0A4D5B5219D149EE80$被单击() {
        随缘_多核播放器1.置_全屏竖屏(true);
		if (随缘_多核播放器1.取_播放状态()==随缘_多核播放器1.STATE_PLAYING() || 随缘_多核播放器1.取_播放状态()==随缘_多核播放器1.STATE_PAUSE()) {
			随缘_多核播放器1.控制_全屏();
		}
    }

    /**
     * Same as the other button, but chooses landscape fullscreen.
     */
    public void iA0A4D5B5229D149EE80$被单击() {
        随缘_多核播放器1.置_全屏竖屏(false);
		if (随缘_多核播放器1.取_播放状态()==随缘_多核播放器1.STATE_PLAYING() || 随缘_多核播放器1.取_播放状态()==随缘_多核播放器1.STATE_PAUSE()) {
			随缘_多核播放器1.控制_全屏();
		}
    }

    public void iA4A0AFCA4FA4A0AFCA4F21259D149EE80$屏幕方向被改变(int degree) {

    }

    /**
     * Builds every component before any event is registered or 创建完毕 is called. The window's 创建完毕
     * handler uses the player, list, page and label, so this order must be kept.
     */
    public void $define() {
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80 = this;
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80.标题("E4A");
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80.背景颜色(0xffffffff);
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80.布局(IntegerVariant.getIntegerVariant(4));
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80.显示方式(1);
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80.可否滚动(false);

        {
            final u6807u7b7eImpl impl = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.timeLabel = impl;

            // Positions are fractions of the screen width, and of the screen height without the
            // navigation bar minus the status bar, rounded by 取整. For example, with a width of
            // 1080, 0.1 gives 108.
            this.timeLabel.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.timeLabel.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.088).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.timeLabel.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.875).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.timeLabel.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.141).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.timeLabel.标题("1:30/1:25:30");

            this.timeLabel.背景颜色(0xff000000);

            this.timeLabel.字体颜色(0xffffffff);

            this.timeLabel.粗体(false);

            this.timeLabel.斜体(false);

            this.timeLabel.对齐方式(7);

            this.timeLabel.字体大小((float)15);

            this.timeLabel.透明度((byte)100);

            this.timeLabel.可视(false);

        }

        {
            final u4e0bu62c9u5217u8868u6846Impl impl = new u4e0bu62c9u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.comboBox = impl;

            // A factor above 1.0 puts the left edge past the screen width. For example, 1.475 ×
            // 1080 = 1593, so the control starts off-screen on the right.
            this.comboBox.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.475).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.comboBox.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.211).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.comboBox.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.425).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.comboBox.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.comboBox.可视(false);

        }

        {
            final u6807u7b7eImpl impl = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.labelLine = impl;

            this.labelLine.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.575).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.labelLine.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.286).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.labelLine.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.4).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.labelLine.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.053).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.labelLine.标题("VIP线路");

            this.labelLine.背景颜色(0);

            this.labelLine.字体颜色(0xff000000);

            this.labelLine.粗体(false);

            this.labelLine.斜体(false);

            this.labelLine.对齐方式(7);

            this.labelLine.字体大小((float)12);

            this.labelLine.透明度(255);

            this.labelLine.可视(false);

        }

        {
            final u6309u94aeImpl impl = new u6309u94aeImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.iA0A4D5B5219D149EE80 = impl;

            this.iA0A4D5B5219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.525).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.iA0A4D5B5219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.387).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.iA0A4D5B5219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.35).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.iA0A4D5B5219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.iA0A4D5B5219D149EE80.标题("设置竖屏");

            this.iA0A4D5B5219D149EE80.字体颜色(0xffffffff);

            this.iA0A4D5B5219D149EE80.粗体(false);

            this.iA0A4D5B5219D149EE80.斜体(false);

            this.iA0A4D5B5219D149EE80.对齐方式(7);

            this.iA0A4D5B5219D149EE80.字体大小((float)9);

            this.iA0A4D5B5219D149EE80.图片2(R.drawable.anniu);

            this.iA0A4D5B5219D149EE80.按下图片("");

            this.iA0A4D5B5219D149EE80.弹起图片("");

            this.iA0A4D5B5219D149EE80.可用(true);

            this.iA0A4D5B5219D149EE80.透明度(255);

            this.iA0A4D5B5219D149EE80.可视(false);

        }

        {
            final u6309u94aeImpl impl = new u6309u94aeImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.iA0A4D5B5229D149EE80 = impl;

            this.iA0A4D5B5229D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.475).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.iA0A4D5B5229D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.457).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.iA0A4D5B5229D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.35).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.iA0A4D5B5229D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.iA0A4D5B5229D149EE80.标题("设置横屏");

            this.iA0A4D5B5229D149EE80.字体颜色(0xffffffff);

            this.iA0A4D5B5229D149EE80.粗体(false);

            this.iA0A4D5B5229D149EE80.斜体(false);

            this.iA0A4D5B5229D149EE80.对齐方式(7);

            this.iA0A4D5B5229D149EE80.字体大小((float)9);

            this.iA0A4D5B5229D149EE80.图片2(R.drawable.anniu);

            this.iA0A4D5B5229D149EE80.按下图片("");

            this.iA0A4D5B5229D149EE80.弹起图片("");

            this.iA0A4D5B5229D149EE80.可用(true);

            this.iA0A4D5B5229D149EE80.透明度(255);

            this.iA0A4D5B5229D149EE80.可视(false);

        }

        {
            final u56feu7247u5217u8868u6846Impl impl = new u56feu7247u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.iDDACD6BCD1C0A1FDAFE2219D149EE80 = impl;

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.225).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.018).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.625).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.176).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.背景颜色(0xffffffff);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.字体大小((float)9);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.字体颜色(0xffffffff);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.列数(3);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.行间距(10);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.列间距(10);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.图片宽度(45);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.图片高度(15);

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.背景图片("");

            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.可视(false);

        }

        {
            final u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.threadDetail = impl;

        }

        {
            final u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.iA6F0DFCFA3DC229D149EE80 = impl;

        }

        {
            final sViewImpl impl = new sViewImpl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.webView = impl;

            this.webView.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte)0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.webView.顶边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte)0).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.webView.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte)1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            // A height factor of 1.002 is slightly larger than the usable height.
            this.webView.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.002).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.webView.可视(true);

        }

        {
            final u968fu7f18_u591au6838u64adu653eu5668Impl impl = new u968fu7f18_u591au6838u64adu653eu5668Impl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.随缘_多核播放器1 = impl;

            this.随缘_多核播放器1.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte)0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.随缘_多核播放器1.顶边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte)0).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.随缘_多核播放器1.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte)1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.随缘_多核播放器1.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.264).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.随缘_多核播放器1.可视(true);

        }

        {
            final u8fdbu5ea6u5708Impl impl = new u8fdbu5ea6u5708Impl(iA4A0AFCA4FA4A0AFCA4F21259D149EE80);
            Objects.initializeProperties(impl);
            this.progressRing = impl;

            this.progressRing.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.45).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.progressRing.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.457).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.progressRing.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));

            this.progressRing.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant((u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏())-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));

            this.progressRing.可视(false);

        }

        // Handlers are found by name: "<component field>$<event>"
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4F21259D149EE80", "创建完毕");
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4F21259D149EE80", "屏幕方向被改变");
        EventDispatcher.registerEvent(this, "iA0A4D5B5219D149EE80", "被单击");
        EventDispatcher.registerEvent(this, "随缘_多核播放器1", "调试_客户端连接断开");
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4F21259D149EE80", "按下某键");
        EventDispatcher.registerEvent(this, "iA0A4D5B5229D149EE80", "被单击");
        EventDispatcher.registerEvent(this, "随缘_多核播放器1", "视频_播放完毕");
        EventDispatcher.registerEvent(this, "随缘_多核播放器1", "视频_进度发生改变");
        EventDispatcher.registerEvent(this, "随缘_多核播放器1", "播放器_绘制完毕");
        EventDispatcher.registerEvent(this, "随缘_多核播放器1", "视频_第一次开始播放");
        EventDispatcher.registerEvent(this, "iDDACD6BCD1C0A1FDAFE2219D149EE80", "表项被单击");
        EventDispatcher.registerEvent(this, "iA6F0DFCFA3DC229D149EE80", "发送网络数据完毕");
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4F21259D149EE80", "切换完毕");
        EventDispatcher.registerEvent(this, "随缘_多核播放器1", "播放器_警告");

        // The window's 创建完毕 is called first, after all handlers are registered, so its handler can
        // run at this point.
        iA4A0AFCA4FA4A0AFCA4F21259D149EE80.创建完毕();
        timeLabel.创建完毕();
        comboBox.创建完毕();
        labelLine.创建完毕();
        iA0A4D5B5219D149EE80.创建完毕();
        iA0A4D5B5229D149EE80.创建完毕();
        iDDACD6BCD1C0A1FDAFE2219D149EE80.创建完毕();
        threadDetail.创建完毕();
        iA6F0DFCFA3DC229D149EE80.创建完毕();
        webView.创建完毕();
        随缘_多核播放器1.创建完毕();
        progressRing.创建完毕();

    }

    /**
     * Properties are initialized before $define, so the settings made in $define are applied over
     * the defaults.
     */
    public iA4A0AFCA4FA4A0AFCA4F21259D149EE80() {
        Objects.initializeProperties(this);
        $define();
    }
}
