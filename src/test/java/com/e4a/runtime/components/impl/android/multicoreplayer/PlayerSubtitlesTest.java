/*
 * Plays a stream with an external SRT file and follows the JzvdStd's subtitle view as the position
 * moves. Each line passes through RecordingPlayerWindow's 字幕_发生改变 handler, which wraps non-empty
 * text in 【】 before it shows. Clearing, switching back to the file and stopping are checked both
 * in the view and in the handler's log, which keeps the raw text, empty entries included.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.calnero.play.JzvdStd;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {
    @Test
    public void anSrtFileShowsTheLineOfThePositionAsTheHandlerRewritesIt() throws Exception {
        // A server started earlier in the same JVM is reused.
        if (App.server == null) {
            App.server = StandInServer.start();
        }
        // Every source reports a 10 s duration, so both subtitle lines fall inside playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        RecordingPlayerWindow window = RecordingPlayerWindow.start();
        u968fu7f18_u591au6838u64adu653eu5668 player = window.随缘_多核播放器1;
        SimpleSubtitleView view = ((JzvdStd) player.获取播放器对象()).getJZLinearLayout().getSimpleSubtitleView();
        String srt = App.server.url() + "/sub/demo.srt";

        player.设置_视频("片", App.server.url() + "/hls/1005/index.m3u8", false, 1);
        player.设置_外挂字幕(srt);
        player.设置_外挂字幕样式(24, "#FFFF00");
        player.控制_播放();
        App.idleUntil("the first line", () -> "【第一句】".equals(view.getText().toString()));
        App.idleUntil("the second line", () -> "【第二句】".equals(view.getText().toString()));
        assertEquals(Color.YELLOW, view.getCurrentTextColor());
        assertEquals(24f, view.getTextSize(), 0.01f);

        player.控制_清除外挂字幕();
        assertEquals("", view.getText().toString());
        player.控制_切换外挂字幕(srt);
        App.idleUntil("the line again", () -> "【第二句】".equals(view.getText().toString()));
        player.控制_停止();
        assertEquals("", view.getText().toString());
        // The empty entries come from clearing and from stopping; the handler leaves them
        // unwrapped.
        assertEquals("[字幕:第一句, 字幕:第二句, 字幕:, 字幕:第二句, 字幕:]", window.events.toString());
    }
}
