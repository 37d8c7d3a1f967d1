/*
 * Builds one Android window that shows a paged, two-column cover grid of items by category, with a
 * tab strip of categories and a bottom navigation bar. On creation it requests the category list,
 * then requests list pages and appends each reply's items to the grid. Requests and replies go
 * through three thread components: one for categories, one for list pages and one for item
 * details. Each reply is hex-encoded AES/CBC ciphertext, decrypted and parsed as JSON. The fields
 * 页码, TAB索引, 请求中, 作废数 and 到底 are shared by the scroll, tab-click and reply handlers to decide when
 * a new page may load and which replies to drop. Clicking a cover stores its id in the shared
 * module, requests its detail and starts playback of the returned content.
 */
package com.calmeto.vip;

import android.view.KeyEvent;

import com.e4a.runtime.Objects;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93.JSONu64cdu4f5c;
import com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93.JSONu64cdu4f5cImpl;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7e;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.n4.u56feu7247u6846;
import com.e4a.runtime.components.impl.android.n4.u56feu7247u6846Impl;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0b;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0bImpl;
import com.e4a.runtime.components.impl.android.oku6253u4e0du6b7bu7684u5c0fu5f3au7c7bu5e93.oku6253u4e0du6b7bu7684u5c0fu5f3a;
import com.e4a.runtime.components.impl.android.oku6253u4e0du6b7bu7684u5c0fu5f3au7c7bu5e93.oku6253u4e0du6b7bu7684u5c0fu5f3aImpl;
import com.e4a.runtime.components.impl.android.oku65b0Tabu7279u6548u7c7bu5e93.oku65b0Tabu7279u6548;
import com.e4a.runtime.components.impl.android.oku65b0Tabu7279u6548u7c7bu5e93.oku65b0Tabu7279u6548Impl;
import com.e4a.runtime.components.impl.android.u4effu5faeu4fe1u8fdbu5ea6u7c7bu5e93.u4effu5faeu4fe1u8fdbu5ea6;
import com.e4a.runtime.components.impl.android.u4effu5faeu4fe1u8fdbu5ea6u7c7bu5e93.u4effu5faeu4fe1u8fdbu5ea6Impl;
import com.e4a.runtime.components.impl.android.u557eu557e_u97f3u4e50u64adu653eu5668u7c7bu5e93.u557eu557e_u97f3u4e50u64adu653eu5668;
import com.e4a.runtime.components.impl.android.u557eu557e_u97f3u4e50u64adu653eu5668u7c7bu5e93.u557eu557e_u97f3u4e50u64adu653eu5668Impl;
import com.e4a.runtime.components.impl.android.u5e95u90e8u5bfcu822au7c7bu5e93.u5e95u90e8u5bfcu822a;
import com.e4a.runtime.components.impl.android.u5e95u90e8u5bfcu822au7c7bu5e93.u5e95u90e8u5bfcu822aImpl;
import com.e4a.runtime.components.impl.android.u6d4bu8bd5AESu52a0u89e3u5bc6u7c7bu5e93.u6d4bu8bd5AESu52a0u89e3u5bc6;
import com.e4a.runtime.components.impl.android.u6d4bu8bd5AESu52a0u89e3u5bc6u7c7bu5e93.u6d4bu8bd5AESu52a0u89e3u5bc6Impl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u7b97u672fu8fd0u7b97;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.u7f16u7801u8f6cu6362u7c7b;
import com.e4a.runtime.u8f6cu6362u64cdu4f5c;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;
import com.media.vip.u516cu7528u6a21u5757;

@SimpleObject
public class iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80 extends u7a97u53e3Impl {

    /**
     * Points at this window instance; $define assigns it before any component is built, and every
     * component is created with it as its owner.
     */
    @SimpleDataElement
    public static u7a97u53e3 iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80;
    @SimpleDataElement
    public int 页码   = 1;   // 当前页码
    @SimpleDataElement
    public String[] TAB名称;   // 所有分类名
    @SimpleDataElement
    public String[] TAB地址;   // 所有分类ID
    @SimpleDataElement
    public int TAB索引;   // 当前选中下标
    @SimpleDataElement
    public JSONu64cdu4f5c jsonHelper;
    @SimpleDataElement
    public oku6253u4e0du6b7bu7684u5c0fu5f3a loadingBar1;
    @SimpleDataElement
    public oku6253u4e0du6b7bu7684u5c0fu5f3a loadingBar2;
    @SimpleDataElement
    public oku65b0Tabu7279u6548 i7F7BC0D2447172DCC8C0B7219D149EE80;

    @SimpleDataElement
    public u6807u7b7e titleLabel;
    @SimpleDataElement
    public u6d4bu8bd5AESu52a0u89e3u5bc6 aesCrypto;
    @SimpleDataElement
    public u5e95u90e8u5bfcu822a iA5C7A2AFA5ACAAAD219D149EE80;
    @SimpleDataElement
    public u591au7ebfu7a0b iA6F0DFCFA3DC219D149EE80;
    @SimpleDataElement
    public u591au7ebfu7a0b iA6F0DFCFA3DC229D149EE80;
    @SimpleDataElement
    public u591au7ebfu7a0b iA6F0DFCFA3DC239D149EE80;
    @SimpleDataElement
    public u4effu5faeu4fe1u8fdbu5ea6 progressDialog;
    @SimpleDataElement
    public u56feu7247u6846 imageView1;
    @SimpleDataElement
    public u56feu7247u6846 imageView2;
    @SimpleDataElement
    public u56feu7247u5217u8868u6846 iDDACD6BCD1C0A1FDAFE2219D149EE80;
    @SimpleDataElement
    public u557eu557e_u97f3u4e50u64adu653eu5668 啾啾_音乐播放器1;
    /**
     * Id of the item last clicked in the grid; 获取播放 puts it into the detail request.
     */
    @SimpleDataElement
    public String 播放ID = "";
    @SimpleDataElement
    public int 请求中;   // 还没回来的列表请求数
    @SimpleDataElement
    public int 作废数;   // 其中切换分类前发出的, 回来时丢掉
    @SimpleDataElement
    public boolean 到底;   // 当前分类已没有下一页

    public void iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80$创建完毕() {
        loadingBar1.开启小强();
        // Stores this window under its own name, the same name-based lookup the bottom navigation
        // uses for other windows.
        u5e94u7528u64cdu4f5c.保存窗口("iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80", this);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.初始化下载引擎(R.drawable.ingo,
                R.drawable.ingo,
                R.drawable.ingo,
                15,
                false);

        i7F7BC0D2447172DCC8C0B7219D149EE80.背景颜色(titleLabel.背景颜色());   // 顶栏颜色跟主标签一致
        // The progress overlay stays up until a category or list reply closes it.
        progressDialog.显示进度框(u516cu7528u6a21u5757.progressText, false, true);
        // Placeholder tabs shown until categories arrive; TAB地址 stays null until then, which the
        // tab-click and scroll handlers check.
        i7F7BC0D2447172DCC8C0B7219D149EE80.初始内容(u6587u672cu64cdu4f5c.分割文本("\u52a0\u8f7d", "-"));
        // Category request on the first thread component; its reply arrives in $取网页源码2完毕, which
        // then loads the first list page.
        iA6F0DFCFA3DC219D149EE80.开始取网页源码2(u516cu7528u6a21u5757.serverUrl + "/book/cate", "utf-8");
        iDDACD6BCD1C0A1FDAFE2219D149EE80.缩略显示内容(true);
        啾啾_音乐播放器1.初始化();
        loadingBar1.开启小强();
        iA5C7A2AFA5ACAAAD219D149EE80.背景颜色(-16538445);
        iA5C7A2AFA5ACAAAD219D149EE80.置文字颜色("#D7D7D7");
        iA5C7A2AFA5ACAAAD219D149EE80.置文字激活颜色("#FFFFFF");
        iA5C7A2AFA5ACAAAD219D149EE80.置字体大小(10);
        iA5C7A2AFA5ACAAAD219D149EE80.添加项目("\u9996\u9875", "shouye2.png", "shouye.png");
        iA5C7A2AFA5ACAAAD219D149EE80.添加项目("\u76f4\u64ad", "zbey.png", "zbey2.png");
        iA5C7A2AFA5ACAAAD219D149EE80.添加项目("\u70ed\u95e8", "zhuanti2.png", "zhuanti.png");
        iA5C7A2AFA5ACAAAD219D149EE80.添加项目("\u6709\u58f0", "yousen2.png", "yousen.png");
        // Selects the fourth navigation item (index 3), which the selection handler does not act
        // on, so it stands for this window.
        iA5C7A2AFA5ACAAAD219D149EE80.置现行选中项(3);

    }

    /**
     * 分类数据回调
     */
    public void iA6F0DFCFA3DC219D149EE80$取网页源码2完毕(String pageSource) {
        // The reply is hex text of AES/CBC/PKCS5Padding ciphertext; it is turned into bytes,
        // decrypted with the same key and IV bytes used for requests, read as UTF-8 and
        // UCS2-decoded before JSON parsing.
        String urls = "";
        String names = "";

        // On an empty reply TAB名称 and TAB地址 stay null, so tab clicks are ignored and scrolling
        // never loads a page.
        if (pageSource.equals("")) {
            progressDialog.关闭进度框();   // 取不到分类: 关掉遮罩
            return;
        }

        // 解密
        String raw = u7f16u7801u8f6cu6362u7c7b.UCS2解码(
                u8f6cu6362u64cdu4f5c.字节到文本(
                        aesCrypto.解密(
                                u8f6cu6362u64cdu4f5c.十六进制到字节集(pageSource),
                                u8f6cu6362u64cdu4f5c.文本到字节("AES_KEY_16_BYTES", "utf-8"),
                                u8f6cu6362u64cdu4f5c.文本到字节("AES_IV__16_BYTES", "utf-8"),
                                "AES", "AES/CBC/PKCS5Padding"
                        ), "utf-8"
                )
        );

        // 解析JSON
        Object jo = jsonHelper.解析(raw);
        Object arr = jsonHelper.取数组(jo, "data");
        int cnt    = jsonHelper.取数组内成员数(arr);

        // Ids and names are built as two parallel strings, each value followed by "-", so after
        // splitting, entry k of one array matches entry k of the other; a "-" inside a name would
        // shift that pairing.
        for (int i = 0; i < cnt; i++) {
            Object item = jsonHelper.取数组内对象(arr, i);
            urls  += jsonHelper.取文本值(item, "id") + "-";
            names += jsonHelper.取文本值(item, "name") + "-";
        }

        // 最前面插「全部」
        TAB名称 = u6587u672cu64cdu4f5c.分割文本("\u5168\u90e8-" + names, "-");
        // The prepended "0" makes index 0 the all-categories entry, so tab index k+1 maps to the
        // k-th category in the reply and TAB索引 can index TAB地址 directly.
        TAB地址  = u6587u672cu64cdu4f5c.分割文本("0-" + urls, "-");

        i7F7BC0D2447172DCC8C0B7219D149EE80.初始内容(TAB名称);
        // Loads page 页码 (initially 1) of the category at TAB索引 (initially 0, the prepended entry).
        加载列表();

    }

    /**
     * 底部导航项目被选择
     */
    public void iA5C7A2AFA5ACAAAD219D149EE80$项目被选择(int index) {
        // Index 0 opens its window by name; indexes 1 and 2 create their window once, cache it by
        // name and switch to the cached instance on later picks, so their state survives
        // navigation.
        if (index == 0) {
            u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80");
        } else if (index == 1) {
            if (u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA4FC6A1A2B59D149EE80") == null) {
                u5e94u7528u64cdu4f5c.保存窗口("iA4A0AFCA4FA4A0AFCA4FC6A1A2B59D149EE80", new iA4A0AFCA4FA4A0AFCA4FC6A1A2B59D149EE80());
            }
            u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3) u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA4FC6A1A2B59D149EE80"));
        } else if (index == 2) {
            if (u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA4FD2F9A6A99D149EE80") == null) {
                u5e94u7528u64cdu4f5c.保存窗口("iA4A0AFCA4FA4A0AFCA4FD2F9A6A99D149EE80", new iA4A0AFCA4FA4A0AFCA4FD2F9A6A99D149EE80());
            }
            u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3) u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA4FD2F9A6A99D149EE80"));
        }

    }

    /* ===================== 加载列表 ===================== */
    public void 加载列表 () {
        // cate_id and page are inserted without quotes, so they appear as JSON numbers only while
        // the id text is numeric.
        String para =
                "{" +
                        "\"access_token\": \"\"," +
                        "\"cate_id\": " + TAB地址[TAB索引] + "," +
                        "\"identifier\": \"\"," +
                        "\"new\": 0," +
                        "\"page\": " + Integer.toString(页码) + "," +
                        "\"status\": 0," +
                        "\"type\": 0" +
                        "}";

        // The request body is the JSON encrypted with AES/CBC/PKCS5Padding and sent as hex after
        // "params=".
        String enc = u8f6cu6362u64cdu4f5c.字节集到十六进制(
                aesCrypto.加密(
                        u8f6cu6362u64cdu4f5c.文本到字节(para, "utf-8"),
                        u8f6cu6362u64cdu4f5c.文本到字节("AES_KEY_16_BYTES", "utf-8"),
                        u8f6cu6362u64cdu4f5c.文本到字节("AES_IV__16_BYTES", "utf-8"),
                        "AES", "AES/CBC/PKCS5Padding"
                )
        );

        // Counts this request as pending before it is sent, so the scroll handler will not fire
        // another page load until the reply handler decrements it.
        请求中++;
        iA6F0DFCFA3DC229D149EE80.开始发送网络数据(
                u516cu7528u6a21u5757.serverUrl + "/book/index",
                "params=" + enc,
                "utf-8"
        );
    }

    /* ===================== 列表数据回调 ===================== */
    public void iA6F0DFCFA3DC229D149EE80$发送网络数据完毕(String ret) {
        // Every reply, even a dropped or empty one, releases its pending slot first, so 请求中
        // returns to 0 once all replies are in.
        请求中--;
        // 作废数 is set to the number of requests pending at the last tab switch; the first that many
        // replies to arrive are discarded so a previous category's page is not appended to the
        // cleared grid. Example: one request pending at a switch gives 作废数 1 and, after the new
        // request, 请求中 2; the first reply drops to 1 and 0 and is ignored, the second is shown.
        if (作废数 > 0) {   // 切换分类前发出的请求的回复
            作废数--;
            return;
        }
        // An empty reply closes the overlay but leaves 到底 unchanged, so scrolling can retry the
        // same page.
        if (ret.equals("")) {
            progressDialog.关闭进度框();
            return;
        }
        progressDialog.关闭进度框();   // 关掉遮罩
        // Same decoding chain as the category reply; the item array sits under data, then data
        // again.
        String raw = u7f16u7801u8f6cu6362u7c7b.UCS2解码(u8f6cu6362u64cdu4f5c.字节到文本(aesCrypto.解密(u8f6cu6362u64cdu4f5c.十六进制到字节集(ret), u8f6cu6362u64cdu4f5c.文本到字节("AES_KEY_16_BYTES", "utf-8"), u8f6cu6362u64cdu4f5c.文本到字节("AES_IV__16_BYTES", "utf-8"), "AES", "AES/CBC/PKCS5Padding"), "utf-8"));// 解析返回的JSON数据
        Object jo = jsonHelper.解析(raw);
        Object obj = jsonHelper.取对象(jo, "data");
        Object arr = jsonHelper.取数组(obj, "data");
        int cnt = jsonHelper.取数组内成员数(arr);
        // An empty page marks the category as exhausted, which stops further scroll loads until a
        // tab switch resets it.
        到底 = cnt == 0;
        for (int i = 0; i < cnt; i++) {
            Object item = jsonHelper.取数组内对象(arr, i);
            String bid = jsonHelper.取文本值(item, "id");
            String bname = jsonHelper.取文本值(item, "name");
            String bpic = jsonHelper.取文本值(item, "thumb");
            String read = jsonHelper.取文本值(item, "browses");
            // 直接追加到封面列表
            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目(bpic, bname);
            // After the append the new item is the last one, at count minus 1, so its id is stored
            // as that item's tag for the click handler to read back.
            this.iDDACD6BCD1C0A1FDAFE2219D149EE80.置项目标记(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目数() -1, bid);
        }
    }

    /**
     *  图片列表框表项被滚动，滚到底部时加载下一页; 列表请求未回、已到底或分类未到时不加载
     */
    public void iDDACD6BCD1C0A1FDAFE2219D149EE80$表项被滚动(int firstVisibleIndex, int visibleCount, int totalCount) {
        // Loads the next page only when the last item is visible, no list request is pending, the
        // category is not exhausted and categories have arrived. Example: with 20 items and 6
        // visible, the load fires when the first visible index is 14.
        if (请求中 == 0 && !到底 && TAB地址 != null && firstVisibleIndex == totalCount - visibleCount) {
            // 页码 is increased before the request so 加载列表 asks for the following page; it is not
            // rolled back if that reply is empty.
            页码++;
            加载列表();
        }

    }

    /**
     * Tab项目被点击，切换分类
     */
    public void i7F7BC0D2447172DCC8C0B7219D149EE80$项目被点击(int index) {
        if (TAB地址 == null) {   // 分类还没到: 占位的「加载」没有分类
            return;
        }
        // The grid is cleared before the new category loads, because list replies only append.
        iDDACD6BCD1C0A1FDAFE2219D149EE80.清空项目();
        TAB索引 = index;
        页码 = 1;
        到底 = false;
        // Any request still in flight belongs to the old category, so all of them are marked to be
        // dropped.
        作废数 = 请求中;
        progressDialog.显示进度框(u516cu7528u6a21u5757.progressText, false, true);
        加载列表();

    }

    /**
     *  窗口按下某键
     */
    public void iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80$按下某键(int keyCode, BooleanReferenceParameter _已被处理) {
        // The handled flag is written back with the value it was read with; the back key only
        // opens the named window and does not change it.
        boolean 已被处理 = _已被处理.get();
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80");
        }

        _已被处理.set(已被处理);
    }

    /**
     *  图片列表框表项被单击
     */
    public void iDDACD6BCD1C0A1FDAFE2219D149EE80$表项被单击(int index) {
        // The index and its tag id go into the shared module, so the window opened below can read
        // what was chosen; 播放ID is copied locally for the request body.
        u516cu7528u6a21u5757.播放索引 = index;
        u516cu7528u6a21u5757.播放ID = iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标记(u516cu7528u6a21u5757.播放索引);
        播放ID = u516cu7528u6a21u5757.播放ID;
        // The detail request is sent before the player window opens, and its reply arrives later
        // in the third thread's callback.
        获取播放();
        u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FD3B8CFF4A2B5A7D59D149EE80");

    }

    /* ===================== 获取播放 ===================== */
    public void 获取播放 () {
        // 拼接JSON字符串
        String para =
                "{" +
                        "\"access_token\": \"\"," +
                        "\"id\": " + 播放ID + "," +
                        "\"identifier\": \"\"" +
                        "}";

        // Encrypted and hex-encoded the same way as the list request, but sent on the third thread
        // component, so its reply reaches the detail handler rather than the list handler.
        String enc = u8f6cu6362u64cdu4f5c.字节集到十六进制(
                aesCrypto.加密(
                        u8f6cu6362u64cdu4f5c.文本到字节(para, "utf-8"),
                        u8f6cu6362u64cdu4f5c.文本到字节("AES_KEY_16_BYTES", "utf-8"),
                        u8f6cu6362u64cdu4f5c.文本到字节("AES_IV__16_BYTES", "utf-8"),
                        "AES", "AES/CBC/PKCS5Padding"
                )
        );

        // Detail requests are not counted in 请求中, so they never block or get dropped by list
        // paging.
        iA6F0DFCFA3DC239D149EE80.开始发送网络数据(
                u516cu7528u6a21u5757.serverUrl + "/book/detail",
                "params=" + enc,
                "utf-8"
        );
    }

    /**
     *  播放详情数据回调
     */
    public void iA6F0DFCFA3DC239D149EE80$发送网络数据完毕(String _返回信息) {

        // 解密并提取 content
        String raw = u7f16u7801u8f6cu6362u7c7b.UCS2解码(
                u8f6cu6362u64cdu4f5c.字节到文本(
                        aesCrypto.解密(
                                u8f6cu6362u64cdu4f5c.十六进制到字节集(_返回信息),
                                u8f6cu6362u64cdu4f5c.文本到字节("AES_KEY_16_BYTES", "utf-8"),
                                u8f6cu6362u64cdu4f5c.文本到字节("AES_IV__16_BYTES", "utf-8"),
                                "AES", "AES/CBC/PKCS5Padding"
                        ), "utf-8"
                )
        );

        // The detail reply is decoded by the same chain as the other replies and read from data,
        // then data.
        Object jo = jsonHelper.解析(raw);
        Object obj = jsonHelper.取对象(jo, "data");
        Object arr = jsonHelper.取数组(obj, "data");
        int cnt = jsonHelper.取数组内成员数(arr);

        // If the array is empty, url stays empty and that empty value is what is passed to the
        // player.
        String url = "";
        for (int i = 0; i < cnt; i++) {
            Object item = jsonHelper.取数组内对象(arr, i);
            // Each iteration overwrites url, so with several entries only the last one's content
            // is played.
            url = jsonHelper.取文本值(item, "content");   // 只拿最后一条
            String title = jsonHelper.取文本值(item, "title");
            String thumb = jsonHelper.取文本值(item, "thumb");
        }


        // 交给播放器组件播放
        啾啾_音乐播放器1.开始播放(url);

    }

    /**
     * 窗口切换完毕
     */
    public void iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80$切换完毕() {
        // On returning to this window the grid takes focus and the navigation highlight is reset
        // to this window's item, index 3.
        iDDACD6BCD1C0A1FDAFE2219D149EE80.获取焦点();
        iA5C7A2AFA5ACAAAD219D149EE80.置现行选中项(3);

    }

    /**
     *  啾啾_音乐播放器1 播放状态回调
     */
    public void 啾啾_音乐播放器1$播放状态回调(int _播放状态码) {


    }

    /**
     * 构造函数 - 此构造函数会在其它任何函数和事件之前被调用
     */
    public iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80() {

        // 把该类中的 SimpleDataElement 成员初始化为默认值
        Objects.initializeProperties(this);
        // 此处应该仅仅初始化这个窗口中的组件，并设置组件的属性
        $define();

    }

    /**
     * 初始化组件及其属性
     */
    public void $define() {

        // 创建 窗口
        iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80 = this;
        // Window properties are set before any child component is created with this window as
        // owner.
        this.标题("E4A");
        this.背景颜色(-1);
        this.布局(IntegerVariant.getIntegerVariant(4));
        this.显示方式(1);
        this.可否滚动(false);
        // 创建 标签 titleLabel
        titleLabel = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(titleLabel);
        // Geometry is a fraction of screen width, or of screen height without the navigation bar
        // minus the status bar, passed through 取整. Here left is 0 times the width, so 0.
        titleLabel.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        titleLabel.顶边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        titleLabel.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // Example: with a usable height of 2000 px the label is 0.018 × 2000 = 36 px tall.
        titleLabel.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.018).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        titleLabel.标题("");
        titleLabel.背景颜色(-16538445);
        titleLabel.字体颜色(-1);
        titleLabel.粗体(false);
        titleLabel.斜体(false);
        titleLabel.对齐方式(7);
        titleLabel.字体大小(9.000000f);
        titleLabel.透明度(255);
        titleLabel.可视(true);
        // 创建 JSON操作 jsonHelper
        jsonHelper = new JSONu64cdu4f5cImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(jsonHelper);
        // 创建 多线程 iA6F0DFCFA3DC219D149EE80
        iA6F0DFCFA3DC219D149EE80 = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(iA6F0DFCFA3DC219D149EE80);
        // 创建 AES加解密 aesCrypto
        aesCrypto = new u6d4bu8bd5AESu52a0u89e3u5bc6Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(aesCrypto);
        // 创建 图片列表框 iDDACD6BCD1C0A1FDAFE2219D149EE80
        iDDACD6BCD1C0A1FDAFE2219D149EE80 = new u56feu7247u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(iDDACD6BCD1C0A1FDAFE2219D149EE80);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // The grid starts at 0.048 of the usable height and spans 0.881 of it; at 2000 px that is
        // a top of 96 and a height of 1762.
        iDDACD6BCD1C0A1FDAFE2219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.048).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        iDDACD6BCD1C0A1FDAFE2219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        iDDACD6BCD1C0A1FDAFE2219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.881).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        iDDACD6BCD1C0A1FDAFE2219D149EE80.背景颜色(-1);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.字体大小(9.000000f);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.字体颜色(-16777216);
        // Two columns; the scroll handler's bottom test uses the visible and total counts the grid
        // reports.
        iDDACD6BCD1C0A1FDAFE2219D149EE80.列数(2);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.行间距(5);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.列间距(5);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.图片宽度(180);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.图片高度(220);
        iDDACD6BCD1C0A1FDAFE2219D149EE80.背景图片("");
        iDDACD6BCD1C0A1FDAFE2219D149EE80.可视(true);
        // 创建 多线程 iA6F0DFCFA3DC229D149EE80
        iA6F0DFCFA3DC229D149EE80 = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(iA6F0DFCFA3DC229D149EE80);
        // 创建 多线程 iA6F0DFCFA3DC239D149EE80
        iA6F0DFCFA3DC239D149EE80 = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(iA6F0DFCFA3DC239D149EE80);
        // 创建 啾啾_音乐播放器1
        啾啾_音乐播放器1 = new u557eu557e_u97f3u4e50u64adu653eu5668Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(啾啾_音乐播放器1);
        // 创建 打不死的小强 loadingBar1
        loadingBar1 = new oku6253u4e0du6b7bu7684u5c0fu5f3aImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(loadingBar1);
        // 创建 仿微信进度 progressDialog
        progressDialog = new u4effu5faeu4fe1u8fdbu5ea6Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(progressDialog);
        // 创建 打不死的小强 loadingBar2
        loadingBar2 = new oku6253u4e0du6b7bu7684u5c0fu5f3aImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(loadingBar2);
        // 创建 图片框 imageView1
        imageView1 = new u56feu7247u6846Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(imageView1);
        imageView1.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // imageView1 sits at 0.932 of the usable height, just above where the navigation bar
        // begins at 0.936.
        imageView1.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.932).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        imageView1.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.006).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        imageView1.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.079).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        imageView1.背景颜色(0);
        imageView1.显示方式(1);
        imageView1.图像2(R.drawable.idiamfo);
        imageView1.可视(true);
        // 创建 底部导航 iA5C7A2AFA5ACAAAD219D149EE80
        iA5C7A2AFA5ACAAAD219D149EE80 = new u5e95u90e8u5bfcu822aImpl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(iA5C7A2AFA5ACAAAD219D149EE80);
        iA5C7A2AFA5ACAAAD219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.016).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        iA5C7A2AFA5ACAAAD219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.936).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        iA5C7A2AFA5ACAAAD219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.969).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // Left 0.016 plus width 0.969 leaves a small margin on each side of the navigation bar.
        iA5C7A2AFA5ACAAAD219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.066).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        iA5C7A2AFA5ACAAAD219D149EE80.可视(true);
        // 创建 图片框 imageView2
        imageView2 = new u56feu7247u6846Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(imageView2);
        imageView2.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        imageView2.顶边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        imageView2.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.006).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        imageView2.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.044).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        imageView2.背景颜色(0);
        imageView2.显示方式(1);
        imageView2.图像2(R.drawable.idiamfo);
        imageView2.可视(true);
        // 创建 新Tab特效 i7F7BC0D2447172DCC8C0B7219D149EE80
        i7F7BC0D2447172DCC8C0B7219D149EE80 = new oku65b0Tabu7279u6548Impl(iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80);
        Objects.initializeProperties(i7F7BC0D2447172DCC8C0B7219D149EE80);
        i7F7BC0D2447172DCC8C0B7219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.013).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        // A slightly negative top fraction, -0.002, places the tab strip a little above the
        // window's top edge, over imageView2 which also starts at 0.
        i7F7BC0D2447172DCC8C0B7219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(-0.002).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        i7F7BC0D2447172DCC8C0B7219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.975).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
        i7F7BC0D2447172DCC8C0B7219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.044).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏() - u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
        i7F7BC0D2447172DCC8C0B7219D149EE80.可视(true);

        // 注册事件，事件处理方法名为 组件名$事件名
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80", "\u521b\u5efa\u5b8c\u6bd5");
        EventDispatcher.registerEvent(this, "iA5C7A2AFA5ACAAAD219D149EE80", "\u9879\u76ee\u88ab\u9009\u62e9");
        EventDispatcher.registerEvent(this, "\u557e\u557e_\u97f3\u4e50\u64ad\u653e\u56681", "\u64ad\u653e\u72b6\u6001\u56de\u8c03");
        EventDispatcher.registerEvent(this, "iA6F0DFCFA3DC219D149EE80", "\u53d6\u7f51\u9875\u6e90\u78012\u5b8c\u6bd5");
        EventDispatcher.registerEvent(this, "i7F7BC0D2447172DCC8C0B7219D149EE80", "\u9879\u76ee\u88ab\u70b9\u51fb");
        EventDispatcher.registerEvent(this, "iA6F0DFCFA3DC239D149EE80", "\u53d1\u9001\u7f51\u7edc\u6570\u636e\u5b8c\u6bd5");
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80", "\u6309\u4e0b\u67d0\u952e");
        EventDispatcher.registerEvent(this, "iDDACD6BCD1C0A1FDAFE2219D149EE80", "\u8868\u9879\u88ab\u6eda\u52a8");
        EventDispatcher.registerEvent(this, "iDDACD6BCD1C0A1FDAFE2219D149EE80", "\u8868\u9879\u88ab\u5355\u51fb");
        EventDispatcher.registerEvent(this, "iA6F0DFCFA3DC229D149EE80", "\u53d1\u9001\u7f51\u7edc\u6570\u636e\u5b8c\u6bd5");
        EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80", "\u5207\u6362\u5b8c\u6bd5");
        // 通知窗口及各组件创建完毕
        iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80.创建完毕();
        titleLabel.创建完毕();
        jsonHelper.创建完毕();
        iA6F0DFCFA3DC219D149EE80.创建完毕();
        aesCrypto.创建完毕();
        iDDACD6BCD1C0A1FDAFE2219D149EE80.创建完毕();
        iA6F0DFCFA3DC229D149EE80.创建完毕();
        iA6F0DFCFA3DC239D149EE80.创建完毕();
        啾啾_音乐播放器1.创建完毕();
        loadingBar1.创建完毕();
        progressDialog.创建完毕();
        loadingBar2.创建完毕();
        imageView1.创建完毕();
        iA5C7A2AFA5ACAAAD219D149EE80.创建完毕();
        imageView2.创建完毕();
        i7F7BC0D2447172DCC8C0B7219D149EE80.创建完毕();

    }

}
