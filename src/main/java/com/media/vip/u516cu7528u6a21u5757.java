/*
 * Holds the program's shared settings and state as public static fields, plus two helpers that
 * mark one item of a picture list box in color. Most fields start as empty strings, and a handful
 * are derived once at class load from system properties or decryption calls. highlightEpisode
 * wraps one item title in a font tag and unwraps whichever item it marked before, using 上集索引 to
 * remember that item between calls. clearHighlights turns hypertext off and strips the tags from
 * every item. Both helpers rely on the exact same tag text, so the strings must stay identical in
 * all three places.
 */
package com.media.vip;

import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846;
import com.e4a.runtime.u52a0u5bc6u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.IntegerVariant;

/**
 * 公共模块：共享的静态数据和列表高亮操作。
 */
@SimpleObject
public class u516cu7528u6a21u5757 {

    /**
     * Every field here is public and static, so all windows share one copy for the life of the
     * process, and a value assigned anywhere is seen everywhere else.
     */
    @SimpleDataElement
    public static boolean disable;

    /** 授权头 */
    @SimpleDataElement
    public static String authHeader = "Authorization:YOUR_AUTH_TOKEN\nContent-Type:application/json;charset=UTF-8";

    /** 请求头（userid、deviceid、token 等） */
    @SimpleDataElement
    public static String requestHeaders = "userid: USER_ID\ndeviceid: DEVICE_ID\nchannelid: TOM08A12\nallowCrossProtocolRedirects: true\ntoken: YOUR_TOKEN";

    /** 当前高亮显示的集索引 */
    @SimpleDataElement
    public static int 上集索引 = 0;

    /** 当前播放索引 */
    @SimpleDataElement
    public static int 播放索引 = 0;

    /**
     * Computed once, during class initialization, by passing the hex text and its key through
     * RC4解密 and then passing that result through Authcode解密. Any failure in those calls would
     * surface when the class is first loaded, before any other field here can be read.
     */
    @SimpleDataElement
    public static String windowStatus = u52a0u5bc6u64cdu4f5c.Authcode解密(u52a0u5bc6u64cdu4f5c.RC4解密("77B40B375F184E342E298588E49CF75B0CEA018407C747E10F0644CE48371AD83FE949CDB86B5928152A53406F11647A4BB948B9D3B875CA2656DAF6D7917A64FE91234A890386CB9B8B14EF22824315A829","创建完毕"), "窗口创建完毕");
    @SimpleDataElement
    public static String regionId = "";
    @SimpleDataElement
    public static String videoId = "";
    @SimpleDataElement
    public static String listSource = "";
    @SimpleDataElement
    public static String carouselSource = "";
    @SimpleDataElement
    public static String iconSource = "";
    @SimpleDataElement
    public static String navSource = "";
    @SimpleDataElement
    public static String scrollTabTitle = "";
    @SimpleDataElement
    public static String topicApi = "";
    @SimpleDataElement
    public static String topicTitle = "";
    @SimpleDataElement
    public static String topicUrl = "";
    @SimpleDataElement
    public static String tabId = "";
    @SimpleDataElement
    public static String tabName = "";
    @SimpleDataElement
    public static String providerUrl2 = "";

    /**
     * The playback fields start as empty strings rather than null, so code that concatenates or
     * compares them before they are set does not hit a null.
     */
    @SimpleDataElement
    public static String 播放标题 = "";
    @SimpleDataElement
    public static String 播放地址 = "";
    @SimpleDataElement
    public static String 播放图片 = "";

    @SimpleDataElement
    public static String windowCheck = "";
    @SimpleDataElement
    public static String madouTvUrl = "";
    @SimpleDataElement
    public static String siguaUrl = "";
    @SimpleDataElement
    public static String sunflowerUrl = "";
    @SimpleDataElement
    public static String guavaUrl = "";
    @SimpleDataElement
    public static String strawberryUrl = "";
    @SimpleDataElement
    public static String snail = "";
    @SimpleDataElement
    public static String protocolHeader6 = "";
    @SimpleDataElement
    public static String protocolHeader7 = "";
    @SimpleDataElement
    public static String foxHeader = "";
    @SimpleDataElement
    public static String kuaiBHeader = "";
    @SimpleDataElement
    public static String kuaiBFox = "";
    @SimpleDataElement
    public static String 中专播放 = "";
    @SimpleDataElement
    public static String trialUrl = "";
    @SimpleDataElement
    public static String convertImageUrl = "";
    @SimpleDataElement
    public static String trialImage = "";
    @SimpleDataElement
    public static String extraUrl = "";
    @SimpleDataElement
    public static String relay = "";
    @SimpleDataElement
    public static String pigProtocol2 = "";
    @SimpleDataElement
    public static String pigImage = "";
    @SimpleDataElement
    public static String protocolChicken = "";
    @SimpleDataElement
    public static String goldenChicken = "";
    @SimpleDataElement
    public static String beanPod = "";
    @SimpleDataElement
    public static String parseEngine = "";
    @SimpleDataElement
    public static String okraUrl = "";
    @SimpleDataElement
    public static String huanheUrl = "";
    @SimpleDataElement
    public static String tadpoleUrl = "";
    @SimpleDataElement
    public static String actressUrl = "";
    @SimpleDataElement
    public static String liveUrl = "";
    @SimpleDataElement
    public static String sevenCatsUrl = "";
    @SimpleDataElement
    public static String melonUrl = "";
    @SimpleDataElement
    public static String imageApi = "";
    @SimpleDataElement
    public static String shortVideoUrl = "";
    @SimpleDataElement
    public static String imageApi2 = "";
    @SimpleDataElement
    public static String providerUrl = "";
    @SimpleDataElement
    public static String providerId = "";
    @SimpleDataElement
    public static String providerName = "";
    @SimpleDataElement
    public static String categoryName = "";
    @SimpleDataElement
    public static String categoryId = "";
    @SimpleDataElement
    public static String key = "";
    @SimpleDataElement
    public static String iv = "";
    @SimpleDataElement
    public static String topicTabWindow = "";
    @SimpleDataElement
    public static String bananaUrl = "";
    @SimpleDataElement
    public static String bananaProtocol = "";
    @SimpleDataElement
    public static String topicUserId = "";
    @SimpleDataElement
    public static String topicToken = "";
    @SimpleDataElement
    public static String machineCode = "";
    @SimpleDataElement
    public static String cowVideoApi = "";
    @SimpleDataElement
    public static String cowImageApi = "";
    @SimpleDataElement
    public static String cowRouteApi = "";
    @SimpleDataElement
    public static String listUrl = "";
    @SimpleDataElement
    public static String listTitle = "";
    @SimpleDataElement
    public static String 播放ID = "";

    /** 服务器地址: 设置项 vip.server (系统属性), 默认为本机. */
    @SimpleDataElement
    public static String server = System.getProperty("vip.server", "http://127.0.0.1:18080");
    @SimpleDataElement
    public static String apiBaseUrl = server + "/";
    @SimpleDataElement
    public static String baseUrl = server + "/vod/";
    @SimpleDataElement
    public static String imageBaseUrl = server + "/img/";
    @SimpleDataElement
    public static String coverBaseUrl = server;
    @SimpleDataElement
    public static String coverPath = "/img/";
    /**
     * Starts as the bare server address with no trailing slash, unlike apiBaseUrl. playUrlPrefix
     * below starts empty instead.
     */
    @SimpleDataElement
    public static String videoUrlPrefix = server;
    @SimpleDataElement
    public static String playUrlPrefix = "";
    /**
     * Copies server's value at load time, so it stays equal to server only until one of the two is
     * reassigned.
     */
    @SimpleDataElement
    public static String serverUrl = server;
    /** 片库条目: 设置项 vip.libraryId. */
    @SimpleDataElement
    public static String libraryId = System.getProperty("vip.libraryId", "501");
    /** AES 密钥和向量 (Base64). */
    @SimpleDataElement
    public static String aesKey = "dmziKR9gQDsvSOrbhO0wWg==";
    /**
     * Like aesKey, this is kept as Base64 text, and nothing in this class turns it into bytes.
     */
    @SimpleDataElement
    public static String aesIv = "dmlwLW1lZGlhLWl2LTE2IQ==";
    @SimpleDataElement
    public static String refererHeaders = "";
    @SimpleDataElement
    public static String refererHeaders2 = "";
    @SimpleDataElement
    public static String searchHeaders = "";
    @SimpleDataElement
    public static String sourceId = "";
    /** 播放窗口返回时切换到的窗口名. */
    @SimpleDataElement
    public static String pageKey = "";
    /**
     * Unlike most fields here, this one has non-empty default text, so it can be shown before any
     * code assigns it.
     */
    @SimpleDataElement
    public static String progressText = "加载中...";
    @SimpleDataElement
    public static String downloadSwitch = "";
    @SimpleDataElement
    public static String packageNameSource = "";
    @SimpleDataElement
    public static String introSwitch = "";
    @SimpleDataElement
    public static String listSwitch = "";
    @SimpleDataElement
    public static String actressId = "";
    @SimpleDataElement
    public static String actressAvatar = "";
    @SimpleDataElement
    public static String actressName = "";
    @SimpleDataElement
    public static String novelUrl = "";
    @SimpleDataElement
    public static String tianxiaUrl = "";
    @SimpleDataElement
    public static String novelTitle = "";
    @SimpleDataElement
    public static String goldenBananaUrl = "";
    @SimpleDataElement
    public static String hotSearchSource = "";
    @SimpleDataElement
    public static String hotSearchWords = "";
    @SimpleDataElement
    public static String sevenCatsProtocol = "";
    @SimpleDataElement
    public static String 小猪播放协议头 = "";
    @SimpleDataElement
    public static String platformBlock1 = "";
    @SimpleDataElement
    public static String sisterUrl = "";
    @SimpleDataElement
    public static String 姐姐播放地址 = "";
    @SimpleDataElement
    public static String fireUrl = "";
    @SimpleDataElement
    public static String listTu = "";
    @SimpleDataElement
    public static String pumpkinSource = "";
    @SimpleDataElement
    public static String playJsep = "";
    @SimpleDataElement
    public static String watermelonSource = "";
    @SimpleDataElement
    public static String sourceSection = "";
    @SimpleDataElement
    public static String albumSource = "";
    @SimpleDataElement
    public static String landTiger = "";
    @SimpleDataElement
    public static String newPictureBook = "";
    @SimpleDataElement
    public static String bookBox = "";
    @SimpleDataElement
    public static String westJourney = "";
    @SimpleDataElement
    public static String fiddleSource = "";
    @SimpleDataElement
    public static String aurora = "";
    @SimpleDataElement
    public static String chatterSource = "";
    @SimpleDataElement
    public static String liveZone2 = "";
    @SimpleDataElement
    public static String titleBlock11 = "";
    @SimpleDataElement
    public static String titleBlock12 = "";
    @SimpleDataElement
    public static String imageCategoryTag = "";
    @SimpleDataElement
    public static String lockGold = "";
    @SimpleDataElement
    public static String listRefresh = "";
    @SimpleDataElement
    public static String cartoonSite = "";
    @SimpleDataElement
    public static String bannedCartoon = "";
    @SimpleDataElement
    public static String extremeChannel = "";
    @SimpleDataElement
    public static String searchableImage = "";
    @SimpleDataElement
    public static String beautyImageSource = "";
    @SimpleDataElement
    public static String balaSource = "";
    @SimpleDataElement
    public static String bozewm = "";
    @SimpleDataElement
    public static String decodeY = "pwbey/";
    @SimpleDataElement
    public static String playUrlAlt = "";
    @SimpleDataElement
    public static String parseTranscode1 = "";
    @SimpleDataElement
    public static String convert = "";
    @SimpleDataElement
    public static String parseFruit = "";
    @SimpleDataElement
    public static String aiwuUrl = "";
    @SimpleDataElement
    public static String listAltUrl = "";
    @SimpleDataElement
    public static String newDoudou = "pwbey/";
    @SimpleDataElement
    public static String zairy = "";
    @SimpleDataElement
    public static String lightMoon = "";
    @SimpleDataElement
    public static String lightTwo = "";
    @SimpleDataElement
    public static String lightIdea = "";
    @SimpleDataElement
    public static String lightThree = "";
    @SimpleDataElement
    public static String switchCheck = "";
    @SimpleDataElement
    public static String recordWindow = "";
    @SimpleDataElement
    public static String switchSource = "";
    @SimpleDataElement
    public static String detailUrl = "";
    @SimpleDataElement
    public static String novelName = "";
    @SimpleDataElement
    public static String shuoye = "";
    @SimpleDataElement
    public static String ninetyOneUrl = "";
    @SimpleDataElement
    public static String listBlock1 = "";
    @SimpleDataElement
    public static String listBlock2 = "";
    @SimpleDataElement
    public static String listBlock3 = "";
    @SimpleDataElement
    public static String listBlock4 = "";
    @SimpleDataElement
    public static String listBlock5 = "";
    @SimpleDataElement
    public static String listBlock6 = "";
    @SimpleDataElement
    public static String listBlock7 = "";
    @SimpleDataElement
    public static String listBlock8 = "";
    @SimpleDataElement
    public static String listBlock9 = "";
    @SimpleDataElement
    public static String listBlock10 = "";
    @SimpleDataElement
    public static String liveListUrl = "";
    @SimpleDataElement
    public static String titleBlock1 = "";
    @SimpleDataElement
    public static String titleBlock2 = "";
    @SimpleDataElement
    public static String titleBlock3 = "";
    @SimpleDataElement
    public static String titleBlock4 = "";
    @SimpleDataElement
    public static String titleBlock5 = "";
    @SimpleDataElement
    public static String titleBlock6 = "";
    @SimpleDataElement
    public static String titleBlock7 = "";
    @SimpleDataElement
    public static String titleBlock8 = "";
    @SimpleDataElement
    public static String titleBlock9 = "";
    @SimpleDataElement
    public static String titleBlock10 = "";


    /**
     * 高亮指定集数（将选中项标题设为 #03A4B3 颜色，并恢复上一次高亮的项）
     * @param listView 列表框
     * @param index 要高亮的集数索引
     */
    public static void highlightEpisode(u56feu7247u5217u8868u6846 listView, int index) {
        // Hypertext is switched on with true before any tag is inserted, and clearHighlights
        // passes false when it strips the same tags, so the two helpers act as a pair. Removing
        // this call would mean the inserted tags are no longer displayed in hypertext mode.
        listView.加载超文本(true);

        // 将上一次高亮的项恢复为普通文本
        String oldTitle = u6587u672cu64cdu4f5c.子文本替换(
            u6587u672cu64cdu4f5c.子文本替换(listView.取项目标题(上集索引), "<font color=#03A4B3>", ""),
            "</font>", "");
        // The previous item is unwrapped before the new one is wrapped, and this order matters
        // when index equals 上集索引. Traced with index 2 twice: the title "<font
        // color=#03A4B3>Ep3</font>" is stripped to "Ep3" and then wrapped once again. If the steps
        // were reversed, the strip would erase the highlight that had just been added. The strip
        // removes every "</font>" in the title, not only the one this method added. On the first
        // call 上集索引 is 0, so item 0 is stripped, which changes nothing if it has no tags.
        listView.置项目标题(上集索引, oldTitle);

        // 将本次选中的项设置成高亮颜色
        listView.置项目标题(index, "<font color=#03A4B3>" + listView.取项目标题(index) + "</font>");

        // Storing the index is what lets the next call find and unwrap this item. Because the
        // field is public static, any other code that resets it changes which item the next call
        // unwraps.
        上集索引 = index;
    }

    /**
     * 关闭超文本，并去除所有项目标题中的高亮标签
     * @param listView 列表框
     */
    public static void clearHighlights(u56feu7247u5217u8868u6846 listView) {
        // Hypertext is turned off first, and then the tags are removed from the titles themselves,
        // so later reads of a title return plain text. 上集索引 is left unchanged, so a later
        // highlightEpisode call strips that index again, which is harmless once its tags are gone.
        listView.加载超文本(false);
        // The item count is read again on each pass, and an empty list skips the loop entirely.
        for (int i = 0; i < listView.取项目数(); i++) {
            // This is the same two-step strip that highlightEpisode uses: the opening tag with the
            // exact color text is removed, then every "</font>". A title with a different color
            // attribute keeps its opening tag but still loses its closing tags.
            listView.置项目标题(i, u6587u672cu64cdu4f5c.子文本替换(
                u6587u672cu64cdu4f5c.子文本替换(listView.取项目标题(i), "<font color=#03A4B3>", ""),
                "</font>", ""));
        }
    }

}
