/*
 * Declares the player component as one interface over VisibleComponent. Calls are grouped by name
 * prefix, such as 容器_, 焦点_, java反射_, 设置_, 控制_, 取_, 缓存_ and 解析_, next to the void 视频_ methods, many
 * of which take a reference parameter or the int 标识. State and orientation codes are declared as
 * methods too.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.e4a.runtime.parameters.LongReferenceParameter;
import com.e4a.runtime.parameters.StringReferenceParameter;

/**
 * 随缘_多核播放器: the multi-kernel video player component as the windows see it.
 */
public interface u968fu7f18_u591au6838u64adu653eu5668 extends VisibleComponent {
    // 组件的位置、尺寸、可视与创建完毕 (ViewComponent 提供)
    void 左边(int 左边);

    void 顶边(int 顶边);

    void 宽度(int 宽度);

    void 高度(int 高度);

    void 可视(boolean 可视);

    void 创建完毕();

    /**
     * 控件 is typed Object throughout the 容器_ group, so whether the argument is a view can only be
     * checked at run time.
     */
    void 添加右上图标(Object 控件);

    void 监听绘制();

    void 容器_添加控件1(Object 控件);

    void 调试输出(String js, String text);

    void 获取当前窗口焦点();

    /**
     * 容器_添加控件2 and 容器_添加控件4 have identical parameter lists, so Java needs distinct names for them;
     * 容器_添加控件6 adds a String flag.
     */
    void 容器_添加控件2(Object 控件, int width, int height);

    void 容器_添加控件3(Object 控件, int width, int height, int leftMargin, int topMargin);

    void 容器_添加控件4(Object 控件, int width, int height);

    void 容器_添加控件5(Object 控件, int left, int right, int top, int bottom);

    void 容器_添加控件6(Object 控件, int width, int height, String flag);

    void 直播UI_置标题图片(String 图片地址, String 标题);

    void 直播UI_启用(boolean 是否启用);

    void 容器_移动控件(Object 控件, int width, int height, int left, int top);

    void 容器_移动控件1(Object 控件, int left, int top);

    void 容器_修改控件尺寸(Object 控件, int width, int height);

    Object 控件_获取原始位置(Object 控件);

    boolean 控件_还原位置(Object 控件信息);

    void 容器_移除控件(Object 控件);

    boolean 设置_视频Track信息(int track_type, int 数组索引);

    void 设置_启用Track解析(boolean 是否启用);

    void 设置_网速控件(boolean 是否显示);

    boolean 焦点_播放器是否有焦点();

    Object 焦点_窗口焦点全清();

    void 焦点_请求获取焦点(Object 控件);

    Object 焦点_取当前窗口焦点控件();

    void 容器_清空控件();

    void 容器_是否显示(boolean 是否显示);

    boolean 容器_取是否可视();

    /**
     * The target, the arguments as a u96c6u5408 and the result are all untyped, so a wrong method
     * name or argument count shows up only at run time.
     */
    Object java反射_调用对象方法(Object 对象, String 命令名称, u96c6u5408 参数);

    String java反射_取对象返回(Object 对象信息);

    void java反射_设置背景图片(Object 对象, int 资源ID);

    void java反射_设置背景颜色(Object 对象, int 颜色);

    void java反射_设置背景透明度(Object 对象, int 透明度);

    void java反射_设置View透明度(Object 对象, float 透明度);

    void java反射_设置View宽高(Object 对象, int 宽度, int 高度);

    String 系统_取dp();

    void 系统_置刘海显示(boolean 是否显示);

    void 设置_封面资源ID(int 资源ID);

    void 设置_播放器圆角(int 左上, int 右上, int 左下, int 右下);

    void 设置_日志打印(boolean 是否启用);

    void 设置_封面URL(String 图片地址);

    void 异常_开启全局异常捕获();

    void 异常_关闭全局异常捕获();

    void 调试_启用客户端(String ip, int port, int timeout);

    void 调试_关闭客户端();

    void 调试_客户端接管日志(boolean 是否接管, boolean 是否远程控制);

    void 调试_客户端连接断开();

    void 调试_客户端连接成功();

    void 调试_客户端连接失败();

    void 调试_客户端收到消息(byte[] data);

    /**
     * keys and value come as two separate arrays whose lengths the signature does not tie
     * together. 设置_协议2 and 设置_协议3 take the second argument as a u54c8u5e0cu8868 and as one String
     * instead.
     */
    boolean 设置_协议(String url, String[] keys, String[] value);

    void 设置_播放器UA(boolean 是否启用);

    void 设置_协议2(String url, u54c8u5e0cu8868 协议);

    void 设置_协议3(String url, String 协议);

    void 设置_清除协议();

    void 置_设置按钮可视(boolean 是否可视);

    void 置_小窗按钮可视(boolean 是否可视);

    void 置_全屏按钮可视(boolean 是否可视);

    void 置_选集按钮可视(boolean 是否可视);

    void 置_画面适配按钮(boolean 是否可视);

    void 置_缓存进度可视(boolean 是否可视);

    void 置_选集按钮标题(String 标题);

    /**
     * This call, 设置_视频代理加速 and 设置_多源视频 all take an int 标识, the same name and type carried by
     * events such as 视频_播放完毕 and 视频_进度发生改变.
     */
    void 设置_视频(String 标题, String 地址, boolean 是否循环, int 标识);

    void 设置_视频代理加速(String 标题, String 地址, int 标识);

    void 设置_外挂字幕(String 地址);

    void 设置_外挂字幕样式(int 文字大小, String 颜色);

    void 控制_切换外挂字幕(String 地址);

    void 控制_清除外挂字幕();

    void 设置_直播代理加速(String 标题, String 地址, int 错误重试次数);

    void 设置_跳过片头(long 毫秒);

    void 设置_视频地址M3U8(String 名称, String 地址, int 错误重试次数);

    void 设置_多源视频(String 标题, String[] Key, String[] Value, int index, int 标识);

    int 取_当前内核();

    boolean 取_当前是否悬浮窗();

    String 取_代理地址(String 地址);

    /**
     * Returns void, so this call gives no size back itself; 播放器_绘制完毕 is the declared method that
     * carries a width and height.
     */
    void 取_播放器尺寸();

    long 取_总时长();

    String 取_当前视频地址();

    String 取_当前视频名称();

    int 取_当前视频标识();

    long 取_当前时间();

    long 取_当前进度百分比();

    String 时间转文本(long 时间);

    int 取_播放状态();

    void 设置_后台播放(boolean 是否允许);

    void 置_解码方式(int 方式);

    void 优化_允许IJK丢帧(boolean 是否允许);

    void 置_画面模式(int 模式);

    void 置_画面比例(int 宽, int 高);

    void 置_音频模式(boolean 是否启用);

    void 置_播放倍数(float 倍数);

    void 设置_播放器内核(int 索引);

    void 置_进度圈可视(boolean 是否可视);

    void 设置_长按快进倍速(float 速度);

    void 设置_允许长按快进倍速(boolean 是否可以);

    void 置_全屏竖屏(boolean 是否全屏竖屏);

    boolean 取_是否全屏();

    void 设置_开启智能全屏(boolean 是否开启);

    void 控制_退出全屏();

    void 控制_开启悬浮窗();

    /**
     * FloatingWindow lays out its overlay with START|TOP gravity, so x and y count from the
     * screen's top-left corner, and its onTouch shifts them by the finger's raw deltas.
     */
    boolean 控制_置悬浮窗坐标(int x, int y, int 宽度, int 高度);

    /**
     * FloatingWindow.setTopApp's comment names this 是否不显示 flag. When its forcedWindowCut is true,
     * it neither switches back to the host window nor brings the app forward.
     */
    void 控制_关闭悬浮窗(boolean 是否不显示);

    void 置_画面角度(int 角度);

    void 应用_重力感应(int 角度);

    boolean 置_播放时间(int 百分比);

    boolean 置_播放时间2(long 毫秒);

    void 置_控件可视(boolean 是否可视);

    void 控制_播放();

    void 控制_暂停();

    boolean 控制_重置播放();

    void 控制_继续();

    void 控制_停止();

    void 控制_全屏();

    void 控制_全屏2(boolean 是否立即);

    void 缓存_删除代理缓存(long 毫秒);

    void 缓存_置代理缓存大小(long 总大小, long 单个大小);

    void 缓存_开启自动清理(boolean 是否开启);

    void 缓存_Mp4生成进度(int size, int val, boolean state, String path);

    void 缓存_生成MP42(String 路径, String 名称);

    void 缓存_生成MP4();

    boolean 播放器_重绘();

    void 播放器_优化内存();

    void 设置_自动完成退出全屏(boolean 是否开启);

    void 视频_播放完毕(String 视频名称, int 标识);

    /**
     * These methods return void, so events taking a BooleanReferenceParameter have only that
     * object to carry an answer back.
     */
    void 视频_播放出错(BooleanReferenceParameter 是否继续, String 视频名称, String 当前视频地址, int 分集标识, long 消息代码, long 详细代码);

    void 视频_进入全屏();

    void 视频_退出全屏();

    void 播放器_警告();

    void 视频_准备播放(String 视频名称, int 当前播放集数);

    void 视频_第一次开始播放(LongReferenceParameter 跳转毫秒, int 标识);

    void 视频_进度发生改变(int progress, long currentPosition, long duration, int 标识);

    void 视频_播放器被单击(BooleanReferenceParameter 是否继续);

    void 视频_TV播放器被单击();

    void 视频_TV播放器被长按();

    void 视频_播放器被双击(BooleanReferenceParameter 是否继续);

    void 视频_track信息(String[] 源, String 当前视频轨道, String 当前音频轨道, String 当前字幕, String 当前时间轨道, String[] 当前播放列表);

    void 视频_播放器被按下(BooleanReferenceParameter 是否继续, float x, float y, int 标识);

    void 视频_播放器被划动(BooleanReferenceParameter 是否继续, float x, float y, int 标识);

    void 视频_播放器手势完毕(BooleanReferenceParameter 是否继续, float x, float y, int 标识);

    void 视频_播放器被长按();

    void 视频_播放器被放开();

    void 视频_媒体缓冲进度(int 远端缓冲长度, int 标识);

    void 视频_媒体尺寸发生改变(int width, int height);

    void 视频_返回按钮被点击(BooleanReferenceParameter 是否继续);

    void 视频_播放被暂停(int 标识);

    void 播放器_绘制完毕(int width, int height);

    /**
     * NetWorkSpeedUtils yields a whole, never-negative number of 1024-byte kilobytes per second as
     * an int in arg1, the same shape as 网速_k.
     */
    void 视频_网速回调(int 网速_k);

    void 视频_请求方向(IntegerReferenceParameter 请求类型, int 标识);

    void 视频_快进搜索完毕();

    void 视频_选集被单击(String 数据);

    void 解析_释放所有配置();

    String 解析_URL解码(String 原文本);

    String 解析_URL编码(String 文本);

    void 解析_置解析地址(String 地址);

    void 解析_置解析超时(int time);

    void 解析_置UA(String UserAgent);

    void 解析_执行js(String JavaScript脚本);

    /**
     * AdBlockingUtil keeps rule lists of these kinds. Its capture suffixes match at a URL's path
     * end or anywhere in the URL, and its jump and request rules match by plain substring with no
     * wildcards. Its clear() restores .m3u8, .mp4 and .flv rather than emptying the list.
     */
    void 解析_添加捕获类型(String 类型);

    void 解析_清空捕获类型();

    void 解析_添加跳转拦截规则(String 规则);

    void 解析_添加资源拦截规则(String 规则);

    void 解析_页面即将跳转(String URL);

    void 解析_页面加载资源(String URL);

    void 解析_页面加载进度(int 进度);

    void 解析_页面加载失败();

    void 解析_页面标题改变(String 标题);

    void 解析_页面开始加载();

    void 解析_页面解析完毕(String 标题, String urlStr, String user_Agent, String 编码后的地址, u54c8u5e0cu8868 协议);

    void 异常_捕获到程序错误(String 程序错误文本);

    void 设置Login图片(int 资源ID);

    void 设置Login位置(int 宽, int 高, int X, int Y);

    void 设置倍速显示隐藏(boolean 速度显示隐藏);

    void 显示_设置界面(boolean 开启关闭);

    void 设置Login显示隐藏(boolean 开启关闭);

    void 控制_重播();

    void 控制_清除视频();

    void 控制_重试();

    void 控制_清除播放位置();

    long 取_视频记录时间(String 视频名称);

    Object 获取播放器对象();

    void 获得焦点();

    Object 获取当前播放器布局容器();

    void 程序_启用卡顿监控(int 毫秒);

    void 程序_卡顿监控回调(String 异常信息);

    String[] 内置_获取卫视();

    void 内置_播放卫视(String 卫视名称);

    void 内置_卫视解析失败(String 卫视名称);

    void UI_请求展示();

    void UI_请求关闭();

    void 字幕_发生改变(StringReferenceParameter 字幕);

    boolean 列表_附加到列表(Object 列表控件, int 索引);

    void 失去焦点();

    boolean 可停留焦点();

    void 可停留焦点(boolean 停留);

    void 获取焦点();

    void 清除焦点();

    /**
     * The states are methods rather than constants, so each code is read through a call on an
     * instance and cannot serve as a switch case label.
     */
    int STATE_AUTO_COMPLETE();

    int STATE_ERROR();

    int STATE_IDLE();

    int STATE_NORMAL();

    int STATE_PAUSE();

    int STATE_PLAYING();

    int STATE_PREPARED();

    int STATE_PREPARING();

    int STATE_PREPARING_CHANGE_URL();

    int STATE_PREPARING_PLAYING();

    int TV方向();

    int 手机竖屏();

    String 解析_PCUA();

    String 解析_安卓UA();

    void 视频_出错拦截器(BooleanReferenceParameter 是否继续, String 当前视频地址, long currentPosition, long duration, String details);
}
