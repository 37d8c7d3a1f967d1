/*
 * Builds a screen that lists videos in a two-column picture list and pages through them from a web
 * API. On creation it registers the device by POST, and the reply gives the access token that
 * forms the auth header. With that header it fetches the producer list, fills the tab bar with an
 * "all" tab plus one tab per producer, and loads page 1 of the first tab. Scrolling to the end,
 * choosing a tab or searching sends further list requests through one worker. Their replies share
 * the counters 页码, 请求中, 作废数 and 到底, which decide what is requested and which replies are shown.
 * Clicking an item stores its data in u516cu7528u6a21u5757 and switches to the player window.
 */
package com.media.vip;

import android.view.KeyEvent;

import com.e4a.runtime.Objects;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.AESu89e3u5bc6u7c7bu5e93.AESu89e3u5bc6;
import com.e4a.runtime.components.impl.android.AESu89e3u5bc6u7c7bu5e93.AESu89e3u5bc6Impl;
import com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93.JSONu64cdu4f5c;
import com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93.JSONu64cdu4f5cImpl;
import com.e4a.runtime.components.impl.android.n2.u7f16u8f91u6846;
import com.e4a.runtime.components.impl.android.n2.u7f16u8f91u6846Impl;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7e;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0b;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0bImpl;
import com.e4a.runtime.components.impl.android.oku65b0Tabu7279u6548u7c7bu5e93.oku65b0Tabu7279u6548;
import com.e4a.runtime.components.impl.android.oku65b0Tabu7279u6548u7c7bu5e93.oku65b0Tabu7279u6548Impl;
import com.e4a.runtime.components.impl.android.u6743u9650u64cdu4f5cu7c7bu5e93.u6743u9650u64cdu4f5c;
import com.e4a.runtime.components.impl.android.u6743u9650u64cdu4f5cu7c7bu5e93.u6743u9650u64cdu4f5cImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u7b97u672fu8fd0u7b97;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.u7f16u7801u8f6cu6362u7c7b;
import com.e4a.runtime.u7f51u7edcu64cdu4f5c;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class MainWindow2 extends u7a97u53e3Impl {

	/**
	 * Holds this window; $define assigns it first, and every component below is built with it as
	 * the owner.
	 */
	@SimpleDataElement
	public static u7a97u53e3 iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80;
	@SimpleDataElement
	public u6807u7b7e titleBar;
	@SimpleDataElement
	public u56feu7247u5217u8868u6846 iDDACD6BCD1C0A1FDAFE2219D149EE80;
	@SimpleDataElement
	public oku65b0Tabu7279u6548 i7F7BC0D2447172DCC8C0B7219D149EE80;
	@SimpleDataElement
	public u7f16u8f91u6846 iA1F0ACBDAFE2249D149EE80;
	@SimpleDataElement
	public u6807u7b7e iA1FAD7B9219D149EE80;
	/**
	 * TAB名称 and TAB地址 are filled together from one reply, so index i of each is the same tab.
	 * Index 0 is the "全部" tab with producer id 0.
	 */
	@SimpleDataElement
	public String[] TAB名称;
	/**
	 * Stays null until the producer list arrives. The tab click and scroll handlers test it so
	 * that nothing is requested before then.
	 */
	@SimpleDataElement
	public String[] TAB地址;
	/**
	 * Index into TAB地址 of the chosen tab. Paging in navigation mode reads it to pick the producer
	 * id.
	 */
	@SimpleDataElement
	public int TAB索引;
	/**
	 * Page last requested for the current listing. It is reset to 1 when a listing starts and
	 * raised by one for each further page.
	 */
	@SimpleDataElement
	public int 页码 = 1;
	/**
	 * Either "导航" (producer listing) or "搜索" (title search). The scroll handler uses it to choose
	 * which URL to page.
	 */
	@SimpleDataElement
	public String 导航 = "导航";
	/**
	 * Number of list requests sent through the video list worker and not yet answered. It is
	 * raised before each send and lowered at the start of each reply.
	 */
	@SimpleDataElement
	public int 请求中;
	/**
	 * How many of the next list replies to drop. A new listing sets it to the count still
	 * outstanding, so those pages are not appended to the cleared list.
	 */
	@SimpleDataElement
	public int 作废数;
	/**
	 * Set when a reply holds an empty data array. It stops scroll paging until a search or tab
	 * click clears it.
	 */
	@SimpleDataElement
	public boolean 到底;
	/**
	 * Counts repeat producer-list requests made after empty replies. It is only ever raised, so at
	 * most 3 retries happen over the window's life.
	 */
	@SimpleDataElement
	public int 重试次数;
	@SimpleDataElement
	public u591au7ebfu7a0b iA6F0DFCFA3DC219D149EE80;
	@SimpleDataElement
	public u591au7ebfu7a0b emptyThread;
	@SimpleDataElement
	public u591au7ebfu7a0b iA6F0DFCFA3DC4F647F7B757E9D149EE80;
	@SimpleDataElement
	public AESu89e3u5bc6 aesHelper;
	@SimpleDataElement
	public u6743u9650u64cdu4f5c permission;
	@SimpleDataElement
	public JSONu64cdu4f5c jsonHelper;
	@SimpleDataElement
	public u591au7ebfu7a0b 多线程_tab;
	@SimpleDataElement
	public u591au7ebfu7a0b 多线程_播放;

	/**
	 * Properties are initialised before $define so that the component setup and event registration
	 * run on a fully set-up object.
	 */
	public MainWindow2() {
		Objects.initializeProperties(this);
		$define();
	}

	public void iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80$创建完毕() {
		// Both windows are saved under keys so that other code can look them up through 读取窗口 or
		// 打开窗口.
		u5e94u7528u64cdu4f5c.保存窗口("iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80", this);
		u5e94u7528u64cdu4f5c.保存窗口("iA4A0AFCA4FA4A0AFCA4FA7EE2222DEE19D149EE80", new PreloadWindow());
		// The status bar takes the title bar's colour, which $define has already set to
		// 0xFF03A4B3.
		u7cfbu7edfu76f8u5173u7c7b.置状态栏颜色(titleBar.背景颜色());
		iDDACD6BCD1C0A1FDAFE2219D149EE80.缩略显示内容(true);
		iDDACD6BCD1C0A1FDAFE2219D149EE80.显示副标题();
		iDDACD6BCD1C0A1FDAFE2219D149EE80.初始化下载引擎(
				R.drawable.img_default_zw_21,
				R.drawable.img_default_zw_21,
				R.drawable.img_default_zw_21,
				20,
				false);
		i7F7BC0D2447172DCC8C0B7219D149EE80.置指示器颜色(0xFFFFFFFF);
		i7F7BC0D2447172DCC8C0B7219D149EE80.设置显示器(1);
		i7F7BC0D2447172DCC8C0B7219D149EE80.置字体大小(14);
		i7F7BC0D2447172DCC8C0B7219D149EE80.置选中字体颜色(0xFFFFFFFF);
		i7F7BC0D2447172DCC8C0B7219D149EE80.置未选中字体颜色(0xFFFFFFFF);
		i7F7BC0D2447172DCC8C0B7219D149EE80.置指示器圆角弧度(10);
		// Until the producer list arrives the tab bar shows a single tab made from this text.
		// TAB地址 is still null, so clicking that tab does nothing.
		i7F7BC0D2447172DCC8C0B7219D149EE80.初始内容(u6587u672cu64cdu4f5c.分割文本("加载", "-"));
		iA1F0ACBDAFE2249D149EE80.置搜索模式();
		// The icon is sized from the box height. For example, a height of 60 gives 60 / 1.2 = 50,
		// so the icon is 50 by 50.
		iA1F0ACBDAFE2249D149EE80.置左侧图标("btn_search_selected.png", (int) (iA1F0ACBDAFE2249D149EE80.高度() / 1.2), (int) (iA1F0ACBDAFE2249D149EE80.高度() / 1.2), 10);
		iA1F0ACBDAFE2249D149EE80.置提示信息颜色(0xFF35D6FC);
		// The extra header is set through a static call, so it holds for every later request until
		// it is replaced. This one serves only the device POST. The reply handler swaps in the
		// auth header, and each later handler sets that header again before it sends.
		u7f51u7edcu64cdu4f5c.置附加协议头("cookei: COOKIE_PLACEHOLDER\nContent-Type: application/json; charset=UTF-8");
		// Register the device; the response carries the access token
		iA6F0DFCFA3DC4F647F7B757E9D149EE80.开始发送网络数据4(
				u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/member/device",
				"{\"app_id\":\"APP_ID_PLACEHOLDER\",\"phone_device\":\"" + Integer.toString(u7b97u672fu8fd0u7b97.取随机数(10000, 99999)) +
						"\",\"device_id\":\"DEVICE_ID_PLACEHOLDER\",\"device_type\":\"android\",\"invite_code\":\"INVITE_CODE_PLACEHOLDER\",\"is_first\":0,\"os_version\":\"1\",\"version\":\"7.4\"}",
				"UTF-8");
	}

	public void iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80$按下某键(int 键码, BooleanReferenceParameter 是否已被消费) {
		// The consumed flag is read and written back unchanged, so the back key is only watched
		// here and not swallowed.
		boolean consumed = 是否已被消费.get();
		if (键码 == KeyEvent.KEYCODE_BACK) {
			u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80");
		}
		是否已被消费.set(consumed);
	}

	public void iDDACD6BCD1C0A1FDAFE2219D149EE80$表项被单击(int index) {
		// The player window reads these shared fields after the switch, so they are all set before
		// 切换窗口.
		u516cu7528u6a21u5757.pageKey = "iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80";
		u516cu7528u6a21u5757.播放图片 = iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目图片(index);
		u516cu7528u6a21u5757.播放标题 = iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(index);
		// The item mark already holds the play URL with its videoid query, set when the page was
		// added. Here it gets one more prefix.
		u516cu7528u6a21u5757.播放地址 = u516cu7528u6a21u5757.playUrlPrefix + iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标记(index);
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
		// The player window is created once, on the first click, and the saved instance is reused
		// on later clicks.
		if (u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80") == null) {
			u5e94u7528u64cdu4f5c.保存窗口("iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80", new iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80());
		}
		u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3) u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80"));
	}

	public void iDDACD6BCD1C0A1FDAFE2219D149EE80$表项被滚动(int firstVisibleIndex,
									  int visibleCount,
									  int totalCount) {
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
		// The page number goes up once per page: no page is asked while a list request (请求中) is
		// out, after an empty page (到底), or before the producer tabs have come.
		if (请求中 == 0 && !到底 && TAB地址 != null && firstVisibleIndex == (totalCount - visibleCount)) {
			// 请求中 is raised before the request goes out, so further scroll events that arrive
			// before the reply cannot ask for the same page again.
			页码 += 1;
			请求中 += 1;
			if (导航.equals("导航")) {
				iA6F0DFCFA3DC219D149EE80.开始取网页源码2(
						u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video?current=" + Integer.toString(页码) + "&pageSize=60&producer_id=" + TAB地址[TAB索引] + "&region_id=&sortby=complex",
						"utf-8");
			} else if (导航.equals("搜索")) {
				// Search pages use pageSize 90 and navigation pages use 60. The search URL
				// re-reads the text box, so text edited after a search changes the later pages.
				iA6F0DFCFA3DC219D149EE80.开始取网页源码2(
						u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video?current=" + Integer.toString(页码) + "&pageSize=90&title=" + u7f16u7801u8f6cu6362u7c7b.URL编码(iA1F0ACBDAFE2249D149EE80.内容(), "utf-8"),
						"utf-8");
			}
		}
	}

	public void iA1F0ACBDAFE2249D149EE80$按下某键(int 键码, BooleanReferenceParameter 是否已被消费) {
		// The consumed flag is passed back unchanged, so Enter still reaches the text box after
		// the search starts.
		boolean consumed = 是否已被消费.get();
		if (键码 == KeyEvent.KEYCODE_ENTER) {
			执行搜索();
		}
		是否已被消费.set(consumed);
	}

	public void iA1FAD7B9219D149EE80$被单击() {
		执行搜索();
	}

	/**
	 * Starts a new title search from page 1. It shares the reset steps of the tab click: clear the
	 * list, mark outstanding replies as stale, then send.
	 */
	public void 执行搜索() {
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
		导航 = "搜索";
		页码 = 1;
		到底 = false;
		// Say one scroll page is still pending (请求中 = 1). This gives 作废数 = 1 and 请求中 = 2. The next
		// reply to arrive is dropped and the one after that is shown.
		作废数 = 请求中;
		请求中 += 1;
		// The list is cleared before the request goes out, because the reply handler only appends.
		iDDACD6BCD1C0A1FDAFE2219D149EE80.清空项目();
		iA6F0DFCFA3DC219D149EE80.开始取网页源码2(
				u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video?current=" + Integer.toString(页码) + "&pageSize=90&title=" + u7f16u7801u8f6cu6362u7c7b.URL编码(iA1F0ACBDAFE2249D149EE80.内容(), "utf-8"),
				"utf-8");
	}

	/**
	 * Choosing a tab resets the list and page and returns to navigation mode, so later paging uses
	 * this tab's producer id. The placeholder tab shown before the producer list has come has no
	 * address and does nothing.
	 */
	public void i7F7BC0D2447172DCC8C0B7219D149EE80$项目被点击(int tabIndex) {
		if (TAB地址 == null) {
			return;
		}
		// The index is stored before the request so that later scroll pages use the same producer
		// id.
		TAB索引 = tabIndex;
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
		iDDACD6BCD1C0A1FDAFE2219D149EE80.清空项目();
		页码 = 1;
		导航 = "导航";
		到底 = false;
		作废数 = 请求中;
		请求中 += 1;
		// The page is always 1 here, matching the reset of 页码 above.
		iA6F0DFCFA3DC219D149EE80.开始取网页源码2(
				u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video?current=1&pageSize=60&producer_id=" + TAB地址[TAB索引] + "&region_id=&sortby=complex",
				"utf-8");
	}

	public void iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80$切换完毕() {
		// Focus returns to the list and the auth header is set again on every switch back, since
		// other windows may have set a different extra header.
		iDDACD6BCD1C0A1FDAFE2219D149EE80.获取焦点();
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
	}

	/**
	 * Handles the producer list reply. On success it fills the tabs and loads page 1 of the first
	 * tab. On an empty reply it requests the same producer list again, at most 3 times.
	 */
	public void 多线程_tab$取网页源码完毕(String content) {
		if (!content.equals("")) {
			// Every item in data must have id and name values. Each one becomes one line of the
			// newline-joined ids and names text.
			Object jsonRoot = jsonHelper.解析(content);
			Object dataArray = jsonHelper.取数组(jsonRoot, "data");
			String ids = "";
			String names = "";
			for (int i = 0; i < jsonHelper.取数组内成员数(dataArray); i++) {
				Object item = jsonHelper.取数组内对象(dataArray, i);
				ids += jsonHelper.取文本值(item, "id") + "\n";
				names += jsonHelper.取文本值(item, "name") + "\n";
			}
			// The "全部" / "0" pair is put before the parsed lines so that tab 0 means every
			// producer and each parsed tab keeps its place after it. For example, producers 5 and
			// 7 give the addresses "0", "5", "7".
			TAB名称 = u6587u672cu64cdu4f5c.分割文本("全部\n" + names, "\n");
			TAB地址 = u6587u672cu64cdu4f5c.分割文本("0\n" + ids, "\n");
			i7F7BC0D2447172DCC8C0B7219D149EE80.初始内容(TAB名称);
			u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
			// This first listing does not set 作废数 or clear the list; it raises 请求中 so that
			// scrolling waits for the reply.
			请求中 += 1;
			iA6F0DFCFA3DC219D149EE80.开始取网页源码2(
					u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video?current=1&pageSize=60&producer_id=" + TAB地址[0] + "&region_id=&sortby=complex",
					"utf-8");
		} else if (重试次数 < 3) {
			重试次数 += 1;
			u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
			多线程_tab.开始取网页源码(
					u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video/producer?current=1&pageSize=100&status=1",
					"utf-8");
		}
	}

	/**
	 * Appends one page of videos to the list and never clears it. Callers that start a new listing
	 * call 清空项目 before requesting, and the replies to requests sent before that (作废数) are
	 * dropped.
	 */
	public void iA6F0DFCFA3DC219D149EE80$取网页源码2完毕(String content) {
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
		// The counter goes down before the stale check, so dropped replies also free the slot that
		// scroll paging waits for.
		请求中 -= 1;
		if (作废数 > 0) {
			作废数 -= 1;
			return;
		}
		if (!content.equals("")) {
			Object root = jsonHelper.解析(content);
			Object videoArray = jsonHelper.取数组(root, "data");
			// A page with no items marks the end. A full page does not, so one more scroll request
			// is sent and comes back empty before paging stops.
			到底 = jsonHelper.取数组内成员数(videoArray) == 0;
			for (int i = 0; i < jsonHelper.取数组内成员数(videoArray); i++) {
				Object videoItem = jsonHelper.取数组内对象(videoArray, i);
				String id  = jsonHelper.取文本值(videoItem, "id");
				// The play URL joins the video prefix, the highres_url value and a videoid query
				// holding the item id.
				String basePlayUrl = u516cu7528u6a21u5757.videoUrlPrefix + jsonHelper.取文本值(videoItem, "highres_url");
				String playUrl = basePlayUrl + "?videoid=" + id;
				String title = jsonHelper.取文本值(videoItem, "title");
				String onShelfAt = jsonHelper.取文本值(videoItem, "on_shelf_at");
				String coverHPhoto = jsonHelper.取文本值(videoItem, "coverphoto_h");
				// The cover URL joins the shared cover base and path with the item's coverphoto_h
				// value.
				iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目(u516cu7528u6a21u5757.coverBaseUrl + u516cu7528u6a21u5757.coverPath + coverHPhoto, title);
				// The mark and subtitle go to index item count minus one, which is the item just
				// added. For example, if a list of 59 items grows to 60, both are set at index 59.
				iDDACD6BCD1C0A1FDAFE2219D149EE80.置项目标记(IntegerVariant.getIntegerVariant(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目数()).sub(ByteVariant.getByteVariant((byte) 1)).getInteger(), playUrl);
				// Only the first 10 characters of on_shelf_at are shown as the subtitle.
				iDDACD6BCD1C0A1FDAFE2219D149EE80.置项目副标题(IntegerVariant.getIntegerVariant(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目数()).sub(ByteVariant.getByteVariant((byte) 1)).getInteger(), u6587u672cu64cdu4f5c.取文本左边(onShelfAt, 10));
			}
		}
	}

	public void iA6F0DFCFA3DC4F647F7B757E9D149EE80$发送网络数据4完毕(String content) {
		// The token is read from the access_token field of the device reply and stored in the
		// shared module. Every handler sets this header before its own request.
		u516cu7528u6a21u5757.authHeader = "AuthDog: Bearer " +
				u7f51u7edcu64cdu4f5c.JSON解析(content, "", "access_token", 1);
		u7f51u7edcu64cdu4f5c.置附加协议头(u516cu7528u6a21u5757.authHeader);
		// The producer list is requested only after the token is in the header, so the tabs cannot
		// load before registration completes.
		多线程_tab.开始取网页源码(
				u516cu7528u6a21u5757.apiBaseUrl + "/api/v1/video/producer?current=1&pageSize=100&status=1",
				"utf-8");
	}


	/**
	 * Builds every component with this window as owner, registers the event handlers, then calls
	 * 创建完毕 on each component. The creation handler reads these fields, so the window's 创建完毕 call
	 * comes only after all of them are assigned.
	 */
	public void $define() {
		// 窗口
		{
			iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80 = this;
			iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80.标题("E4A");
			iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80.背景颜色(0xFFFFFFFF);
			iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80.布局(IntegerVariant.getIntegerVariant(4));
			iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80.显示方式(1);
			iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80.可否滚动(false);
		}

		// 标题栏
		{
			u6807u7b7eImpl impl = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			titleBar = impl;
			titleBar.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			// Vertical positions are fractions of the screen height without the navigation bar,
			// minus the status bar height. Horizontal positions are fractions of the screen width.
			titleBar.顶边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			titleBar.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			// For example, a screen height of 2000 and a status bar of 80 leave 1920, so the bar
			// is about 0.057 × 1920 ≈ 109 high.
			titleBar.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.057).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			titleBar.标题("");
			titleBar.背景颜色(0xFF03A4B3);
			titleBar.字体颜色(0xFFFFFFFF);
			titleBar.粗体(false);
			titleBar.斜体(false);
			titleBar.对齐方式(7);
			titleBar.字体大小(9f);
			titleBar.透明度(255);
			titleBar.可视(true);
		}

		// 权限操作
		{
			u6743u9650u64cdu4f5cImpl impl = new u6743u9650u64cdu4f5cImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			permission = impl;
		}

		// 视频列表多线程
		{
			u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			iA6F0DFCFA3DC219D149EE80 = impl;
		}

		// AES解密
		{
			AESu89e3u5bc6Impl impl = new AESu89e3u5bc6Impl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			aesHelper = impl;
		}

		// 图片列表框
		{
			u56feu7247u5217u8868u6846Impl impl = new u56feu7247u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			iDDACD6BCD1C0A1FDAFE2219D149EE80 = impl;
			iDDACD6BCD1C0A1FDAFE2219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			// The list starts at 0.064 of the usable height and is 0.936 of it tall. Together
			// these reach exactly the bottom of the usable area.
			iDDACD6BCD1C0A1FDAFE2219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.064).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.936).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.背景颜色(0xFFFFFFFF);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.字体大小(9f);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.字体颜色(0xFF000000);
			// Two columns with 180 by 110 pictures. The scroll handler's end test counts rows of
			// this grid.
			iDDACD6BCD1C0A1FDAFE2219D149EE80.列数(2);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.行间距(5);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.列间距(5);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.图片宽度(180);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.图片高度(110);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.背景图片("");
			iDDACD6BCD1C0A1FDAFE2219D149EE80.可视(true);
		}
		//操作JSON
		{
			JSONu64cdu4f5cImpl impl = new JSONu64cdu4f5cImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			jsonHelper = impl;
		}
		//自定义标签tab
		{
			oku65b0Tabu7279u6548Impl impl = new oku65b0Tabu7279u6548Impl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			i7F7BC0D2447172DCC8C0B7219D149EE80 = impl;
			i7F7BC0D2447172DCC8C0B7219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			// The tab bar sits at the top, from 0.002 to 0.055 of the usable height, just inside
			// the title bar, which reaches 0.057.
			i7F7BC0D2447172DCC8C0B7219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.002).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			i7F7BC0D2447172DCC8C0B7219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			i7F7BC0D2447172DCC8C0B7219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.053).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			i7F7BC0D2447172DCC8C0B7219D149EE80.可视(true);
		}
		//取网页源码多线程
		{
			u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			多线程_tab = impl;
		}
		//输入框
		{
			u7f16u8f91u6846Impl impl = new u7f16u8f91u6846Impl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			iA1F0ACBDAFE2249D149EE80 = impl;
			// The left edge is 1.3 times the screen width, which is past the right edge. The box
			// is also set hidden below.
			iA1F0ACBDAFE2249D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.3).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iA1F0ACBDAFE2249D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.095).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iA1F0ACBDAFE2249D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.825).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iA1F0ACBDAFE2249D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.053).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iA1F0ACBDAFE2249D149EE80.内容("");
			iA1F0ACBDAFE2249D149EE80.字体颜色(0xFF000000);
			iA1F0ACBDAFE2249D149EE80.粗体(false);
			iA1F0ACBDAFE2249D149EE80.斜体(false);
			iA1F0ACBDAFE2249D149EE80.字体大小(9f);
			iA1F0ACBDAFE2249D149EE80.可用(true);
			iA1F0ACBDAFE2249D149EE80.输入方式(1);
			iA1F0ACBDAFE2249D149EE80.对齐方式(4);
			iA1F0ACBDAFE2249D149EE80.可停留焦点(true);
			iA1F0ACBDAFE2249D149EE80.背景图片2(com.media.vip.R.drawable.b);
			iA1F0ACBDAFE2249D149EE80.透明度(255);
			iA1F0ACBDAFE2249D149EE80.可视(false);
		}
		{
			u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			emptyThread = impl;
		}
		//搜索按钮
		{
			u6807u7b7eImpl impl = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			iA1FAD7B9219D149EE80 = impl;
			// Like the text box, the search button is placed past the right edge of the screen and
			// made hidden.
			iA1FAD7B9219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.828).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iA1FAD7B9219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.095).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iA1FAD7B9219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.2).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iA1FAD7B9219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.057).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iA1FAD7B9219D149EE80.标题("搜索");
			iA1FAD7B9219D149EE80.背景颜色(0);
			iA1FAD7B9219D149EE80.字体颜色(0xFF03A4B3);
			iA1FAD7B9219D149EE80.粗体(false);
			iA1FAD7B9219D149EE80.斜体(false);
			iA1FAD7B9219D149EE80.对齐方式(7);
			iA1FAD7B9219D149EE80.字体大小(9f);
			iA1FAD7B9219D149EE80.透明度(255);
			iA1FAD7B9219D149EE80.可视(false);
		}
		//播放多线程
		{
			u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			多线程_播放 = impl;
		}
		{
			u591au7ebfu7a0bImpl impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80);
			Objects.initializeProperties(impl);
			iA6F0DFCFA3DC4F647F7B757E9D149EE80 = impl;
		}
		//事件
		{
			// Each registration pairs a field name with an event name. The handler methods in this
			// class are named field$event to match those pairs.
			EventDispatcher.registerEvent(this,"i7F7BC0D2447172DCC8C0B7219D149EE80","项目被点击");
			EventDispatcher.registerEvent(this,"iA6F0DFCFA3DC219D149EE80","取网页源码2完毕");
			EventDispatcher.registerEvent(this,"iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80","创建完毕");
			EventDispatcher.registerEvent(this,"iA6F0DFCFA3DC4F647F7B757E9D149EE80","发送网络数据4完毕");
			EventDispatcher.registerEvent(this,"多线程_tab","取网页源码完毕");
			EventDispatcher.registerEvent(this,"iDDACD6BCD1C0A1FDAFE2219D149EE80","表项被滚动");
			EventDispatcher.registerEvent(this,"iA1FAD7B9219D149EE80","被单击");
			EventDispatcher.registerEvent(this,"iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80","按下某键");
			EventDispatcher.registerEvent(this,"iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80","切换完毕");
			EventDispatcher.registerEvent(this,"iDDACD6BCD1C0A1FDAFE2219D149EE80","表项被单击");
			EventDispatcher.registerEvent(this,"iA1F0ACBDAFE2249D149EE80","按下某键");
		}
		// This call comes after every field is assigned and every event is registered. The
		// creation handler then uses titleBar, the list, the tab bar, the text box and the device
		// worker.
		iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80.创建完毕();
		titleBar.创建完毕();
		permission.创建完毕();
		iA6F0DFCFA3DC219D149EE80.创建完毕();
		aesHelper.创建完毕();
		iDDACD6BCD1C0A1FDAFE2219D149EE80.创建完毕();
		jsonHelper.创建完毕();
		i7F7BC0D2447172DCC8C0B7219D149EE80.创建完毕();
		多线程_tab.创建完毕();
		iA1F0ACBDAFE2249D149EE80.创建完毕();
		emptyThread.创建完毕();
		iA1FAD7B9219D149EE80.创建完毕();
		多线程_播放.创建完毕();
		iA6F0DFCFA3DC4F647F7B757E9D149EE80.创建完毕();
	}
}
