package com.calnero.play;

/**
 * Control surface that the player exposes for a video view, covering playback, seeking, speed,
 * volume and layout.
 */
public interface SurfaceTextureListener {

    /**
     * 返回当前播放地址是否正确
     *
     * @param path
     */
    boolean switchUrl(String path, String Name);

    /**
     * 暂停
     */
    void pause();

    /**
     * 停止
     */
    void stop();

    /**
     * @return 返回当前的播放进度
     */
    long getCurrentPosition();

    /**
     * @return 返回总时长
     */
    long getDuration();

    /**
     * 隐藏前景层
     *
     * @param isShow 等待中界面显示
     */
    void hiddenView(boolean isShow);

    /**
     * 拖动到指定的位置
     *
     * @param time 位置
     */
    void seekTo(long time);

    /**
     * 设置音量
     *
     * @param mute 是否静音
     */
    void setVolume(boolean mute);

    /**
     * 设置倍速
     *
     * @param speed 倍速值
     */
    void setSpeed(float speed);

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * 全屏单机显示样式
     */
    void fullScreen();

    /**
     * 退出全屏，恢复样式
     */
    void exitFullScreen();

    /**
     * 恢复样式
     */
    void restore();

    /**
     * 设置播放器旋转角度
     *
     * @param rotation 旋转角度
     */
    void setViewRotation(int rotation);
}
