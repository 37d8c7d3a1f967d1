package com.calnero.play;

import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.e4a.runtime.parameters.LongReferenceParameter;

/**
 * Callbacks from the player to its host. Reference parameters let the host return a result, such
 * as whether an event was consumed or which orientation to use.
 */
public interface ListeningState {

    /**
     * 视频尺寸变更
     */
    void onVideoSizeChanged(int width, int height);
    /**ErrCode错误
     *
     * @param consume 是否已消耗事件
     * @param url
     * @param errorMessage
     */
    void onStateError(BooleanReferenceParameter consume, String url, long CallbackTime, long CallbackVideoTime, String errorMessage);
    /**
     * Overload with the same data in a different parameter order. Implementations must provide
     * both.
     */
    void onStateError(BooleanReferenceParameter consume, String url, String errorMessage, long what, long extra);

    /**开始播放
     *
     * @param location 拖动后的指定播放位置,毫秒
     */
    void onStartPlaying(LongReferenceParameter location);

    /**播放暂停
     *
     * @param url
     */
    void onStatePause(String url);

    /**
     * 播放中
     */
    void onStatePlaying(String url);

    /**
     * 缓存中
     *
     * @param percent
     * @param url
     */
    void onBufferProgress(int percent, String url);

    /**
     * 网速变更
     *
     * @param rate
     */
    void onNetSeep(int rate);

    /**
     * 收到播放结束
     *
     * @param url
     */
    void onAutoCompletion(String url);

    /**
     * 拖动完毕,
     */
    void onSeekComplete();

    /**
     * 播放进度
     *
     * @param progress
     * @param curPosition
     * @param duration
     * @param url
     */
    void onProgress(int progress, long curPosition, long duration, String url);

    /**
     * 获取到流全部信息
     *
     * @param object
     * @param aClass
     */
    void onTrackInfo(Object object, Class<?> aClass);

    /**
     * 单击事件
     *
     * @param consume 是否已消耗事件
     */
    void onSingleTapConfirmed(BooleanReferenceParameter consume);

    /**
     * 返回键点击事件
     *
     * @param consume 是否已消耗事件
     */
    void clickBack(BooleanReferenceParameter consume);

    /**
     * 双击事件
     *
     * @param consume 是否已消耗事件
     */
    void onDoubleTap(BooleanReferenceParameter consume);

    /**
     * 长按事件
     */
    void onLongPress();

    /**
     * 按下屏幕事件
     */
    void onAction_Down(BooleanReferenceParameter consume, float x, float y, int screen);

    /**
     * Has the same parameters as the press event, reported while the finger moves.
     */
    void onAction_Move(BooleanReferenceParameter consume, float x, float y, int screen);

    /**
     * Has the same parameters as the press event, reported when the finger lifts.
     */
    void onAction_Up(BooleanReferenceParameter consume, float x, float y, int screen);

    void onAction_Up();
    /**
     * 控件隐藏
     */
    void dismissControlView();

    /**
     * 屏幕全屏等控件显示结束
     */
    void setAllControlsVisibility();

    /**
     * 全屏事件
     */
    void onFullScreen();

    /**
     * 退出全屏
     */
    void onExitScreen();

    /**
     * 屏幕方向变更事件(已在全屏里)
     *
     * @param orientation          可置变量为想变成方向
     * @param requestedOrientation 当前将要变为方向
     */
    void onRequestDirection(IntegerReferenceParameter orientation, int requestedOrientation);

    /**
     * 自定义控件事件
     *
     * @param Tag
     */
    void onCustom(String Tag);

    /**
     * 电视板块登记选集被点击
     */
    void onTVClick();
    /**
     * 电视板块登记选集被长按点击
     */
    void onTVLongClick();

    /**
     * 错误版
     */
    void onErrWarning();

    /**
     * 播放内核类
     */
    Class getMediaInterfaceClass();

    /**
     * 音乐是否处于活动状态
     */
    void isMusicActive(boolean active);
}
